/*
 * Deletes every stored record of the given object's class; the object only supplies that type.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DeleteAllRecordsTransaction(private val ro: RealmObject) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ro::class.java).findAll()?.deleteAllFromRealm()
    }
}
