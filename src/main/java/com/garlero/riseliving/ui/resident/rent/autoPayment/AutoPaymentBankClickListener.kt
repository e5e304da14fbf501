package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport

/**
 * Row clicks in the auto-payment bank account list: the tapped account becomes the only selected
 * one and the account used for auto-payment. Its Plaid verification fee is charged only when a
 * custom fee applies, is unpaid, is borne by the resident and is above zero. classId names the
 * list that set it.
 */
class AutoPaymentBankClickListener(
    private val activity: AutoPaymentActivity,
    private val classId: Int
) : RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        val account = activity.bankAccountList.getOrNull(position) ?: return
        activity.bankAccountList.forEach { it.isSelected = false }
        account.isSelected = true
        activity.bankSelectedForAutoPayment = account.id
        val chargesFee = account.applyCustomPlaidBankVerificationFee &&
            !account.isPlaidBankVerificationFeePaid &&
            account.processingFeeBearerForPlaidVerification == "resident" &&
            account.plaidBankVerificationFeeAmount > 0.0
        activity.applyCustomPlaidBankVerificationFee = chargesFee
        activity.plaidBankVerificationFeeAmount = if (chargesFee) account.plaidBankVerificationFeeAmount else 0.0
        activity.adapterAccounts?.notifyDataSetChanged()
        activity.isAccountSelected = true
        activity.enableMakePaymentButton()
        activity.getProcessingFee()
    }
}
