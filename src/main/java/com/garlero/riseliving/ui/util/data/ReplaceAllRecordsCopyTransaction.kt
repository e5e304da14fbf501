/*
 * Clears every record of the object's class, then inserts the object, leaving it as the sole
 * stored record of that type.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class ReplaceAllRecordsCopyTransaction(private val realmObject: RealmObject) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(realmObject::class.java).findAll()?.deleteAllFromRealm()
        realm.insert(realmObject)
    }
}
