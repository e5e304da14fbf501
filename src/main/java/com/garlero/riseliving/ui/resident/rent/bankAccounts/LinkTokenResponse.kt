/*
 * Pairs a LinkToken, held in data, with a msg string.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

data class LinkTokenResponse(
    val data: LinkToken,
    val msg: String
)
