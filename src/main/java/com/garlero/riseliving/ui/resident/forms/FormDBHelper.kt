/*
 * Wraps an optional Realm handle to look up a FormListItem by its id field and to insert or
 * replace one inside a write transaction.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Context
import com.garlero.riseliving.models.common.forms.FormListItem
import io.realm.Realm

class FormDBHelper() {
    var context: Context? = null

    var mRealm: Realm? = null

    constructor(context: Context, realm: Realm) : this() {
        this.context = context
        mRealm = realm
    }

    fun getFormById(id: String): FormListItem? {
        val realm = mRealm
        return if (realm != null) {
            realm.where(FormListItem::class.java)?.equalTo("id", id)?.findFirst()
        } else null
    }

    fun writeOrUpdateToDB(formListItem: FormListItem) {
        val realm = mRealm
        // With no Realm set, the write is skipped silently; copyToRealmOrUpdate replaces a stored
        // row that has the same primary key.
        if (realm != null)
            realm.executeTransaction { transactionRealm -> transactionRealm.copyToRealmOrUpdate(formListItem) }
    }
}
