/*
 * Holds one staff activity record that Gson fills from the JSON keys named in each
 * @SerializedName, and that Realm stores as a row keyed by id. Images, creator and group comments
 * are nested Realm objects or lists carried with the record. createdMs and
 * countUnreadNotifications have no @Expose or @SerializedName, so their values come from app code
 * rather than the server payload.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.GroupComment
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open because Realm builds proxy subclasses of its model classes.
 */
open class ActivityItem : RealmObject() {
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("categoryIndex")
    @Expose
    var category: Int? = null

    @SerializedName("content")
    @Expose
    var content: String

    @SerializedName("created")
    @Expose
    var created: String

    @SerializedName("created_by")
    @Expose
    var createdBy: CreatedBy? = null

    @SerializedName("group_comments")
    @Expose
    var groupComments: RealmList<GroupComment>? = null

    /**
     * Realm enforces uniqueness on this value, so two records with the same "_id" map to one
     * stored row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String

    @SerializedName("location")
    @Expose
    var location: String

    @SerializedName("last_modified")
    @Expose
    var lastModified: String

    @SerializedName("property_id")
    @Expose
    var propertyId: String

    @SerializedName("title")
    @Expose
    var title: String

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("unit_id")
    @Expose
    var unitId: String

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String

    // Local-only fields, not serialized
    var createdMs: Long = 0
    var countUnreadNotifications = 0

    /**
     * Kotlin needs the non-null String properties assigned at construction. Gson builds this class
     * through its no-argument constructor, so any of these keys missing from the JSON stays an
     * empty string instead of null.
     */
    init {
        id = ""
        propertyId = ""
        title = ""
        content = ""
        servicesCategoryId = ""
        unitNumber = ""
        lastModified = ""
        created = ""
        location = ""
        unitId = ""
    }
}
