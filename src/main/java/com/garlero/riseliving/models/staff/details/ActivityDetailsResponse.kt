/*
 * Holds the activity-details reply that Gson builds from JSON, mapping each key to a property
 * through @SerializedName. The top level carries a numeric code, a message and one Result. The
 * Result describes the activity itself, points to its creator as a CreatedBy and lists its
 * GroupComment entries. Each GroupComment names its author as a CommentedBy and carries its own
 * images. CreatedBy adds two computed properties that derive initials and a display name from its
 * name fields.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList

class ActivityDetailsResponse {

    /**
     * Status value of the reply; it and the message stay null when the JSON omits them.
     */
    @SerializedName("code") @Expose var code: Int? = null

    @SerializedName("message") @Expose var message: String? = null

    /**
     * Payload of the reply, left null when the JSON has no result key.
     */
    @SerializedName("result") @Expose var result: Result? = null

    /**
     * CommentedBy and Result are declared inner, so each of their instances holds a reference to
     * its enclosing ActivityDetailsResponse.
     */
    inner class CommentedBy {

        @SerializedName("activation_pending") @Expose var activationPending: Boolean? = null

        @SerializedName("app_side_reg") @Expose var appSideReg: Boolean? = null

        @SerializedName("available_for_chat") @Expose var availableForChat: Boolean? = null

        @SerializedName("colour") @Expose var colour: String? = null

        @SerializedName("created") @Expose var created: String? = null

        @SerializedName("email") @Expose var email: String? = null

        @SerializedName("firstname") @Expose var firstname: String? = null

        @SerializedName("hash_code") @Expose var hashCode: String? = null

        @SerializedName("_id") @Expose var id: String? = null

        @SerializedName("is_deleted") @Expose var isDeleted: Boolean? = null

        @SerializedName("is_entrata_user") @Expose var isEntrataUser: Boolean? = null

        @SerializedName("is_info_changed") @Expose var isInfoChanged: Boolean? = null

        @SerializedName("is_logged_in") @Expose var isLoggedIn: Boolean? = null

        @SerializedName("is_new") @Expose var isNew: Boolean? = null

        @SerializedName("is_read") @Expose var isRead: Boolean? = null

        @SerializedName("last_logged_in") @Expose var lastLoggedIn: String? = null

        @SerializedName("last_login") @Expose var lastLogin: String? = null

        @SerializedName("last_modified") @Expose var lastModified: String? = null

        @SerializedName("lastname") @Expose var lastname: String? = null

        @SerializedName("model") @Expose var model: String? = null

        @SerializedName("password") @Expose var password: String? = null

        @SerializedName("phone_no") @Expose var phoneNo: String? = null

        @SerializedName("platform") @Expose var platform: String? = null

        @SerializedName("profile_img") @Expose var profileImg: String? = null

        @SerializedName("property_id") @Expose var propertyId: String? = null

        @SerializedName("registered_by") @Expose var registeredBy: String? = null

        @SerializedName("staff_roles_id") @Expose var staffRolesId: String? = null

        @SerializedName("status") @Expose var status: Boolean? = null

        @SerializedName("tags") @Expose var tags: List<Any>? = null

        @SerializedName("user_type_id") @Expose var userTypeId: String? = null

        @SerializedName("uuid") @Expose var uuid: String? = null

        @SerializedName("__v") @Expose var v: Int? = null
    }

    /**
     * Nested rather than inner, so it holds no reference to an ActivityDetailsResponse. Only the
     * two name fields are nullable, while the ID, colour, user type and image fields start as
     * empty strings.
     */
    class CreatedBy {

        @SerializedName("firstname") @Expose var firstname: String? = null

        @SerializedName("lastname") @Expose var lastname: String? = null

        @SerializedName("_id") @Expose var id: String = ""

        @SerializedName("colour") @Expose var colour: String = ""

        @SerializedName("user_type_id") @Expose var userTypeId: String = ""

        @SerializedName("profile_img") @Expose var profileImg: String = ""

        // Initials built from the first letters of first and last name
        val symbolName: String
            get() {
                // First letters of first and last name: "Ana" and "Lee" give "AL", a null
                // firstname with "Lee" gives "L", and a null or empty lastname adds nothing, so
                // "Ana" alone gives "A".
                return (firstname?.take(1) ?: "") + if (lastname.isNullOrEmpty()) "" else lastname?.take(1)
            }

        val userDisplayName: String
            get() {
                // Joins the names with one space only when lastname is non-empty: "Ana" and "Lee"
                // give "Ana Lee", "Ana" with a null lastname gives "Ana", and a null firstname
                // with "Lee" gives " Lee".
                return (firstname ?: "") + if (lastname.isNullOrEmpty()) "" else " $lastname"
            }
    }


    /**
     * One entry of the activity's group_comments list; its author is a CommentedBy, which is inner
     * to ActivityDetailsResponse.
     */
    class GroupComment {

        @SerializedName("comment") @Expose var comment: String? = null

        @SerializedName("commented_by") @Expose var commentedBy: CommentedBy? = null

        @SerializedName("created") @Expose var created: String? = null

        @SerializedName("_id") @Expose var id: String? = null

        @SerializedName("is_deleted") @Expose var isDeleted: Boolean? = null

        @SerializedName("is_edited") @Expose var isEdited: Boolean? = null

        @SerializedName("status") @Expose var status: Boolean? = null

        /**
         * Starts as an empty list, so a comment built without an images key has an empty list
         * rather than null.
         */
        @SerializedName("images") @Expose var images: ArrayList<Image> = ArrayList()
    }

    inner class Result {

        @SerializedName("category") @Expose var category: Int? = null

        @SerializedName("content") @Expose var content: String? = null

        @SerializedName("corrective_action") @Expose
        var correctiveAction: String? = null

        @SerializedName("created") @Expose var created: String? = null

        @SerializedName("created_by") @Expose var createdBy: CreatedBy? = null

        /**
         * Null rather than empty when the JSON has no group_comments key.
         */
        @SerializedName("group_comments") @Expose
        var groupComments: ArrayList<GroupComment>? = null

        @SerializedName("_id") @Expose var id: String? = null

        /**
         * Held as a RealmList of the common Image type, unlike GroupComment.images, which is a
         * plain ArrayList.
         */
        @SerializedName("images") @Expose var images: RealmList<com.garlero.riseliving.models.common.Image>? = null

        @SerializedName("is_deleted") @Expose var isDeleted: Boolean? = null

        @SerializedName("last_modified") @Expose var lastModified: String? = null

        @SerializedName("location") @Expose var location: String? = null

        @SerializedName("property_id") @Expose var propertyId: String? = null

        @SerializedName("services_category_id") @Expose
        var servicesCategoryId: String? = null

        @SerializedName("status") @Expose var status: Boolean? = null

        @SerializedName("title") @Expose var title: String? = null

        @SerializedName("type") @Expose var type: Int? = null

        @SerializedName("unit_id") @Expose var unitId: String? = null

        @SerializedName("unit_number") @Expose var unitNumber: String? = null

        @SerializedName("unsafe_condition") @Expose
        var unsafeCondition: String? = null

        @SerializedName("__v") @Expose var v: Int? = null
    }

}
