/*
 * Gson model for the version check: a numeric code plus a result giving the Android release
 * version and whether upgrading is offered or forced.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckVersionResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("result")
    var result: Result? = null

    /**
     * Each flag is nullable, so an absent key reads as null, not false.
     */
    class Result {
        @Expose
        @SerializedName("android_release_version")
        var androidReleaseVersion: String? = null

        @Expose
        @SerializedName("is_android_release_upgradable")
        var isAndroidReleaseUpgradable: Boolean? = null

        @Expose
        @SerializedName("is_android_release_force_upgrade")
        var isAndroidReleaseForceUpgrade: Boolean? = null
    }
}
