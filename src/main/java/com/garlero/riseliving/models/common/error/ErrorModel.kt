package com.garlero.riseliving.models.common.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills msg from whichever of these keys the body holds; if several appear, the last one read
 * wins. responseCode stays 0 when absent.
 */
open class ErrorModel(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName(
        value = "msg",
        alternate =
            [
                "message",
                "error",
                "err",
                "data.event_repeat_data",
            ]
    )
    @Expose
    var msg: String? = null,
    @SerializedName("responseCode")
    @Expose
    var responseCode: Int = 0,
    @SerializedName("play_store_url")
    @Expose
    var playStoreUrl: String? = null,
    var errorResponse: String? = null,
    @SerializedName("error_code")
    @Expose
    var errorCode: String? = null,
)
