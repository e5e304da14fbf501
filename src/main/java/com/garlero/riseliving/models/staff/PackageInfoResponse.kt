package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key absent from the reply stays null. package_image arrives as a
 * String.
 */
class PackageInfoResponse {

    /**
     * this is responsible for the carrier
     */
    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    /**
     * this is responsible for the code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * this is responsible for the message
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * this is responsible for the packageImage
     */
    @SerializedName("package_image")
    @Expose
    var packageImage: String? = null

}
