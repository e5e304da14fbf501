/*
 * Wraps one LaborRate under `data` together with a numeric `code`. Gson parses it, and it is not a
 * Realm object.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LaborRateResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: LaborRate? = null

}
