/*
 * Deletes the first record of the object's class whose named field equals fieldValue, querying
 * through the helper's mRealm; no match deletes nothing.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DeleteByFieldTransaction(
    private val dbh: DBHelper,
    private val ro: RealmObject,
    private val fieldName: String,
    private val fieldValue: String,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val obj = dbh.mRealm.where(ro::class.java).equalTo(fieldName, fieldValue).findFirst()
        obj?.deleteFromRealm()
    }

}
