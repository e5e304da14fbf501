/*
 * Realm transaction that deletes every cached OpenPathData record whose id equals the given value.
 * When no record matches, nothing is removed.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData

import io.realm.Realm
import io.realm.RealmResults

class DeleteOpenPathLogCacheTransaction(private val fieldValue: String): Realm.Transaction {

    override fun execute(realm: Realm) {
        val result: RealmResults<OpenPathData>? = realm.where(OpenPathData::class.java)?.equalTo("id", fieldValue)?.findAll()
        result?.deleteAllFromRealm()
    }
}
