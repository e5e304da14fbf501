package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * Empty [Realm.Transaction] queued after a users change notification (see
 * [UsersDataChangeListener] and [StaffUsersDataChangeListener]); it writes nothing.
 */
class AfterUsersLoadedTransaction : Realm.Transaction {
    override fun execute(realm: Realm) { /* no-op */ }
}
