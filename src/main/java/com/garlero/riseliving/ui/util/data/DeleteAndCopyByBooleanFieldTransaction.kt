package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

/**
 * Deletes Realm objects of [realmObject]'s concrete class where the boolean
 * field [fieldName] equals [fieldValue], then copies [tempList] into Realm
 * with copyToRealmOrUpdate.
 */
class DeleteAndCopyByBooleanFieldTransaction(
    private val fieldName: String,
    private val fieldValue: Boolean?,
    private val realmObject: RealmObject,
    private val tempList: ArrayList<*>
) : Realm.Transaction {

    /**
     * The delete runs before the copy, so a tempList element that matches the filter is still
     * written back afterwards.
     */
    override fun execute(realm: Realm) {
        realm.where(realmObject::class.java)
            .equalTo(fieldName, fieldValue)
            .findAll()
            .deleteAllFromRealm()
        for (realmModel in tempList) {
            // An element that is not a RealmObject throws here and aborts the whole transaction,
            // including the delete above.
            realm.copyToRealmOrUpdate(realmModel as RealmObject)
        }
    }
}
