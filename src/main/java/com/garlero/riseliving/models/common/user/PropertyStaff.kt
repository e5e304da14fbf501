/*
 * A Realm-persisted model of a property's name and feature flags, filled by Gson from snake_case
 * JSON keys.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PropertyStaff : RealmObject() {
    /**
     * Each flag stays null when its key is missing, which callers must tell apart from false.
     */
    @Expose
    @SerializedName("is_realpage_property")
    var isRealPageProperty: Boolean? = null

    @Expose
    @SerializedName("is_wo_location_required")
    var isWoLocationRequired: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("complete_workorder_enabled")
    var isCompleteWorkOrderEnabled: Boolean? = null
}
