/*
 * Realm-stored description of a unit custom field, mapped from JSON.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitCustomField : RealmObject() {

    /**
     * Primary key taken from JSON "_id"; Realm keeps at most one stored field per id.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Nullable, so a missing key stays null rather than false.
     */
    @SerializedName("show_on_list_page")
    @Expose
    var showOnListPage: Boolean? = null

}
