package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its only field is nullable, so a null identifier is left out of the body.
 */
class PropertiesRequest {

    /** this is responsible for the bundle identifier */
    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null
}
