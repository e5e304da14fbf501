package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The language the user chose, as a request locale such as "es-MX". */
class ChangeLanguageRequest {
    @SerializedName("locale")
    @Expose
    var locale: String? = null
}
