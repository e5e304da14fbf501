/*
 * Reads and writes class items in a caller-supplied Realm, which closeRealm closes. With no Realm
 * set, every method does nothing or returns null.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import io.realm.Realm
import io.realm.RealmResults
import timber.log.Timber

class ClassesDBHelper {

    var mRealm: Realm? = null
    var context: Context? = null

    constructor()

    constructor(context: Context, mRealm: Realm) : this() {
        this.context = context
        this.mRealm = mRealm
    }

    companion object {
        const val LOG_TAG = "ClassesDBHelper"
    }

    fun closeRealm() {
        mRealm?.close()
    }

    fun writeOrUpdateToDB(item: ClassesLifeStartItem?) {
        Timber.d("writeOrUpdateToDB ${item?.ID}")
        // Inserts the item or replaces the stored one with the same primary key; a null item still
        // opens an empty transaction.
        mRealm?.executeTransaction{
            item?.let { mRealm?.copyToRealmOrUpdate(it) }
        }
    }

    fun getAllData(): RealmResults<ClassesLifeStartItem>? {
        return mRealm?.where(ClassesLifeStartItem::class.java)?.findAll()
    }

    fun getClassById(id: Int?): ClassesLifeStartItem? {
        val loadPeopleFromRealm = mRealm?.where(ClassesLifeStartItem::class.java)?.equalTo("ID", id)?.findFirst()
        // Returns a detached copy, so the result stays usable after the Realm closes.
        return loadPeopleFromRealm?.let { mRealm?.copyFromRealm(it) }
    }
}
