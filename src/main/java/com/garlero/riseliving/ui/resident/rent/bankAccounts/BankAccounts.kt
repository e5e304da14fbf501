/*
 * Mutable holder for one bank account's details. The selection flag and the Plaid verification fee
 * fields have defaults, so callers may pass only the first seven values.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

data class BankAccounts(
    var bankName: String,
    var currency:String,
    var routingNumber: String,
    var accountNumber: String,
    var status: String,
    var id: String,
    var stripeBankId: String,
    var isSelected: Boolean = false,
    var plaidBankVerificationFeeAmount: Double = 0.0,
    var applyCustomPlaidBankVerificationFee: Boolean = false,
    var isPlaidBankVerificationFeePaid: Boolean = false,
    var processingFeeBearerForPlaidVerification: String = ""
)
