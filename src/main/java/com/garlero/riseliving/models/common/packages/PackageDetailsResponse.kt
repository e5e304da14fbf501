/*
 * Models one package record that Gson fills from JSON and Realm stores, keyed by its _id value.
 * The user, unit, room and document fields are nested Realm objects. The nullable Boolean flags
 * keep a missing JSON key (null) apart from an explicit false.
 */
package com.garlero.riseliving.models.common.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PackageRoom
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PackageDetailsResponse() : RealmObject() {

    /**
     * Realm treats id as the primary key. An update-style save, such as copyToRealmOrUpdate, with
     * the same id therefore overwrites the stored record instead of adding a second row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    open var id: String = ""
        get() = field
        set(value) {
            field = value
        }

    @Expose
    @SerializedName("author")
    open var author: UsersId? = null

    @Expose
    @SerializedName("documents")
    open var documents: RealmList<Document>? = null

    @Expose
    @SerializedName("unit")
    open var unit: UnitsId? = null

    @Expose
    @SerializedName("resident")
    open var resident: UsersId? = null

    @Expose
    @SerializedName("package_room")
    open var packageRoom: PackageRoom? = null

    @Expose
    @SerializedName("is_luxer_type")
    open var isLuxerType: Boolean? = null

    @Expose
    @SerializedName("luxer_confirmation_code")
    open var luxerConfirmationCode: String? = null

    @Expose
    @SerializedName("luxer_picture_url")
    open var luxerPictureUrl: String? = null

    @Expose
    @SerializedName("carrier")
    open var carrier: String? = null

    @Expose
    @SerializedName("message")
    open var message: String? = null

    @Expose
    @SerializedName("is_signed")
    open var isSigned: Boolean? = null

    /**
     * This field has no Gson annotations. Realm still stores it, but Gson skips it whenever
     * exposed-only serialization is switched on.
     */
    open var errorMessage: String? = null
}
