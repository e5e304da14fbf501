/*
 * Wraps the server reply for a labor list: a message plus a data block with a count, an id and the
 * LaborList results.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LaborListResponse {
    @Expose
    @SerializedName("data")
    var laborListResponseData: LaborListResponseData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    inner class LaborListResponseData {
        /**
         * Stays 0 when the JSON has no count.
         */
        @Expose
        @SerializedName("count")
        var listCount = 0

        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("results")
        var laborList: ArrayList<LaborList>? = null

    }
}
