/*
 * Shows loaded bank accounts on SpecifyAmountActivity. It wraps them in a
 * BankAccountPaymentAdapter and stores that adapter on the activity. It then attaches the adapter
 * with a vertical WrapContentLinearLayoutManager to rvBankAccounts.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Lambda

class BankAccountsLoadedHandler(private val activity: SpecifyAmountActivity) : Lambda<Unit>(1),
    Function1<Any, Unit> {
    /**
     * The argument must be a list of BankAccountItemUIState. Any argument that is not a list
     * throws ClassCastException at the cast.
     */
    override fun invoke(bankAccounts: Any) {
        activity.bankAccountsPaymentAdapter = BankAccountPaymentAdapter(
            bankAccounts as MutableList<BankAccountItemUIState>,
            activity
        )
        // The adapter is stored on the activity first, so the activity field and the RecyclerView
        // share the same instance.
        activity.binding.rvBankAccounts.adapter = activity.bankAccountsPaymentAdapter
        val mLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity.binding.rvBankAccounts.layoutManager = mLayoutManager
        activity.binding.rvBankAccounts.setHasFixedSize(true)
        // Turning off nested scrolling lets the enclosing scrolling container handle the list's
        // scroll.
        activity.binding.rvBankAccounts.isNestedScrollingEnabled = false
    }
}
