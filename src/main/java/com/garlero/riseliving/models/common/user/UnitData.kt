/*
 * A Realm-persisted model of one unit, parsed by Gson, linking its residents to the visitor floors
 * and suites offered for it. Each nested list and object is itself a Realm model.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class UnitData : RealmObject() {
    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    /**
     * Realm lists stay null, not empty, when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("resident")
    var residentList: RealmList<User>? = null

    @Expose
    @SerializedName("visitor_floors_info")
    var visitorFloorList: RealmList<VisitorFloorInfo>? = null

    @Expose
    @SerializedName("visitor_home_floor_info")
    var visitorDefaultFloor: VisitorFloorInfo? = null

    @Expose
    @SerializedName("suites")
    var visitorSuitesList: RealmList<VisitorSuiteInfo>? = null
}
