package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

/**
 * Deletes the cached rows of [ro]'s class whose "id" equals [fieldValue].
 */
class DeleteCacheTransaction(
    private val ro: RealmObject,
    private val fieldValue: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Rows match only on the string field "id"; if none match, nothing is removed.
        realm.where(ro::class.java)
            .equalTo("id", fieldValue)
            .findAll()
            ?.deleteAllFromRealm()
    }
}
