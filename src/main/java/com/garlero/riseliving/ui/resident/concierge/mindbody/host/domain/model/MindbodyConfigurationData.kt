/*
 * Mindbody settings parsed from JSON by Gson field names and stored in Realm as one row.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MindbodyConfigurationData: RealmObject() {
    @SerializedName("enabled")
    var enabled: Boolean? = null

    @SerializedName("hide_tile")
    var hideTile: Boolean? = null

    @SerializedName("custom_title")
    var customTitle: String? = null

    @SerializedName("information_text")
    var mindbodyInformationText: String? = null

    @SerializedName("heat_map_text")
    var heatMapText: String? = null

    /**
     * Starts at 1, the same key the repository assigns before saving.
     */
    @PrimaryKey
    var id: Int? = 1
}
