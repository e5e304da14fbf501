package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * id is not a primary key, so Realm can store several floors with the same id.
 */
open class VisitorFloorInfo : RealmObject(), Cloneable {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var floorName: String? = null

    @Expose
    @SerializedName("suites")
    var visitorSuitesList: RealmList<VisitorSuiteInfo>? = null

    /** A shallow copy, so the screen's choice stays apart from the list it came from. */
    public override fun clone(): VisitorFloorInfo = super.clone() as VisitorFloorInfo
}
