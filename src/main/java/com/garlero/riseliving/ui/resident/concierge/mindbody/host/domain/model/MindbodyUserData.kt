/*
 * Registration payload whose user_id the repository copies into DataManager when present.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MindbodyUserData: RealmObject() {
    @SerializedName("user_id")
    var userId: String? = null
}
