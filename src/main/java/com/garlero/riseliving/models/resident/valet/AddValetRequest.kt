/*
 * Request body for adding a valet request, which carries the resident's name, user, unit and
 * property ids, a minutes value, notify and user-type ids, and a nested assignment-service object.
 */
package com.garlero.riseliving.models.resident.valet

import javax.inject.Inject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.valet.model.Assignments

/**
 * With an empty injectable constructor, a dependency injector can supply a blank instance for the
 * caller to fill.
 */
open class AddValetRequest @Inject constructor() {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("users_id")
    @Expose
    var users_id: String? = null

    /**
     * A string, not a number, so any number must be converted to text before it is set here.
     */
    @SerializedName("minutes")
    @Expose
    var minutes: String? = null

    @SerializedName("units_id")
    @Expose
    var units_id: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("property_id")
    @Expose
    var property_id: String? = null

    /**
     * Serialized as a nested JSON object built from Assignments.
     */
    @SerializedName("assignment_service")
    @Expose
    var assignmentService: Assignments? = null


}
