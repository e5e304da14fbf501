/*
 * Gson fills these nullable fields from a JSON reply, so any key absent from the reply leaves its
 * field null and must be null-checked.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidingVisitorsResponse {

    /**
     * A nullable Boolean: null means the key was missing, which differs from false.
     */
    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null


}
