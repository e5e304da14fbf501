/*
 * Holds a property's newsfeed settings. Gson reads them from the JSON keys named in
 * SerializedName, and Realm stores them because the open class extends RealmObject.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The
 * disclaimer flag defaults to false, while approval defaults to null.
 */
open class NewsFeedPropertyId(
    @SerializedName("marketplace_disclaimer_enabled")
    @Expose
    var marketplaceDisclaimerEnabled: Boolean? = false,

    @SerializedName("marketplace_disclaimer_text")
    @Expose
    var marketplaceDisclaimerText: String? = null,

    @SerializedName("_id")
    @Expose
    var id: String? = null,

    @SerializedName("approve_newsfeed")
    @Expose
    var approveNewsfeed: Boolean? = null,
) : RealmObject()
