/*
 * Upserts the given object, matched by primary key, into the realm running the transaction.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class CopyRealmObjectTransaction(private val realmObject: RealmObject?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(realmObject)
    }
}
