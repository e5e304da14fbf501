/*
 * Describes one quick action button from the home page reply, read by Gson and kept in Realm.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class QuickActions : RealmObject(){


    @SerializedName("link")
    @Expose
    var link: String? = null

    /**
     * Not annotated, so Gson skips it when only exposed fields are read; it starts at 0.
     */
    var resId=0

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("is_custom_quick_action_button")
    @Expose
    var isCustomQuickActionButton: Boolean? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

}
