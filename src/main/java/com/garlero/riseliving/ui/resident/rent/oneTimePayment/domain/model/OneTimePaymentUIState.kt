/*
 * Immutable state for a one-time payment view: whether card or bank lists, empty-list messages,
 * and pay or manage buttons show, plus loading, error, total-amount and refresh values.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

/**
 * With no arguments, every flag is false and every nullable value is null, so a new instance shows
 * nothing.
 */
data class OneTimePaymentUIState(
    val showCreditCardsRecyclerView: Boolean = false,
    val showBankAccountsRecyclerView: Boolean = false,
    val showNoCardsAddedMessage: Boolean = false,
    val showNoBankAccountsAddedMessage: Boolean = false,
    val showPayViaCardButton: Boolean = false,
    val showPayViaBankButton: Boolean = false,
    val showManageCardsButton: Boolean = false,
    val showManageBankAccountsButton: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val showMakePayment: Boolean = false,
    val isStripeRevoked: Boolean = false,
    val totalAmountToPay: Double? = null,
    val isRefreshAmountToPay: Boolean = false
)
