/*
 * Gson maps the reply for one form into this class: a status code and message, plus a nested
 * Result holding the form's metadata, its questions and the responses already submitted. Every
 * field is nullable, so a key missing from the JSON leaves its field null instead of failing.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

class FormsDetailsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    /**
     * Because this class is declared inner, each Result keeps a reference to an enclosing
     * FormsDetailsResponse.
     */
    inner class Result {
        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        @SerializedName("created_by")
        @Expose
        var createdBy: CreatedBy? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_response_edit_allowed")
        @Expose
        var isResponseEditAllowed: Boolean? = null

        @SerializedName("logo")
        @Expose
        var logo: String? = null

        @SerializedName("questions")
        @Expose
        var questions: List<Question>? = null

        /**
         * This key is camelCase, unlike the snake_case keys around it, so the JSON must use
         * exactly this spelling or the list stays null.
         */
        @SerializedName("submittedResponses")
        @Expose
        var submittedResponses: List<SubmittedResponse>? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

    }
}
