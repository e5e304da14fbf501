/*
 * Holds the property's home page header and cover settings, each a nullable string that Gson fills
 * from the key named in its annotation and that Realm can store.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PropertySettings : RealmObject() {


    @SerializedName("new_property_cover_media")
    @Expose
    var newPropertyCover: String? = null

    @SerializedName("property_cover_media")
    @Expose
    var propertyCover: String? = null

    @SerializedName("property_logo_image_homepage")
    @Expose
    var propertyCoverLogo: String? = null

    @SerializedName("header_type_logo")
    @Expose
    var headerLogo: String? = null

    @SerializedName("header_type")
    @Expose
    var headerType: String? = null


    /**
     * This key is camel case, unlike the snake case keys around it.
     */
    @SerializedName("alignPropertyLogo")
    @Expose
    var alignPropertyLogo: String? = null

    @SerializedName("header_text")
    @Expose
    var headerText: String? = null

}
