package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One cookie the server set (name and value), as stored encrypted by TokenHelper and sent back by
 * NetworkModule.AddCookiesInterceptor.
 */
class CookiesData {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}
