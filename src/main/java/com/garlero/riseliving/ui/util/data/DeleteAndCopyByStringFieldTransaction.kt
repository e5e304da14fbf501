package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

/**
 * Deletes Realm rows of the runtime class of [list]'s first element where [fieldName] equals
 * [fieldValue], then copies [tempList] into the Realm.
 */
class DeleteAndCopyByStringFieldTransaction(
        private val list: ArrayList<*>?,
        private val fieldName: String,
        private val fieldValue: String,
        private val tempList: ArrayList<*>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // list needs at least one element, and only its class matters. A failed copy throws out of
        // execute and cancels the transaction, delete included.
        realm.where((list!![0] as RealmObject).javaClass).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm()
        tempList.forEach { obj ->
            realm.copyToRealmOrUpdate(obj as RealmObject)
        }
    }
}
