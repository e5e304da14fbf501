/*
 * Applies one OneTimePaymentUIState snapshot to the activity's views in a single pass. It
 * refreshes both payment adapters and sets the card and bank-account lists, empty-list messages,
 * pay-via and manage buttons, and progress. It then shows or hides the make-payment controls,
 * stores the selection flag and refreshes the pay button and terms text. The revoked-Stripe state
 * is applied last, so it overrides the make-payment visibility set earlier.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.R
import com.garlero.riseliving.highLight
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.OneTimePaymentUIState

internal class UiStateRenderer(
    private val activity: SpecifyAmountActivity,
) : Function1<OneTimePaymentUIState, Unit> {

    override fun invoke(uiState: OneTimePaymentUIState) {

        activity.apply {

            // Both adapters are refreshed on every state, whether or not their list is shown.
            cardsPaymentAdapter?.notifyDataSetChanged()
            bankAccountsPaymentAdapter?.notifyDataSetChanged()
            binding.rvCreditCards?.setVisible(uiState.showCreditCardsRecyclerView)
            binding.rvBankAccounts?.setVisible(uiState.showBankAccountsRecyclerView)
            // A pay-via button is highlighted while its section is open, either showing the list
            // or showing its empty message.
            binding.btnPayViaCard.highLight(
                applicationContext,
                uiState.showCreditCardsRecyclerView ||
                        uiState.showNoCardsAddedMessage
            )
            binding.btnPayViaBankAccount.highLight(
                applicationContext,
                uiState.showBankAccountsRecyclerView ||
                        uiState.showNoBankAccountsAddedMessage
            )
            binding.tvInfoAboutCreditCards.setVisible(uiState.showNoCardsAddedMessage)
            binding.tvInfoAboutBankAccounts.setVisible(uiState.showNoBankAccountsAddedMessage)
            binding.btnPayViaCard.setVisible(uiState.showPayViaCardButton)
            binding.btnPayViaBankAccount.setVisible(uiState.showPayViaBankButton)

            binding.btnManageCards.setVisible(uiState.showManageCardsButton)
            binding.btnManageBankAccounts.setVisible(uiState.showManageBankAccountsButton)

            if (uiState.isLoading) {
                showProgress()
            } else {
                hideProgress()
            }

            binding.tvNote.setVisible(uiState.showMakePayment)
            binding.tvAmountToPay.setVisible(uiState.showMakePayment)
            binding.btnMakePayment.setVisible(uiState.showMakePayment)
            // Assigned before the two refresh calls below, so they run with the updated selection
            // flag.
            isAccountSelected = uiState.showMakePayment
            enableMakePaymentButton()
            setPaymentButtonAndTermsText()

            // While revoked, the terms text, its checkbox and the pay-method buttons are hidden.
            binding.tvTermsConditions.setVisible(!uiState.isStripeRevoked)
            binding.cbTermsConditions.setVisible(!uiState.isStripeRevoked)
            binding.llPayButtons.setVisible(!uiState.isStripeRevoked)

            // Runs after the showMakePayment visibility above. Even when showMakePayment is false,
            // a revoked state shows the note, the amount and the pay button. It also replaces the
            // note text with the not-enabled message.
            if(uiState.isStripeRevoked){
                binding.tvNote.visible()
                binding.tvAmountToPay.visible()
                binding.btnMakePayment.visible()
                binding.tvNote.text = resources.getString(R.string.payment_not_enabled_message)
            }
        }
    }
}
