/*
 * Lets a resident set up or change a recurring payment: a day of the month, an amount, an on/off
 * switch, and either a saved card or a bank account. On create it builds the day spinner and the
 * two tabs, then loads the saved settings and replays a tab click to restore them. Each resume
 * calls the view model's getBankAccountList again. Choosing a tab, editing the amount or loading
 * the saved values asks the server for a processing fee, and setTotalAmount then redraws the
 * breakdown. paymentType, isAccountSelected and the terms checkbox together decide whether the
 * save button is enabled, and the save result comes back through SaveAutoPaymentInfoCallback.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAutoPaymentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.GetRecurringPaymentsInfoResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.schindler.DispatchingObserver
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AutoPaymentActivity : BaseActivityToolbarWithBackground() {

    /**
     * These lists are public and mutable. This class only reads them and sets isSelected on their
     * items, and find() takes the first item with isSelected set as the selected one.
     */
    var bankAccountList = ArrayList<BankAccounts>()
    var cartList = ArrayList<Card>()
    /**
     * Stays empty until a tab is chosen or the saved info supplies a type. "credit_debit_card" or
     * "bank_account" then steers the fee gateway, the terms text, the manage button and the save
     * request. While it is empty, amount edits never trigger a fee request.
     */
    var paymentType = ""
    /**
     * Added to the total only when applyCustomPlaidBankVerificationFee is set and this amount is
     * above zero. This class never assigns either of them.
     */
    var plaidBankVerificationFeeAmount: Double = 0.00
    lateinit var binding: ActivityAutoPaymentBinding
    var adapterCards: CartsAutoPaymentsAdapter? = null
    var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null
    var accountsData: BankAccountList.Data? = null
    /**
     * True when the account side allows saving: either an item of the current type is selected, or
     * the switch is off. enableMakePaymentButton must be called after each change for the button
     * to follow.
     */
    var isAccountSelected = false
    /**
     * Default choices for the day spinner, which initUi replaces with the property's list when one
     * exists. Spinner index i maps to entry i - 1 because index 0 is the placeholder.
     */
    private val autoPaymentDateList = arrayListOf(
            "27",
            "28",
            "29",
            "30",
            "31",
            "1",
            "2",
            "3",
            "4",
            "5"
    )

    /**
     * In this class these are set only from the loaded saved info. Both ids go into the save
     * request whatever paymentType is.
     */
    var bankSelectedForAutoPayment: String? = null
    var cardSelectedForAutoPayment: String? = null
    /**
     * Holds the fee from the last fee response. It is reset to 0 when nothing is selected, and
     * before each response is read.
     */
    private var processingFeeAmount = 0.0
    /**
     * Read in initUi from the data manager, with null treated as 0. Zero hides that tab; other
     * values pick the fee gateway in getProcessingFee.
     */
    var achPaymentSourceType = 0
    var cardPaymentSourceType = 0
    var applyCustomPlaidBankVerificationFee = false

    /**
     * Shares tvInfoAboutCardsAccounts with checkCardsListToEmpty. Calling this while the card tab
     * is active therefore hides the message.
     */
    fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty() && paymentType == "bank_account") {
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_verified_bank_account)
            binding.tvInfoAboutCardsAccounts.visible()
        } else binding.tvInfoAboutCardsAccounts.gone()
    }

    fun checkCardsListToEmpty() {
        if (cartList.isEmpty() && paymentType == "credit_debit_card") {
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else binding.tvInfoAboutCardsAccounts.gone()
    }

    /**
     * Both the terms checkbox and isAccountSelected must hold. Otherwise the button is disabled
     * and dimmed to half opacity.
     */
    fun enableMakePaymentButton() {
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnMakePayment.isEnabled = true
            binding.btnMakePayment.alpha = 1f
        } else {
            binding.btnMakePayment.isEnabled = false
            binding.btnMakePayment.alpha = .5f
        }
    }

    private val bankAccountViewModel: BankAccountViewModel by viewModels()
    /**
     * binding must exist before initUi runs. initUi must run before the request so that the day
     * list and source types are ready when the response reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutoPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()

        showProgress()

        // get saved info to bindings

        ApiHelper.enqueueWithRetry(
                App.serverResidentAPI.getRecurringPaymentsInfo(
                        dataManager.userId,
                        dataManager.unitsId,
                        dataManager.propertyId
                ),
                object : OnCallbackListener<GetRecurringPaymentsInfoResponse> {
                    // Shows the error and drops the spinner; the screen keeps the defaults set by
                    // initUi.
                    override fun onFailure(
                            call: Call<GetRecurringPaymentsInfoResponse>?,
                            model: ErrorModel?,
                            isRetry: Boolean
                    ) {
                        displayErrorFromErrorModel(model)
                        hideProgress()
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: GetRecurringPaymentsInfoResponse?) {
                        // A null or non-200 response changes nothing, but progress is still hidden
                        // below.
                        if (response != null) {
                            if (response.code == 200) {
                                response.data?.date?.apply {
                                    // Goes through Int so the saved day compares as the same
                                    // plain-number string the list holds. A day that is not in the
                                    // list leaves the placeholder selected.
                                    val date = this.toInt()
                                    if (autoPaymentDateList.contains(date.toString())) {
                                        // Adds 1 for the placeholder at index 0. Example with the
                                        // default list: saved day 29 is entry 2, so the spinner
                                        // shows index 3.
                                        binding.spinerDay.setIndex(autoPaymentDateList.indexOf(date.toString()) + 1)
                                    }
                                }
                                response.data?.status?.apply {
                                    binding.switchEnable.setChecked(this)
                                }

                                // Restores the saved tab only if its payment source is enabled.
                                // Otherwise the other tab is clicked, so a visible tab is shown.
                                if (response.data?.paymentType == "credit_debit_card") {
                                    cardSelectedForAutoPayment = response.data?.cardId
                                    if (cardPaymentSourceType != 0) {
                                        // The click runs the tab handler first. paymentType is
                                        // therefore set before the saved card is marked selected
                                        // below.
                                        binding.btnPayCarts.callOnClick()
                                        binding.btnPayCarts.background =
                                                ContextCompat.getDrawable(
                                                        applicationContext,
                                                        R.drawable.background_button_selected
                                                )
                                        binding.btnManageBankAccountsCards.text =
                                                getString(R.string.payments_manage_credit_cards)
                                        binding.rvCards.visible()
                                        // Marks the saved card selected so the adapter shows it
                                        // and the save button can be enabled.
                                        cartList.find { it.cardId == response.data?.cardId }?.isSelected =
                                                true
                                        adapterCards?.notifyDataSetChanged()
                                        binding.tvNote.text =
                                                resources.getString(R.string.common_processing_fee_msg)
                                        if (cartList.any { it.isSelected }) {
                                            isAccountSelected = true
                                            enableMakePaymentButton()
                                        }
                                        checkCardsListToEmpty()
                                    } else binding.btnPayBankAccount.callOnClick()
                                } else if (response.data?.paymentType == "bank_account") {
                                    bankSelectedForAutoPayment = response.data?.bankId
                                    if (achPaymentSourceType != 0) {
                                        binding.btnPayBankAccount.callOnClick()
                                        binding.btnPayBankAccount.background =
                                                ContextCompat.getDrawable(
                                                        applicationContext,
                                                        R.drawable.background_button_selected
                                                )
                                        binding.tvNote.text = resources.getString(R.string.common_processing_fee_note)
                                        // Marks the saved account selected, the same way the card
                                        // branch does for cards.
                                        bankAccountList.find { it.id == response.data?.bankId }?.isSelected = true
                                        binding.rvBankAccounts.visible()
                                        adapterAccounts?.notifyDataSetChanged()
                                        binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
                                        if (bankAccountList.any { it.isSelected }) {
                                            isAccountSelected = true
                                            enableMakePaymentButton()
                                        }
                                        checkAccountsListToEmpty()
                                    } else binding.btnPayCarts.callOnClick()
                                }

                                // Stores the saved type only when no tab click above set one, so
                                // a fallback tab keeps the type of the tab it shows.
                                if (paymentType.isEmpty()) response.data?.paymentType?.apply { paymentType = this }
                                // Filling the amount fires the debounced text listener in initUi.
                                // Because paymentType is set by now, that listener requests the
                                // fee about a second later.
                                response.data?.amount?.apply {
                                    binding.etAmount.setText(
                                            MathUtil.roundAndShowDouble(this.toDouble(), 2))
                                }
                                // A disabled auto payment needs no account, so the save button
                                // then depends only on the terms checkbox.
                                if (!binding.switchEnable.isChecked) {
                                    isAccountSelected = true
                                    enableMakePaymentButton()
                                }
                            }
                        }
                        hideProgress()
                    }
                }
        )
    }

    /**
     * This function is used to initialize the UI
     */
    @SuppressLint("CheckResult")
    override fun initUi() {
        setToolbar(binding.toolbar)
        // get auto payment list
        dbHelper.validateSettingPropertyData?.apply {
            if (!this.autoPayDateList.isNullOrEmpty()) {
                autoPaymentDateList.clear()
                this.autoPayDateList?.forEach { autoPaymentDateList.add(it.toString()) }
            }
        }
        // set Choose Date
        val list = arrayListOf<String>()
        // Index 0 is a placeholder that the save handler rejects.
        list.add(resources.getString(R.string.common_choose_date))
        list.addAll(autoPaymentDateList)
        binding.spinerDay.setItems(list)
        binding.spinerDay.setIndex(0)
        // A missing source counts as 0, which hides that tab.
        achPaymentSourceType = dataManager.achPaymentSource ?: 0
        cardPaymentSourceType = dataManager.cardPaymentSource ?: 0

        // With bank accounts off, the shared texts are preset for cards. The next block does the
        // reverse, and when both sources are off its texts win.
        if (achPaymentSourceType == 0) {
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_credit_cards)
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_verified_bank_account)
            binding.btnPayBankAccount.gone()
        }

        if (cardPaymentSourceType == 0) {
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
            binding.btnPayCarts.gone()
        }

        // Card tab: the type is recorded and the fee refreshed before the early return. So a
        // hidden tab clicked by the saved-info fallback still sets paymentType.
        binding.btnPayCarts.setOnClickListener {
            if (cartList.any { it.isSelected }) {
                isAccountSelected = true
                enableMakePaymentButton()
            }
            paymentType = "credit_debit_card"
            getProcessingFee()
            if (cardPaymentSourceType == 0) return@setOnClickListener
            binding.tvNote.text = resources.getString(R.string.common_processing_fee_msg)
            binding.btnPayCarts.background = AppCompatResources.getDrawable(this, R.drawable.background_button_selected)
            binding.btnPayBankAccount.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.background_button_border
            )
            binding.rvCards.visible()
            // The enable-switch row shows only on the bank tab.
            binding.llEnable.gone()
            binding.rvBankAccounts.gone()
            binding.btnManageBankAccountsCards.visibility = View.VISIBLE
            binding.btnManageBankAccountsCards.text =
                    resources.getString(R.string.payments_manage_credit_cards)
            checkCardsListToEmpty()
        }
        // Mirror of the card tab, except that it shows the enable-switch row and the bank list.
        binding.btnPayBankAccount.setOnClickListener {
            if (bankAccountList.any { it.isSelected }) {
                isAccountSelected = true
                enableMakePaymentButton()
            }
            paymentType = "bank_account"
            // Asks the fee of the selected bank account, so a card's fee does not carry over.
            getProcessingFee()
            if (achPaymentSourceType == 0) return@setOnClickListener
            binding.tvNote.text = resources.getString(R.string.common_processing_fee_note)
            binding.btnPayCarts.background = AppCompatResources.getDrawable(this, R.drawable.background_button_border)
            binding.btnPayBankAccount.background =
                    AppCompatResources.getDrawable(this, R.drawable.background_button_selected)
            binding.btnManageBankAccountsCards.visibility = View.VISIBLE
            binding.rvBankAccounts.visible()
            binding.llEnable.visible()
            binding.rvCards.gone()
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
            checkAccountsListToEmpty()
        }

        // Amount edits ask for a new fee once typing pauses for a second. Empty text and an unset
        // paymentType are filtered out first.
        RxTextView.textChanges(binding.etAmount)
                .filter { it.toString().isNotEmpty() }
                .filter { paymentType.isNotEmpty() }
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    try {
                        // debounce emits on a background scheduler, so the call is moved to the UI
                        // thread. If that fails, the same call is tried once more.
                        runOnUiThread { getProcessingFee() }
                    } catch (e: Exception) {
                        runOnUiThread { getProcessingFee() }
                    }
                }

        // Tapping anywhere on the row toggles the switch, which runs the listener below.
        binding.llEnable.setOnClickListener {
            binding.switchEnable.toggle()
        }
        // Off allows saving without an account. On requires a selected item of the current type,
        // and with no type at all the button stays disabled.
        binding.switchEnable.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                isAccountSelected = true
                enableMakePaymentButton()
            } else {
                isAccountSelected = false
                enableMakePaymentButton()
                if (paymentType == "credit_debit_card") {
                    if (cartList.any { it.isSelected }) {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                } else if (paymentType == "bank_account") {
                    if (bankAccountList.any { it.isSelected }) {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                }
            }
        }

        binding.btnMakePayment.setOnClickListener {
            // Index 0 is the placeholder, so a day must be picked before anything is sent.
            if (binding.spinerDay.selectedIndex() != 0) {
                showProgress()
                ApiHelper.enqueueWithRetry(
                        App.serverResidentAPI.saveRecurringPaymentsDetails(
                                dataManager.userId,
                                SaveRecurringPaymentsDetailsRequest().apply {
                                    // Example with the default list: index 3 reads entry 2, "29",
                                    // which is sent as 29.
                                    date = autoPaymentDateList[binding.spinerDay.selectedIndex() - 1].toInt()
                                    status = binding.switchEnable.isChecked
                                    paymentType = this@AutoPaymentActivity.paymentType
                                    cardId = cardSelectedForAutoPayment
                                    bankId = bankSelectedForAutoPayment
                                    // A non-numeric amount is sent as null.
                                    amount = binding.etAmount.text.toString().toDoubleOrNull()
                                    unitsId = dataManager.unitsId
                                    propertyId = dataManager.propertyId
                                }
                        ),
                        SaveAutoPaymentInfoCallback(this)
                )
            } else showAlertDialog(resources.getString(R.string.common_alert), resources.getString(R.string.payments_choose_day_auto_pay))
        }
        // Opens the manage screen for the current type; with no type set, nothing happens.
        binding.btnManageBankAccountsCards.setOnClickListener {
            if (paymentType == "credit_debit_card") startActivity(Intent(this, CardsListActivity::class.java))
            if (paymentType == "bank_account") startActivity(Intent(this, BankAccountListActivity::class.java))
        }

        // Re-evaluates the button on every check change.
        binding.cbTermsConditions.setOnCheckedChangeListener { _, _ ->
            enableMakePaymentButton()
        }
        // The button starts disabled. Setting the stored terms acceptance afterwards fires the
        // listener above when it turns the box on.
        isAccountSelected = false
        enableMakePaymentButton()
        binding.cbTermsConditions.isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted ?: false
    }

    /**
     * Called from onResume, so bank accounts are requested again each time the screen returns, for
     * example after the manage screens.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        bankAccountViewModel.getBankAccountList(achPaymentSourceType)?.observe(this, DispatchingObserver(this, 6))
    }

    /**
     * A 200 shows the server message through showDialogAlert, whose OK can close the screen. A 400
     * or any other code shows the error text, and a null text shows nothing. Progress is hidden in
     * every case.
     */
    fun processRecurringResponse(response: SaveRecurringPaymentsDetailsResponse?) {
        if (response != null) {
            when (response.code) {
                200 -> response.message?.let { showDialogAlert(it, getString(R.string.common_alert)) }
                400 -> response.err?.let {
                    showAlertDialog(
                            resources.getString(R.string.common_alert),
                            it
                    )
                }
                else -> response.err?.let { showDialogAlert(it, getString(R.string.common_alert)) }
            }
        }
        hideProgress()
    }

    /**
     * OK closes the screen only when the message equals the exact success text, so any other
     * server wording keeps it open. An exception while building or showing the dialog is dropped.
     */
    override fun showDialogAlert(message: String?, title: String) {
        try {
            alert(message.toString(), title) {
                positiveButton(R.string.common_ok) {
                    if (message == "Auto payment info saved successfully.")
                        onBackPressed()
                }
            }.show()
        } catch (exception: Exception) {
        }
    }

    private fun getAmountDueLabel(): String {
        val amountLabel = resources.getString(R.string.common_amount_due)
        return amountLabel
    }

    /**
     * The server is asked only when a card or account is selected and the amount is not empty. Its
     * response updates processingFeeAmount and the total.
     */
    fun getProcessingFee() {
        // Example: on the bank tab with a selected account whose id is "a1", this is "a1". With
        // nothing selected, or no type set, it is empty.
        val paymentTypeId = when (paymentType) {
            "credit_debit_card" -> cartList.find { it.isSelected }?.cardId
            "bank_account" -> bankAccountList.find { it.isSelected }?.id
            else -> null
        } ?: ""
        // Card gateways: 3 gives adyen, 2 gives dwolla, and 1 or any other value gives stripe.
        // Bank accounts use dwolla only when the ACH source is 2, and stripe otherwise.
        val processingType = when (paymentType) {
            "credit_debit_card" -> when (cardPaymentSourceType) {
                3 -> "adyen"
                2 -> "dwolla"
                1 -> "stripe"
                else -> "stripe"
            }
            "bank_account" -> if (achPaymentSourceType != 2) "stripe" else "dwolla"
            else -> ""
        }


        // With nothing selected, the fee is zeroed and the total redrawn without a request.
        if (paymentTypeId.isEmpty()) {
            processingFeeAmount = 0.0
            setTotalAmount()
            return
        }
        // An empty amount sends nothing, so the last fee stays in place.
        if (binding.etAmount.text.toString().isNotEmpty()) {
            showProgress()
            ApiHelper.enqueueWithRetry(
                    App.serverResidentAPI.getProcessingFee(
                            amount = binding.etAmount.text.toString(),
                            gatewayName = processingType,
                            paymentType = paymentType,
                            propertyId = dataManager.propertyId,
                            userId = dataManager.userId,
                            userTypeId = dataManager.userType,
                            selectedSourceId = paymentTypeId
                    ),
                    object : OnCallbackListener<GetProcessingFeeResponse> {
                        override fun onFailure(
                                call: Call<GetProcessingFeeResponse>?,
                                model: ErrorModel?,
                                isRetry: Boolean
                        ) {
                            Timber.d("getProcessingFee ${model?.msg}")
                            handleError()
                            hideProgress()
                        }

                        override fun onResponse(response: GetProcessingFeeResponse?) {
                            hideProgress()
                            // Cleared first so that a 200 with no fee counts as no fee.
                            processingFeeAmount = 0.0
                            if (response?.code == 200) {
                                response.processingFee?.apply {
                                    processingFeeAmount = this.toDouble()
                                }
                                if (paymentTypeId.isEmpty())
                                    processingFeeAmount = 0.0
                                setTotalAmount()
                            } else tryShowMessageFromServer(response?.message ?: response?.errorMessage)
                        }
                    }
            )
        }
    }

    /**
     * Shows ACH terms on the bank tab and card terms otherwise. The agree-and-save label appears
     * only for a bank account when the ACH source is 2.
     */
    fun setPaymentButtonAndTermsText() {
        val achTermsAndConditions = if (paymentType == "bank_account") accountsData?.achTermsAndConditions
        else accountsData?.cardTermsAndConditions
        binding.tvTermsConditions.displayExpandableText(achTermsAndConditions)
        binding.btnMakePayment.text =
                if (achPaymentSourceType == 2 && paymentType == "bank_account") resources.getString(R.string.payments_agree_and_save_auto_payment) else resources.getString(R.string.payments_save_auto_payment)
    }

    companion object {
        private const val LOG_TAG = "AutoPaymentLog"
    }

    private fun setTotalAmount() {
        // The fee note shows only while the fee is non-zero. This runs before the numeric check,
        // so the note updates even when the total does not.
        binding.tvNote.setVisible(processingFeeAmount != 0.00)
        if (binding.etAmount.text.toString().toDoubleOrNull() == null) return
        // An amount text that is not a number leaves the total as it was. Example: amount 100 and
        // fee 2.95 give 102.95. A verification fee of 1.50 raises the total to 104.45.
        val totalToPay = binding.etAmount.text.toString().toDouble().plus(processingFeeAmount)
        // The amount line always comes first and the total last. The processing fee line appears
        // when that fee is above zero, and the verification fee line when the flag is set and that
        // fee is above zero.
        binding.tvAmountToPay.text = when {
            applyCustomPlaidBankVerificationFee && plaidBankVerificationFeeAmount > 0.0 -> {
                when {
                    processingFeeAmount > 0.00 ->
                        getAmountDueLabel() +
                                ": $" + MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2) +
                                "\n${resources.getString(R.string.reservation_processing_fee)}: $" +
                                MathUtil.roundAndShowDouble(processingFeeAmount, 2) +
                                "\n${resources.getString(R.string.common_verification_fee)}: $" +
                                MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2) +
                                "\n${Utils.getStringLabelWithColon(this, R.string.payments_total_due)} $" +
                                MathUtil.roundAndShowDouble(totalToPay.plus(plaidBankVerificationFeeAmount), 2)
                    else ->
                        getAmountDueLabel() +
                                ": $" + MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2) +
                                "\n${resources.getString(R.string.common_verification_fee)}: $" +
                                MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2) +
                                "\n${Utils.getStringLabelWithColon(this, R.string.payments_total_due)} $" +
                                MathUtil.roundAndShowDouble(totalToPay.plus(plaidBankVerificationFeeAmount), 2)
                }
            }
            processingFeeAmount > 0.00 ->
                getAmountDueLabel() +
                        ": $" + MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2) +
                        "\n${resources.getString(R.string.reservation_processing_fee)}: $" +
                        MathUtil.roundAndShowDouble(processingFeeAmount, 2) +
                        "\n${Utils.getStringLabelWithColon(this, R.string.payments_total_due)} $" +
                        MathUtil.roundAndShowDouble(totalToPay, 2)
            else ->
                getAmountDueLabel() +
                        ": $" + MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2) +
                        "\n${Utils.getStringLabelWithColon(this, R.string.payments_total_due)} $" +
                        MathUtil.roundAndShowDouble(totalToPay, 2)
        }
    }

    /**
     * Logs the screen view and reloads content each time the screen is shown.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAutoPayment)
        onContentLoadStart()
    }

}
