/*
 * Request body for a home check, filled at construction with the bundle identifier, a new
 * DeviceInfo and the stored ACH payment source, while version and the flags are left for the
 * caller to set.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.DeviceInfo
import com.garlero.riseliving.utils.BaseUtil

class HomeCheckRequest {

    /**
     * Read from BaseUtil once, when the object is created, so a later change is not reflected in
     * an existing request.
     */
    @Expose
    @SerializedName("bundle_identifier")
    var bundleIdentifier: String = BaseUtil.getBundleIdentifier()

    @Expose
    @SerializedName("isUsingToken")
    var isUsingToken: Boolean = false

    @Expose
    @SerializedName("version")
    var version: String? = null

    @Expose
    @SerializedName("device_info")
    var deviceInfo: DeviceInfo = DeviceInfo()

    @Expose
    @SerializedName("last_validated_at")
    var lastValidatedAt: String = ""

    @Expose
    @SerializedName("checkForUpgrade")
    var checkForUpgrade: Boolean = false

    @Expose
    @SerializedName("ach_source_type")
    var achSourceType: Int = 0

    /**
     * Runs after the property initializers and replaces the default 0 with the saved ACH payment
     * source; when App.dataManager is null, the elvis operator keeps 0.
     */
    init {
        achSourceType = App.dataManager?.achPaymentSource ?: 0
    }
}
