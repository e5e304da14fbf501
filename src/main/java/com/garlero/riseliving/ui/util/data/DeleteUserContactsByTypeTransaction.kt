package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact
import io.realm.Realm

/**
 * Realm.Transaction that deletes all UserContact rows whose
 * userTypeId equals the string form of the supplied Int.
 */
class DeleteUserContactsByTypeTransaction(
    private val helper: DBHelper,
    private val userTypeId: Int
) : Realm.Transaction {
    /**
     * The stored userTypeId is a string, so the Int is converted first; for example, 3 matches
     * "3".
     */
    override fun execute(realm: Realm) {
        val results = helper.mRealm.where(UserContact::class.java)
            .equalTo("userTypeId", userTypeId.toString())
            .findAll()
        results?.deleteAllFromRealm()
    }
}
