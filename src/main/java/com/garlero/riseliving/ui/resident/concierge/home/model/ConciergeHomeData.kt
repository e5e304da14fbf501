/*
 * Describes one concierge home section stored in Realm under its id, combining server fields with
 * local paging and loading state.
 */
package com.garlero.riseliving.ui.resident.concierge.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.concierge.Vendor

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Only id, name and vendors come from JSON; paging starts at page 1 with more pages expected, and
 * the other flags start false.
 */
open class ConciergeHomeData(

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("vendors")
    @Expose
    var vendorsList: RealmList<Vendor>? = null,

    var vendorPageNumber: Int = 1,
    var loadMoreNeeded:Boolean = true,
    var showLoading:Boolean = false,
    var isMindbodyOption:Boolean = false,
    var isLifeStartOption:Boolean = false,

):RealmObject()
