/*
 * Watches a staff-contact query result: once loaded, hands the listener a detached list, and on
 * every change queues AfterUsersLoadedTransaction asynchronously.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.RealmChangeListener
import io.realm.RealmResults
import com.garlero.riseliving.models.common.WOStaffUserContact

import java.util.ArrayList

class StaffUsersDataChangeListener(
    private val listener: BaseServerDataHelper.StaffUsersDataListener,
    private val dbh: DBHelper,
) : RealmChangeListener<RealmResults<*>> {
    override fun onChange(t: RealmResults<*>) {
        if (t.isLoaded) {
            // The detached copy stays usable outside the realm; as? hands the listener null if the
            // returned list is not an ArrayList.
            val usersList = dbh.mRealm.copyFromRealm(t as RealmResults<WOStaffUserContact>) as? ArrayList<WOStaffUserContact>
            listener.onUsersLoaded(usersList)
        }
        dbh.mRealm.executeTransactionAsync(AfterUsersLoadedTransaction())
    }
}
