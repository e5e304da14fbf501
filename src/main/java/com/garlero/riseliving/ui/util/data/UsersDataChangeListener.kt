/*
 * Watches a user-contact query result: once loaded, passes a detached copy to the listener, then
 * always queues AfterUsersLoadedTransaction asynchronously.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.RealmChangeListener
import io.realm.RealmResults
import com.garlero.riseliving.models.common.UserContact

import java.util.ArrayList

class UsersDataChangeListener(
    private val listener: BaseServerDataHelper.UsersDataListener,
    private val dbh: DBHelper,
) : RealmChangeListener<RealmResults<*>> {
    override fun onChange(t: RealmResults<*>) {
        if (t.isLoaded) {
            val usersList = dbh.mRealm.copyFromRealm(t as RealmResults<UserContact>) as? ArrayList<UserContact>
            listener.onUsersLoaded(usersList)
        }
        // Queued on every change, even when the results are not yet loaded and the listener was
        // not called.
        dbh.mRealm.executeTransactionAsync(AfterUsersLoadedTransaction())
    }
}
