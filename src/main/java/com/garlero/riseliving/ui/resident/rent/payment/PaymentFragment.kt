/*
 * Shows the resident's rent balance and sends them to the card, bank account, one-time and
 * automatic payment screens. onViewCreated wires the buttons, starts the payment-source load in
 * onContentLoadStart, observes the due-amount LiveData and then asks PaymentViewModel for the
 * amount. The loaded amount and the ACH and card source types are kept in fields that decide what
 * the Success and payment-source handlers hide. Pull-to-refresh repeats both loads. An OK result
 * for request code 1 is passed on to the PaymentFragmentListener.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPaymentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.visible

class PaymentFragment: BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Extra key under which the current due amount is sent to SpecifyAmountActivity.
         */
        const val TOTAL_AMOUNT = "total_amount"
        const val PAID_AMOUNT = "paid_amount"
    }

    /**
     * Every use goes through safe calls, so any UI update made while this is null does nothing.
     */
    var binding: FragmentPaymentBinding? = null
    var mListener: PaymentFragmentListener? = null
    private val paymentViewModel by viewModels<PaymentViewModel>()
    /**
     * Set only by a Success result that carries a due amount, so until then the make-payment
     * button sends 0.0.
     */
    private var totalAmount = 0.0
    /**
     * Both source types start at 0 and only change when a response includes the field. A response
     * that leaves a field out keeps the earlier value, and the zero check in onContentLoadStart
     * reads them together.
     */
    private var cardPaymentSourceType = 0
    private var achPaymentSourceType = 0
    var bankAccountViewModel: BankAccountViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        val context: Context = context ?: return binding?.root
        return binding?.root
    }

    /**
     * The host must register before a payment finishes, because onActivityResult skips the
     * callback while mListener is null.
     */
    fun setListener(listener: PaymentFragmentListener) {
        mListener = listener
    }

    interface PaymentFragmentListener {
        fun onPaymentFinish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before onContentLoadStart runs below, or the safe call there would skip
        // the payment-source load.
        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]
        // Request code 1 is the value onActivityResult checks before notifying the listener.
        binding?.btnMakePayment?.setOnClickListener {
            // A resident whose status blocks payment gets a message instead of the payment screen.
            if (!canMakePayment())
                showErrorSnackBarWithAction(getString(R.string.payments_payment_error))
            else
                startActivityForResult(
                    Intent(context, SpecifyAmountActivity::class.java)
                        .putExtra("PAY_FROM", "rent")
                        .putExtra(TOTAL_AMOUNT, totalAmount),
                    1
                )
        }

        // Launched without a request code, so finishing auto payment never reaches
        // onPaymentFinish.
        binding?.btnAutoPayment?.setOnClickListener {
            if (!canMakePayment())
                showErrorSnackBarWithAction(getString(R.string.payments_payment_error))
            else
                startActivity(Intent(context, AutoPaymentActivity::class.java))
        }

        binding?.llRefreshAmount?.setOnClickListener {
            requestLatestDueBalance()
        }
        binding?.btnManageCards?.setOnClickListener {
            startActivity(Intent(context, CardsListActivity::class.java))
        }
        binding?.btnManageBankAccountsCards?.setOnClickListener {
            startActivity(Intent(context, BankAccountListActivity::class.java))
        }

        // The payment-source load and the due-amount request run side by side, and each calls
        // onContentLoadEnd. Whichever finishes first can therefore hide the progress.
        onContentLoadStart()
        binding?.refreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(
                view.context,
                R.color.colorAccent
            )
        )
        binding?.refreshLayout?.setOnRefreshListener(this)

        paymentViewModel.paymentDueAmountLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is Result.Failure -> {
                    onContentLoadEnd()
                    displayError(it.exception.message)
                }
                is Result.Loading -> {
                    // During a swipe refresh the layout's own spinner is already showing, so the
                    // progress indicator is added only for other loads.
                    if (binding?.refreshLayout?.isRefreshing == false)
                        showProgress()
                }
                is Result.Success -> {
                    // A negative balance gets "-$" in front of the rounded value and any other
                    // balance gets "$". The rounding keeps 2 decimals.
                    it.data.dueAmountData?.dueAmount?.let { dueAmount ->
                        totalAmount = dueAmount.toDouble()
                        binding?.tvPrice?.text = if (totalAmount < 0.0)
                            "-$" + MathUtil.roundAndShowDouble(
                                totalAmount,
                                2
                            )
                        else
                            "$" + MathUtil.roundAndShowDouble(
                                totalAmount,
                                2
                            )
                    }

                    // The buttons are only ever hidden here, never shown again. A later result
                    // with paymentAccepted true leaves them gone, and a null flag leaves them as
                    // they are.
                    it.data.dueAmountData?.paymentAccepted?.let {paymentAccepted->
                        if(!paymentAccepted || !canMakePayment()){
                            binding?.btnMakePayment?.gone()
                            binding?.btnAutoPayment?.gone()
                        }
                    }
                    onContentLoadEnd()
                }
            }
        }
        paymentViewModel.getPaymentDueAmount()
    }

    override fun onContentLoadStart() {
        // When there is no connection nothing is requested, and onContentLoadEnd clears the
        // progress and the refresh spinner.
        if (checkConnection(context)) {
            getSnackbar()?.dismiss()
            bankAccountViewModel?.getPaymentSource()
                ?.observe(
                    viewLifecycleOwner
                ) { response ->
                    if (!response.errorMessage.isNullOrEmpty())
                        // An error message takes priority: the source types and the visibility of
                        // the payment actions stay untouched.
                        showErrorSnackBarWithAction(response.errorMessage)
                    else {
                        response.data?.achPaymentSource?.let { achStatus ->
                            achPaymentSourceType = achStatus
                            // Saved in App.dataManager as well as kept in the field used by the
                            // check below.
                            App.dataManager.setAchPaymentSource(achPaymentSourceType)
                        }
                        response.data?.cardPaymentSource?.let { cardStatus ->
                            cardPaymentSourceType = cardStatus
                            App.dataManager.setCardPaymentSource(cardPaymentSourceType)
                        }
                        // No payment source available: hide the payment actions and show the info text
                        if (achPaymentSourceType == 0 && cardPaymentSourceType == 0) {
                            binding?.llRefreshAmount?.gone()
                            binding?.llAutoPayment?.gone()
                            binding?.btnMakePayment?.gone()
                            binding?.btnAutoPayment?.gone()
                            binding?.paymentInfoText?.visible()
                        }
                    }
                    onContentLoadEnd()
                }
            // The home check only runs while the fragment has a view.
            view?.let { getHomeCheckAndSave() }
        } else onContentLoadEnd()
    }

    /**
     * Both listener callbacks are empty, so nothing on this screen reacts to the home check
     * succeeding or failing.
     */
    fun getHomeCheckAndSave(){
        context?.let {
            BaseServerDataHelper.getHomeCheckAndSave(
                it,
                listener = object: BaseServerDataHelper.Listener {
                    override fun onUserDataLoad(response: HomeCheckResponse?) {

                    }

                    override fun onUserDataFailed(errorMessage: String) {

                    }
                }, dataManager = dataManager)
        }

    }

    fun requestLatestDueBalance() {
        paymentViewModel.getPaymentDueAmount()
    }
    /**
     * Returns false only when yardiStatus is exactly "Eviction" and isYardiUser is true or null.
     * With isYardiUser false, or with no user data, the result is true. For example, null
     * isYardiUser with status "Eviction" gives false.
     */
    private fun canMakePayment(): Boolean {
        if((dbHelper.userData?.isYardiUser != false)&&(!dbHelper.userData?.yardiStatus.isNullOrEmpty())){
            if(dbHelper.userData?.yardiStatus == "Eviction") return false
        }
        return true
    }

    /**
     * Called at the end of every load path, whether it succeeds, fails or finds no connection.
     */
    override fun onContentLoadEnd() {
        hideProgress()
        if (binding?.refreshLayout?.isRefreshing == true)
            binding?.refreshLayout?.isRefreshing = false
    }

    /**
     * A refresh reloads the payment sources and the home check, then requests the due amount
     * again.
     */
    override fun onRefresh() {
        onContentLoadStart()
        requestLatestDueBalance()
    }

    /**
     * Cancelled results and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mListener?.onPaymentFinish()
        }
    }
}
