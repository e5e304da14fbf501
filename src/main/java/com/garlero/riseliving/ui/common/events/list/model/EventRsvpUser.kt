/*
 * A Realm-persisted, Gson-mapped RSVP record keyed by id, holding its creation value, an integer
 * attending flag, the responding user's id and that user's details as a UsersId object.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventRsvpUser : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("is_attending")
    var isAttending: Int? = null

    @Expose
    @SerializedName("users_id")
    var rsvpUserId: String? = null

    @Expose
    @SerializedName("users_info")
    var rsvpUserInfo: UsersId? = null

}
