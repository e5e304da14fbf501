package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Once the results are loaded, passes a copy of them to [listener];
 * then runs an empty async transaction on the helper's Realm.
 */
class ResidentsChangeListener<T>(
    private val listener: BaseServerDataHelper.UsersDataListener,
    private val helper: DBHelper
) : RealmChangeListener<T> {

    override fun onChange(realmCollection: T) {
        // realmCollection must be RealmResults, or the cast throws. When it is not loaded, the
        // listener is skipped but the empty transaction still runs.
        val results = realmCollection as RealmResults<RealmModel>
        if (results.isLoaded) {
            val residents = helper.mRealm.copyFromRealm(results)
            // The listener receives detached copies, or null when the copy is not an ArrayList.
            listener.onUsersLoaded(residents as? ArrayList<UserContact>)
        }
        helper.mRealm.executeTransactionAsync(EmptyTransaction())
    }
}
