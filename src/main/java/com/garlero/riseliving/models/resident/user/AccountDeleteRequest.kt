/*
 * Request body that sends the user's password to confirm deleting the account.
 */
package com.garlero.riseliving.models.resident.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountDeleteRequest {
    @SerializedName("password")
    @Expose
    var password: String = ""


}
