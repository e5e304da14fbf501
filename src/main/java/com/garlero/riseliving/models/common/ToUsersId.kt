/*
 * Links a user id to its read and status flags. Gson fills it from JSON and Realm stores it.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

public open class ToUsersId : RealmObject() {
    /**
     * As the primary key, id must be unique within a Realm for this class.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String = ""

    @SerializedName("is_read")
    @Expose
    var isRead: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""
}
