/*
 * Request body with a single nullable email address, sent under the JSON key "EmailAddress".
 */
package com.garlero.riseliving.models.common.burbank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetClassesLifeStartRequest {

    @Expose
    @SerializedName("EmailAddress")
    var emailAddress: String?=null

}
