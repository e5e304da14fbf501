/*
 * Realm change listener that delivers a fully loaded, all-contact result set to an
 * OnCacheLoadListener. It then starts GetDataListByParameterSecondNoOpTransaction asynchronously
 * on the helper's Realm each time it is notified.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.GetDataListByParameterSecondNoOpTransaction

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class ContactsResultsChangeListenerSecond<T : RealmModel>(
    private val helper: DBHelper,
    private val listener: OnCacheLoadListener<UserContact>
)
    : RealmChangeListener<RealmResults<T>> {

    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            val filtered = results.filterIsInstance<UserContact>()
            // Only deliver when every result is a contact
            if (filtered.size == results.size) {
                // isValid is false once the backing Realm is closed, and in that case the listener
                // is not called.
                if (results.isValid && results.isValid) {
                    listener.onResponse(filtered)
                }
            }
        }
        // Runs whether or not anything was delivered above.
        helper.mRealm.executeTransactionAsync(GetDataListByParameterSecondNoOpTransaction)
    }
}
