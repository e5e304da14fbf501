package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject
import timber.log.Timber

/**
 * Realm.Transaction that deletes all rows of the runtime class of [list]'s first element and
 * then copies every element of [tempList] into the Realm via copyToRealmOrUpdate. An exception
 * while copying one element is logged and the loop goes on.
 */
class DeleteAndCopyAllTransaction(
    private val list: ArrayList<*>?,
    private val tempList: ArrayList<*>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // list must be non-null and non-empty. Only the class of its first element is used, and
        // that whole class is wiped.
        realm.where((list!![0] as RealmObject).javaClass).findAll().deleteAllFromRealm()
        for (realmObject in tempList) {
            try {
                // The cast sits inside the try, so a non-RealmObject element or a failed copy is
                // logged and skipped; the delete is kept.
                realm.copyToRealmOrUpdate(realmObject as RealmObject)
            } catch (e: Exception) {
                Timber.d("updateArrayToDBAsync Inner Exception " + e.message)
                e.printStackTrace()
            }
        }
    }
}
