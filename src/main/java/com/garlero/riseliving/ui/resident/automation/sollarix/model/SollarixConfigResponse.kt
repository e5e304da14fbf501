/*
 * Gson model of a config reply that carries a message and, under the "data" key, a client id and
 * client secret.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SollarixConfigResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var configData: ConfigData? = null

    /**
     * Both fields stay null when the JSON omits them or sends null.
     */
    class ConfigData {

        @Expose
        @SerializedName("clientId")
        var clientId: String? = null

        @Expose
        @SerializedName("clientSecret")
        var clientSecret: String? = null

    }
}
