/*
 * Wraps the amenity list reply: a message plus data whose results array becomes FilterAmenityItem
 * objects.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class FilterAmenityResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var amenityListData: FilterAmenityListData? = null

    inner class FilterAmenityListData {
        /**
         * Stays null if the reply has no results key.
         */
        @SerializedName("results")
        @Expose
        var amenityList: ArrayList<FilterAmenityItem>? = null
    }
}
