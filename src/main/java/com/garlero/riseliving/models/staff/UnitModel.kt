/*
 * Describes one unit of a property, read from JSON and stored by Realm with the "_id" value as its
 * primary key. The visitor floors, home floor and suites are Realm objects or Realm lists, so they
 * are stored as links from the unit.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses model classes.
 */
open class UnitModel : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("in_unit_enable")
    @Expose
    var isUnitEnable: Boolean? = false

    var isSelected: Boolean = false

    @SerializedName("visitor_floors_info")
    @Expose
    var visitorFloorList: RealmList<VisitorFloorInfo>? = null

    @SerializedName("visitor_home_floor_info")
    @Expose
    var visitorDefaultFloor: VisitorFloorInfo? = null

    @SerializedName("suites")
    @Expose
    var visitorSuitesList: RealmList<VisitorSuiteInfo>? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

}
