/*
 * Holds one feed post as Gson reads it from JSON and Realm stores it. Each field's SerializedName
 * gives its JSON key, and Expose keeps the field when Gson is set to skip unannotated fields. The
 * class is open and extends RealmObject because Realm must subclass it, and it declares no primary
 * key.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus
import com.garlero.riseliving.models.common.property.PropertyData

import io.realm.RealmList
import io.realm.RealmObject

open class ResultDetails : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * The key is named property_id, but its value is read as a whole PropertyData object, not as
     * an id string.
     */
    @SerializedName("property_id")
    @Expose
    var propertyData: PropertyData? = null

    @SerializedName("cta_button_link")
    @Expose
    var ctaButtonLink: String? = null

    @SerializedName("is_cta_button")
    @Expose
    var isCtaButton: Boolean = false

    @SerializedName("cta_button_label")
    @Expose
    var ctaButtonLabel: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("category")
    @Expose
    var category: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    /**
     * Price is kept as the string that was sent, so any number parsing is left to callers.
     */
    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("pdfs")
    @Expose
    var pdfs: RealmList<Pdf>? = null

    @SerializedName("pm_approval_status")
    @Expose
    var pmApprovalStatus: PmApprovalStatus? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("contentUrl")
    @Expose
    var contentUrl: String? = null

    /**
     * Comment and like counts are non-null and start at 0, unlike the nullable fields around them.
     */
    @SerializedName("comments_count")
    @Expose
    var commentsCount: Int = 0

    /**
     * Views is a String, not an Int like the other counts, so it can't be added to them directly.
     */
    @SerializedName("views")
    @Expose
    var views: String? = null

    @SerializedName("likes_count")
    @Expose
    var likesCount: Int = 0

    @SerializedName("is_sold")
    @Expose
    var isSold: Boolean? = null
}
