/*
 * Transaction that upserts one object through the helper's mRealm, not through the realm that
 * execute receives.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class CopyObjectTransaction(
    private val dbh: DBHelper,
    private val ro: RealmObject,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        dbh.mRealm.copyToRealmOrUpdate(ro)
    }
}
