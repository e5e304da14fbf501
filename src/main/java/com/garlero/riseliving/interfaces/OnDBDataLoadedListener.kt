/*
 * Realm database callbacks for saved user or property data, loaded query results and finished
 * saves; each defaults to no-op, so implementers override only what they need.
 */
package com.garlero.riseliving.interfaces

import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import io.realm.RealmObject
import io.realm.RealmResults

interface OnDBDataLoadedListener {
    fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) = Unit
    fun onPropertyDBDataSaved(homeCheckResponse: HomeCheckResponse) = Unit
    fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) = Unit
    fun onDBDataSaved() = Unit
}
