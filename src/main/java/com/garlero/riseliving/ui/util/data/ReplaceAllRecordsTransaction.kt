/*
 * Deletes all stored records of the object's class, then inserts the object, so only it remains of
 * that type.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class ReplaceAllRecordsTransaction(private val ro: RealmObject) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ro::class.java).findAll()?.deleteAllFromRealm()
        realm.insert(ro)
    }

}
