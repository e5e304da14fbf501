package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * A RealmChangeListener that, once the results are loaded, copies them from
 * Realm and forwards them to the supplied OnDbCacheLoadListener. Always
 * runs an empty async transaction after the change event.
 */
class CacheChangeListener<T : RealmModel>(
        private val listener: OnDbCacheLoadListener<T>,
        private val helper: DBHelper
) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(results: RealmResults<T>) {
        // Results that are not yet loaded skip the callback, but the empty transaction below runs
        // on every change event.
        if (results.isLoaded) {
            // as? yields null when the copy is not an ArrayList, and the listener then receives
            // null.
            val copies = helper.mRealm.copyFromRealm(results) as? ArrayList<T>
            listener.onResponse(copies)
        }
        helper.mRealm.executeTransactionAsync(CacheLoadNoOpTransaction)
    }
}
