/*
 * Listens for changes to a Realm result set and hands the loaded rows to a cache-load listener as
 * contacts. After each change, loaded or not, it queues
 * GetDataListByParameterSecondNoOpTransaction asynchronously on the helper's Realm.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.GetDataListByParameterSecondNoOpTransaction

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class ContactsResultsChangeListener<T : RealmModel>(
    private val helper: DBHelper,
    private val listener: OnCacheLoadListener<UserContact>
) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            // filterIsInstance builds a new list that holds only the UserContact rows.
            val filtered = results.filterIsInstance<UserContact>()
            // Only deliver when every result is a contact
            if (filtered.size == results.size) {
                // The results must still be valid, so nothing is delivered once the Realm is
                // closed; an empty set passes the size check and delivers an empty list.
                if (results.isValid && results.isValid) {
                    listener.onResponse(filtered)
                }
            }
        }
        // This runs on every change, including ones that delivered nothing.
        helper.mRealm.executeTransactionAsync(GetDataListByParameterSecondNoOpTransaction)
    }
}
