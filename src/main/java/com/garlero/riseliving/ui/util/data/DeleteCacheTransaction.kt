package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

/**
 * Deletes the cached rows whose "id" equals [fieldValue].
 */
class DeleteCacheTransaction(
    private val fieldValue: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Rows match only on the string field "id"; if none match, nothing is removed.
        realm.where(RealmObject::class.java)
            .equalTo("id", fieldValue)
            .findAll()
            ?.deleteAllFromRealm()
    }
}
