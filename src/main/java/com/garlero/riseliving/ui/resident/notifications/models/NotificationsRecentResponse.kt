/*
 * Carries one page of notifications from the "data" key. NotificationsRepository fills
 * errorMessage itself when a call fails or returns no body.
 */
package com.garlero.riseliving.ui.resident.notifications.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsRecentResponse {

    @Expose
    @SerializedName("data")
    var results: ArrayList<NotificationsItem>? = null

    /**
     * Set locally when the call fails.
     */
    var errorMessage: String? = null
}
