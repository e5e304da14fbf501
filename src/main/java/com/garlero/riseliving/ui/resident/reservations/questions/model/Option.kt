/*
 * Holds one answer choice of a CustomQuestion, mapped field by field from its JSON keys.
 */
package com.garlero.riseliving.ui.resident.reservations.questions.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Option : Serializable {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    /**
     * This is null whenever the JSON carries no boolean_value.
     */
    @Expose
    @SerializedName("boolean_value")
    var booleanValue: Boolean? = null
}
