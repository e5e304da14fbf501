/*
 * Carries a service category's id, slug, name and icon for Gson and Realm, and implements
 * Serializable.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class ServicesCategoryId : RealmObject() , Serializable {

    /**
     * With no primary key, Realm can hold several rows with the same _id.
     */
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("slug")
    @Expose
    var slug: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("icon")
    @Expose
    var icon: String = ""

}
