package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

/**
 * Deletes all persisted Realm objects of the same concrete class as [realmObject] whose
 * [fieldName] (Integer) equals [fieldValue], then copies every item in [tempList] into the database.
 */
class DeleteAndCopyByIntFieldTransaction(
    private val fieldName: String,
    private val fieldValue: Int?,
    private val realmObject: RealmObject,
    private val tempList: ArrayList<*>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The table comes from realmObject's runtime class; its own field values play no part in
        // the filter.
        realm.where(realmObject::class.java)
            .equalTo(fieldName, fieldValue)
            .findAll()
            .deleteAllFromRealm()
        for (tmp in tempList) {
            // A cast failure on any element throws and cancels the transaction, so the rows
            // deleted above stay in place.
            realm.copyToRealmOrUpdate(tmp as RealmObject)
        }
    }
}
