/*
 * Holds one custom question read from JSON, with each field bound by @SerializedName to its JSON
 * key. Every field starts as null, so a key missing from the payload stays null.
 */
package com.garlero.riseliving.ui.resident.reservations.questions.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomQuestion : Serializable {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("question_text")
    var questionName: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("options")
    var options: ArrayList<Option>? = null

    /**
     * This is a nullable Boolean, so an absent flag (null) stays distinct from an explicit false.
     */
    @Expose
    @SerializedName("is_required")
    var isRequired: Boolean? = null

    @Expose
    @SerializedName("show_on_rise_reserve_portal")
    var showOnRiseReservePortal: Boolean? = null


    @Expose
    @SerializedName("show_on_other_web_portals")
    var showOnOtherWebPortals: Boolean? = null
}
