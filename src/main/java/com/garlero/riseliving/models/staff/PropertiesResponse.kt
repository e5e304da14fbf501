package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * "results" maps to the field result, and Result is a nested class. signupApprovalRequired keeps
 * false when its key is absent, but an explicit JSON null sets it to null. auth0 stays null when
 * absent, so check it before reading enabled.
 */
class PropertiesResponse {

    /** this is responsible for the result class value*/
    @SerializedName("results")
    @Expose
    var result: List<Result>? = null

    /** this is responsible for the count */
    @SerializedName("count")
    @Expose
    var count: Int? = null

    /** this is responsible for the code of the properties*/
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /** this is responsible for a single property of the results*/
    class Result {
        /** this is responsible for the result class value*/
        @SerializedName("_id")
        @Expose
        var id: String? = null

        /** this is responsible for the result class value*/
        @SerializedName("name")
        @Expose
        var name: String? = null

        /** this is responsible for the result class value*/
        @SerializedName("is_user_integrated_property")
        @Expose
        var isUserIntegratedProperty: Boolean? = null

        /** this is responsible for the result class value*/
        @SerializedName("is_signup_disabled")
        @Expose
        var isSignupDisabled: Boolean? = null

        /** this is responsible for the result class value*/
        @SerializedName("signup_integration_custom_message")
        @Expose
        var signUpIntegrationCustomMessage: String? = null

        /** this is responsible for the result class value*/
        @SerializedName("signup_approval_required")
        @Expose
        var signupApprovalRequired: Boolean? = false

        /** this is responsible for the result auth0*/
        @SerializedName("auth0")
        @Expose
        var auth0: Auth0? = null
    }

    /**
     * enabled keeps false when the key is missing, yet becomes null if the JSON holds null.
     */
    class Auth0 {
        /** this is responsible for the result auth0*/
        @SerializedName("enabled")
        @Expose
        var enabled: Boolean? = false
    }
}
