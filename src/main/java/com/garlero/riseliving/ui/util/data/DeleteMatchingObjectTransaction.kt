/*
 * Deletes the first record of the object's class whose id field equals id, queried via the
 * helper's mRealm; no match is a no-op.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DeleteMatchingObjectTransaction(
    private val dbh: DBHelper,
    private val ro: RealmObject,
    private val id: String?,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val obj = dbh.mRealm.where(ro::class.java).equalTo("id", id).findFirst()
        obj?.deleteFromRealm()
    }

}
