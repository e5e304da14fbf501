/*
 * Defines a package record that Gson fills from JSON and Realm stores locally. Annotated fields
 * map to the named JSON keys. The unannotated fields below hold list and display state that is
 * kept only on the device.
 */
package com.garlero.riseliving.models.staff.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.property.PackageRoom

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm generates a subclass of each model class, and it inherits the
 * required no-argument constructor.
 */
open class AdditionalPackageItem : RealmObject() {

    /**
     * Because this is the primary key, saving an item whose id is already stored updates that row
     * instead of adding a second one.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("resident")
    @Expose
    var resident: ResidentId? = null

    @SerializedName("package_room")
    @Expose
    var pacakgeRoom: PackageRoom? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    var isHeader: Boolean = false
    var countUnreadNotifications: Int = 0
    var createdMs:Long = 0
    var isPackageCheck = false

    var isHeaderCbCheck = false

    var showLoading: Boolean = false

}
