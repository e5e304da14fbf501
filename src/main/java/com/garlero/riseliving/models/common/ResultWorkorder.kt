/*
 * Holds one work order as Gson reads it from JSON and Realm stores it, keyed by its _id.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResultWorkorder : RealmObject() {

    /**
     * As the primary key, id must be unique among stored work orders, so two records left at the
     * default "" would clash.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("service")
    @Expose
    var service: Service? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceId? = null

    @SerializedName("to_users_id")
    @Expose
    var toUsersId: RealmList<ToUsersId>? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: UnitsId? = null

    @SerializedName("created")
    @Expose
    var created: String = ""

    /**
     * Has no Gson annotations, so it is treated as a local flag rather than a mapped JSON key, and
     * every new object starts with it set to true.
     */
    var isOpenWorkorders: Boolean = true
}
