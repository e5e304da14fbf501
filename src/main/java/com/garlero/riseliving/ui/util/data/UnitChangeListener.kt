package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * RealmChangeListener that forwards loaded RealmResults to the
 * wrapped listener and then runs an empty async transaction on the helper's Realm.
 */
class UnitChangeListener<T>(
    private val listener: OnDBDataLoadedListener,
    private val helper: DBHelper
) : RealmChangeListener<T> {

    override fun onChange(realmCollection: T) {
        // The cast throws unless realmCollection is RealmResults.
        val items = realmCollection as RealmResults<RealmObject>
        if (items.isLoaded) {
            // The listener gets the live managed results, not copies, so they can be used only on
            // this thread while the Realm is open.
            listener.onDBDataLoaded(items)
        }
        helper.mRealm.executeTransactionAsync(EmptyTransaction())
    }
}
