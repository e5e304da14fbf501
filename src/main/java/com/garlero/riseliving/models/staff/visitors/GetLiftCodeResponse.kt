/*
 * Response model wrapping one result object that holds an _id and a code string. Any field whose
 * JSON key is missing stays null.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLiftCodeResponse {

    @SerializedName("result")
    @Expose
    var result: LiftCodeResult? = null

    class LiftCodeResult {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("code")
        @Expose
        var code: String? = null

    }

}
