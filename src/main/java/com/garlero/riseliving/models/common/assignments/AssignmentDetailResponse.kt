/*
 * Holds one assignment's details as Gson reads them from JSON, and adds getters that turn raw
 * fields into display text. The author name, description and dates are returned as non-null
 * strings. Description and both dates fall back to an empty string when missing, and the two dates
 * are reformatted through TimeUtil.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList

open class AssignmentDetailResponse {
    @SerializedName("assignment_category")
    @Expose
    var assignmentCategory: AssignmentCategoryId? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("resident")
    @Expose
    var resident: ResidentId? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("yardi")
    @Expose
    var yardiAssignment: YardiAssignment? = null
    /**
     * Unlike the other fields, errorMessage has no annotation, so it is not tied to a snake_case
     * JSON key.
     */
    var errorMessage: String? = null

    /**
     * Concatenating with "" makes the author's display name a String, so the result is never null.
     */
    val addedBy: String
        get() {
            return "" + author?.userDisplayName
        }

     fun getAssignmentDescription(): String {
        return  description ?: ""
    }

    val expiryDate: String?
        get() {
            // The local copy lets Kotlin smart-cast to non-null, because the property itself is a
            // mutable var.
            val expirationDate = expirationDate
            // Turns a timestamp with milliseconds and a literal Z into a short month name, day and
            // year.
            return if (expirationDate != null) TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMM d, yyyy", expirationDate)
            else ""
        }

    /**
     * Gives the same text as addedBy, since both read the author's display name.
     */
    val userName: String
        get() {
            return "" + author?.userDisplayName
        }

    val createdDate: String
        get() {
            // A non-null created value is passed to TimeUtil.getDateFromLists, and a null one
            // yields an empty string.
            return if (created != null) TimeUtil.getDateFromLists(created!!) else ""
        }
}
