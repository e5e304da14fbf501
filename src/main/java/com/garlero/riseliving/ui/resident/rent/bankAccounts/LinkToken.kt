/*
 * Maps the JSON key link_token onto linkToken through Gson.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.google.gson.annotations.SerializedName

data class LinkToken(
    @SerializedName("link_token")
    val linkToken: String
)
