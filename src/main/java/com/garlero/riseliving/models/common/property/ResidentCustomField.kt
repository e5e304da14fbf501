/*
 * Realm-stored definition of a resident custom field, keyed by id, with a name and a list-page
 * visibility flag.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResidentCustomField : RealmObject() {

    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Nullable, so a missing key leaves it null rather than false.
     */
    @SerializedName("show_on_list_page")
    @Expose
    var showOnListPage: Boolean? = null

}
