/*
 * Holds a page of locations as a Realm object. count fills listCount and results fills a RealmList
 * of Location.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Location

import io.realm.RealmList
import io.realm.RealmObject

open class LocationListData : RealmObject() {

    /**
     * A missing count parses as 0, since the property is a non-null Int.
     */
    @Expose
    @SerializedName("count")
    var listCount: Int = 0

    @Expose
    @SerializedName("results")
    var locationList: RealmList<Location>? = null
}
