/*
 * Writes the users data into the realm, replacing any stored object sharing its primary key.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.user.UsersData

import io.realm.Realm

class SaveUsersDataTransaction(private val data: UsersData) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(data)
    }

}
