/*
 * Holds one service category parsed by Gson and stored in Realm, keyed by id.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceCategoryData : RealmObject(){

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * The JSON key logo is read into profileImage.
     */
    @SerializedName("logo")
    @Expose
    var profileImage: String? = null

    var status = false
}
