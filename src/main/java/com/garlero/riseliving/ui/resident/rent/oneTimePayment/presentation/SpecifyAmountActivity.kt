/*
 * Runs the one-time payment screen, where the user confirms or edits an amount, picks a saved card
 * or bank account in another activity, sees a fee summary, and then pays or books a reservation.
 * onCreate calls initUi, which loads the source types, seeds the amount, wires the buttons and
 * registers view-model observers; getSavedAccountsAndCards then asks the view model for accounts.
 * Amount edits settle for one second before getProcessingFee asks the server for the fee. Paying
 * starts a duplicate-payment check or the reservation helper; makePayment sends the payment and
 * processResponse shows its outcome. paymentType, totalAmountBase, processingFee and the view
 * model's selected ids are shared across these steps.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySpecifyAmountBinding
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Request codes for the card and bank pickers. They equal paymentType values 1 and 2 because the
 * pick buttons pass paymentType as the request code, and onActivityResult copies the request code
 * back into paymentType.
 */
const val REQUEST_CODE_PAY_CARD = 1

const val REQUEST_CODE_PAY_BANK = 2

class SpecifyAmountActivity : BaseActivity() {

    /**
     * 0 means no source has been chosen yet, and getProcessingFee then sends an empty gateway and
     * method type. An OK picker result copies its request code into this field.
     */
    var paymentType = 0     // 1 = card, 2 = bank account
    var cardsPaymentAdapter: CardPaymentAdapter? = null
    var bankAccountsPaymentAdapter: BankAccountPaymentAdapter? = null

    lateinit var binding: ActivitySpecifyAmountBinding

    /**
     * Activity-scoped view model that keeps the selected card and bank ids, cardName and
     * activityResultPaymentType across configuration changes. It also exposes the LiveData streams
     * observed in initUi.
     */
    val oneTimePaymentViewModel: OneTimePaymentViewModel by viewModels()

    /**
     * Set only by an OK picker result. Together with the terms checkbox it gates
     * enableMakePaymentButton, and it decides the isDefaultAccountSet extra sent to the pickers.
     */
    var isAccountSelected = false
    /**
     * Source types are read from dataManager in setPaymentSource and are 0 when unset. A non-zero
     * ACH type lets a default bank account be preselected for rent, and ACH type 2 keeps the
     * default gateway and changes the pay button label. Card types 1, 2 and 3 each pick a card
     * gateway.
     */
    var achPaymentSourceType = 0
    /**
     * A card type of zero sends reservation payments down the settings-only fetch and stops a
     * default card from being preselected.
     */
    var cardPaymentSourceType = 0

    var paymentsPropertySettings: PaymentsPropertySettings = PaymentsPropertySettings()
    /**
     * Amount plus processingFee. handleProcessingFeeResponse rounds it, the pay button recomputes
     * it unrounded from the field, and for rent it becomes amountToPay.
     */
    var totalAmount = 0.0
    /**
     * Entered amount without fees. It is seeded from the intent, clamped at 0, and refreshed from
     * the field by the debounce, the pick buttons and picker results.
     */
    var totalAmountBase = 0.0
    var amountPaySummaryText: String = ""
    /**
     * Last fee returned by the server, 0 until then; a response without a fee leaves the old value
     * in place.
     */
    private var processingFee = 0.0
    /**
     * Verification fee for the chosen bank account, set by calculatePlaidBankVerificationFee or by
     * a bank picker result. It only appears in the displayed summary total and is never added to
     * totalAmount.
     */
    var plaidBankVerificationFeeAmount = 0.0
    var applyCustomPlaidBankVerificationFee = false
    var validationFields: ArrayList<ValidationFieldItem> = ArrayList()
    /**
     * Last accounts payload. getProcessingFee checks that the selected card or bank still exists
     * in it, and setPaymentButtonAndTermsText reads its terms text.
     */
    private var accountsData: BankAccountList.Data? = null
    /**
     * Built on the first reservation-success call and reused after that.
     */
    private var actionAlertDialog: ActionAlertDialog? = null

    @SuppressLint("SetTextI18n", "CheckResult", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecifyAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initUi must run first because its setPaymentSource call sets cardPaymentSourceType,
        // which getSavedAccountsAndCards reads to choose its request.
        initUi()
        getSavedAccountsAndCards()
    }

    /**
     * Reservation payments with no card source type fetch only the property payment setting; every
     * other case fetches payment details for the PAY_FROM value. onActivityResult calls this again
     * after every result so the data reloads.
     */
    fun getSavedAccountsAndCards() {
        if (intent.getStringExtra("PAY_FROM") == "reservation" && (cardPaymentSourceType == 0 )
        ) {
            oneTimePaymentViewModel.fetchPropertyPaymentSetting()
        } else {
            oneTimePaymentViewModel.fetchPaymentDetails(
                intent.getStringExtra(
                    "PAY_FROM"
                )
            )
        }
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setPaymentSource()
        // Reservations pay paid_amount instead of total_amount, and a missing extra gives 0.0.
        totalAmountBase = intent.getDoubleExtra("total_amount", 0.0)
        if (intent.getStringExtra("PAY_FROM") == "reservation") {
            totalAmountBase = intent.getDoubleExtra("paid_amount", 0.0)
        }
        // The outstanding label is filled before the clamp below, so a negative amount still shows
        // there while the field gets 0.
        binding.tvOutstandingAmount.text = resources.getString(R.string.common_outstanding_amt).plus(" $").plus(
            MathUtil.roundAndShowDouble(
                totalAmountBase, 2
            )
        )
        if (totalAmountBase <= 0.0) {
            totalAmountBase = 0.0
        }
        binding.etAmount.setText(MathUtil.roundAndShowDouble(totalAmountBase, 2))
        // Only rent payments let the user change the amount.
        if (intent.getStringExtra("PAY_FROM") != "rent") {
            binding.etAmount.isEnabled = false
        }
        // trigger view with debounce time
        RxTextView.textChanges(binding.etAmount).debounce(1000, TimeUnit.MILLISECONDS).subscribe { text ->
            runOnUiThread {
                // textChanges also emits the current text on subscribe, and debounce runs off the
                // main thread, hence runOnUiThread. Text that does not parse leaves
                // totalAmountBase unchanged but still requests the fee. For example, typing 1, 2
                // and 5 quickly sends one request for 125 a second after the last key.
                text.toString().toDoubleOrNull()?.let {
                    totalAmountBase = it
                }
                if (shouldCallProcessingFeeApi()) {
                    getProcessingFee()
                }
            }
        }

        // The request code equals paymentType, so the result maps back to bank (2). A blank,
        // unparseable or non-positive field keeps the previous totalAmountBase.
        binding.btnPayViaBankAccount.setOnClickListener {
            paymentType = 2
            if (!TextUtils.isEmpty(binding.etAmount.text.toString()) && (binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0) > 0.0) {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            }
            val intent = Intent(this, BankAccountListActivity::class.java)
            intent.putExtra("total_amount", totalAmountBase)
            // isDefaultAccountSet is true only after an OK picker result, and only when either the
            // card id or the bank id is non-empty.
            if (isAccountSelected && (!TextUtils.isEmpty(oneTimePaymentViewModel.selectedCardId) && oneTimePaymentViewModel.selectedCardId != "" || !TextUtils.isEmpty(
                    oneTimePaymentViewModel.selectedBankId
                ) && oneTimePaymentViewModel.selectedBankId != "")
            ) {
                intent.putExtra("isDefaultAccountSet", true)
            } else {
                intent.putExtra("isDefaultAccountSet", false)
            }
            intent.putExtra("PAY_FROM", getIntent().getStringExtra("PAY_FROM"))
            startActivityForResult(intent, paymentType)
        }
        // Same flow as the bank button, but for cards with paymentType 1.
        binding.btnPayViaCard.setOnClickListener {
            paymentType = 1
            if (!TextUtils.isEmpty(binding.etAmount.text.toString()) && (binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0) > 0.0) {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            }
            val intent = Intent(this, CardsListActivity::class.java)
            intent.putExtra("total_amount", totalAmountBase)
            if (isAccountSelected && (!TextUtils.isEmpty(oneTimePaymentViewModel.selectedCardId) && oneTimePaymentViewModel.selectedCardId != "" || !TextUtils.isEmpty(
                    oneTimePaymentViewModel.selectedBankId
                ) && oneTimePaymentViewModel.selectedBankId != "")
            ) {
                intent.putExtra("isDefaultAccountSet", true)
            } else {
                intent.putExtra("isDefaultAccountSet", false)
            }
            intent.putExtra("PAY_FROM", getIntent().getStringExtra("PAY_FROM"))
            startActivityForResult(intent, paymentType)
        }
        // totalAmount is rebuilt from the field plus the last processingFee, replacing the rounded
        // value from handleProcessingFeeResponse. Progress shows before either branch starts its
        // request.
        binding.btnMakePayment.setOnClickListener {
            try {
                // An amount that doesn't parse is paid as 0.0.
                totalAmount = binding.etAmount.text.toString().toDouble() + processingFee
            } catch (e: Exception) {
                totalAmount = 0.0
            }
            showProgress()
            if (intent.getStringExtra("PAY_FROM") == "reservation") {
                // The reservation is booked with its charge on the selected card.
                val item = Gson().fromJson(intent.getStringExtra("AVAILABLE_RESERVATION_OBJECT"), AvailableReservationsItem::class.java)
                // The booking is sent with totalAmountBase, which excludes the fee, and with the
                // reservation item parsed from the AVAILABLE_RESERVATION_OBJECT extra;
                // AddReservationListener is passed as its listener.
                ReservationsAPIHelper.addReservations(
                    this, totalAmountBase, intent.getStringExtra("STAFF_NOTES"),
                    intent.getStringExtra("TIME_FROM_SERVER"), intent.getStringExtra("TIME_TO_SERVER"),
                    intent.getStringExtra("USERID"), intent.getStringExtra("UNIT_NUMBER"),
                    intent.getStringExtra("UNITS_ID"), true, item, AddReservationListener(this, item),
                    oneTimePaymentViewModel.selectedCardId
                )
            } else {
                // A payment that repeats a recent one is confirmed by the user first.
                ApiHelper.enqueueWithRetry(
                    App.serverResidentAPI.checkDuplicatePayment(dataManager.userId, DuplicatePaymentRequest()),
                    DuplicatePaymentCallback(this)
                )
            }
        }
        // The manage screens use request codes 3 and 4 and pass only the current bank id as
        // defaultBankId. On cancel they may return default ids, which onActivityResult restores.
        binding.btnManageCards.setOnClickListener {
            val intent = Intent(this, CardsListActivity::class.java)
            intent.putExtra("defaultBankId",
                oneTimePaymentViewModel.selectedBankId)
            startActivityForResult(intent, 3)
        }
        binding.btnManageBankAccounts.setOnClickListener {
            val intent = Intent(this, BankAccountListActivity::class.java)
            intent.putExtra("defaultBankId",
                oneTimePaymentViewModel.selectedBankId)
            startActivityForResult(intent, 4)
        }
        // click listener for checkbox
        binding.cbTermsConditions.setOnCheckedChangeListener(SpecifyAmountCheckedChangeListener(this))
        // This is set after the listener is attached, so restoring a stored true value fires
        // SpecifyAmountCheckedChangeListener just as a tap would. A null stored value counts as
        // not accepted.
        binding.cbTermsConditions.isChecked = dataManager.isPaymentTermsAndConditionsAccepted() ?: false
        initTermsConditionsInfo(binding.tvTermsConditions)
        // Each handler is wrapped in FunctionObserver and tied to this activity's lifecycle, so it
        // runs only while the screen is started and is removed when the screen is destroyed.
        oneTimePaymentViewModel.cardList.observe(this, FunctionObserver<Any>(CardsLoadedHandler(this)))
        oneTimePaymentViewModel.bankAccountList.observe(this, FunctionObserver<Any>(BankAccountsLoadedHandler(this)))
        oneTimePaymentViewModel.processingFeeEvent.observe(this, FunctionObserver<Any?>(ProcessingFeeHandler(this)))
        oneTimePaymentViewModel.editOneTimePaymentUIState.observe(this, FunctionObserver(UiStateRenderer(this)))
        oneTimePaymentViewModel.bankListLiveData.observe(this, FunctionObserver(BankAccountsResultHandler(this)))
        oneTimePaymentViewModel.paymentSettingLiveData.observe(this, FunctionObserver(PaymentSettingResultHandler(this)))
        oneTimePaymentViewModel.paymentSourceLiveData.observe(this, FunctionObserver(PaymentSourceResultHandler(this)))
    }

    /**
     * Skips the request unless the selected card or the selected bank account is still listed and
     * not deleted in accountsData. Cards are matched by stripeCardId, else by adyenCardId. Before
     * any accounts load, nothing is sent.
     */
    fun getProcessingFee() {
        val selectedCardId = oneTimePaymentViewModel.selectedCardId
        val isCardAvailable = accountsData?.savedCards?.any { card ->
            card?.isDeleted == false && (card?.stripeCardId ?: card?.adyenCardId) == selectedCardId
        } == true
        if (!isCardAvailable) {
            val selectedBankId = oneTimePaymentViewModel.selectedBankId
            val isBankAvailable = accountsData?.bankAccounts?.any { account ->
                account?.isDeleted == false && selectedBankId == account?.id
            } == true
            if (!isBankAvailable) return
        }
        // This default gateway string survives only for bank payments with ACH source type 2;
        // every other case overwrites it.
        var paymentGateway = "dwolla"
        var paymentMethodId = ""
        val paymentMethodType: String
        when (paymentType) {
            1 -> {
                paymentMethodId = oneTimePaymentViewModel.selectedCardId ?: ""
                // Card source types 1, 2 and 3 map to separate gateways. Any other value,
                // including 0, falls back to the type-1 gateway.
                paymentGateway = when (cardPaymentSourceType) {
                    1 -> "stripe"
                    2 -> "dwolla"
                    3 -> "adyen"
                    else -> "stripe"
                }
                binding.tvNote.text = resources.getString(R.string.common_processing_fee_msg)
                paymentMethodType = "credit_debit_card"
            }
            2 -> {
                paymentMethodId = oneTimePaymentViewModel.selectedBankId ?: ""
                if (achPaymentSourceType != 2) {
                    paymentGateway = "stripe"
                }
                binding.tvNote.text = resources.getString(R.string.common_processing_fee_note)
                // The verification fee is reset and then recomputed for the selected account, so
                // switching to an account that owes no fee clears the old fee. When no account
                // matches, the previous values stay.
                val selectedAccount = accountsData?.bankAccounts?.firstOrNull { account ->
                    account?.id == oneTimePaymentViewModel.selectedBankId
                }
                if (selectedAccount != null) {
                    plaidBankVerificationFeeAmount = 0.0
                    applyCustomPlaidBankVerificationFee = false
                    calculatePlaidBankVerificationFee(selectedAccount)
                }
                paymentMethodType = "bank_account"
            }
            else -> {
                paymentGateway = ""
                paymentMethodType = ""
            }
        }
        // The request carries totalAmountBase rather than the raw field text. An empty field sends
        // nothing, and ProcessingFeeCallback receives the reply.
        if (binding.etAmount.text.toString().isNotEmpty()) {
            showProgress()
            val call = App.serverResidentAPI.getProcessingFee(
                totalAmountBase.toString(),
                paymentGateway,
                paymentMethodType,
                dataManager.getPropertyId(),
                dataManager.getUserId(),
                dataManager.getUserType(),
                paymentMethodId
            )
            ApiHelper.enqueueWithRetry(call, ProcessingFeeCallback(this))
        }
    }

    /**
     * Only code 200 updates the fee and summary. Any other code, or a null response, shows the
     * server message instead.
     */
    fun handleProcessingFeeResponse(response: GetProcessingFeeResponse?) {
        if (response != null && response.code == 200) {
            response.processingFee?.let {
                processingFee = it.toDouble()
            }
            response.adminFee?.toDouble()
            response.gatewayFee?.toDouble()
            response.propertyFee?.toDouble()
            // totalAmount is the base plus the fee, passed through MathUtil.roundTo100Double; the
            // verification fee is added only to the displayed total, so makePayment never charges
            // it through totalAmount.
            totalAmount = totalAmountBase + processingFee
            totalAmount = MathUtil.roundTo100Double(totalAmount)
            // The fee note is visible only when the fee is non-zero.
            binding.tvNote.setVisible(processingFee != 0.0)
            // The card or bank label is looked up in the adapters' rows and is only logged.
            val cardOrBankName = if (paymentType == 2 && oneTimePaymentViewModel.selectedBankId.isNotEmpty()) {
                (binding.rvBankAccounts.adapter as BankAccountPaymentAdapter).data.firstOrNull { state ->
                    oneTimePaymentViewModel.selectedBankId == state.bankId
                }?.bankAccountNumber
            } else if (paymentType == 1 && oneTimePaymentViewModel.selectedCardId.isNotEmpty()) {
                (binding.rvCreditCards.adapter as CardPaymentAdapter).data.firstOrNull { state ->
                    oneTimePaymentViewModel.selectedCardId == state.cardId
                }?.cardNumber
            } else {
                ""
            }
            Timber.d("Card/Bank Name : $cardOrBankName ")
            response.processingFee?.let { fee ->
                val feeValue = fee.toDouble()
                // the verification fee line is shown only when such a fee applies
                val showVerificationFee = if (intent.getStringExtra("PAY_FROM") == "rent") {
                    (binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0) > 0.0 && plaidBankVerificationFeeAmount > 0.0
                } else {
                    // Rent shows the verification line whenever both the entered amount and the
                    // verification fee are positive. Other payments also need
                    // applyCustomPlaidBankVerificationFee to be set.
                    applyCustomPlaidBankVerificationFee && plaidBankVerificationFeeAmount > 0.0
                }
                // The charges line shows the field amount, falling back to totalAmountBase when
                // the field does not parse.
                val amountText = MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDoubleOrNull() ?: totalAmountBase, 2)
                val feeText = MathUtil.roundAndShowDouble(feeValue, 2)
                // Example: an amount of 100, a fee of 3.25 and a verification fee of 1.50 give
                // lines for charges 100, processing fee 3.25 and verification fee 1.50, plus a
                // total equal to totalAmount plus 1.50.
                val summaryText = if (showVerificationFee) {
                    "${resources.getString(R.string.common_charges)}: \$$amountText\n" +
                        "${getProcessFeeLabel()}: \$$feeText\n" +
                        "${resources.getString(R.string.common_verification_fee)}: \$${MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2)}\n" +
                        "${getTotalPaymentLabel()}: \$${MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount + totalAmount, 2)}"
                } else {
                    "${resources.getString(R.string.common_charges)}: \$$amountText\n" +
                        "${getProcessFeeLabel()}: \$$feeText\n" +
                        "${getTotalPaymentLabel()}: \$${MathUtil.roundAndShowDouble(totalAmount, 2)}"
                }
                // setAmount stores this text and, for non-rent payments, appends the card name.
                setAmount(summaryText)
            }
        } else {
            tryShowMessageFromServer(response?.message)
        }
    }

    /**
     * chargeAmount is always the fee-free base. amountToPay is totalAmount for rent, and for other
     * payments it is the passed amount with chargeId; both go through roundTo100Double.
     * reservationId is not put in the request but is handed to MakePaymentCallback together with
     * the request and the call.
     */
    fun makePayment(reservationId: String, chargeId: String, amount: Double) {
        hideKeyboard()
        showProgress()
        val request = MakePaymentRequest()
        request.setChargeAmount(totalAmountBase)
        // A paymentType other than 1 or 2 sends neither a payment type nor a source id.
        when (paymentType) {
            1 -> {
                request.setPaymentType("credit_debit_card")
                oneTimePaymentViewModel.selectedCardId?.let {
                    request.setSelectedCardId(it)
                }
            }
            2 -> {
                request.setPaymentType("bank_account")
                oneTimePaymentViewModel.selectedBankId?.let {
                    request.setSelectedBankId(it)
                }
            }
        }
        dataManager.getPropertyId()?.let {
            request.setPropertyId(it)
        }
        if (intent.getStringExtra("PAY_FROM") == "rent") {
            request.setAmountToPay(MathUtil.roundTo100Double(totalAmount))
        } else {
            request.setChargeId(chargeId)
            request.setAmountToPay(MathUtil.roundTo100Double(amount))
        }
        val call = App.serverResidentAPI.makePayment(dataManager.getUserId(), request)
        ApiHelper.enqueueWithRetry(call, MakePaymentCallback(this, request, call, reservationId))
    }

    /**
     * Saves the payload, preselects a default source, then passes the data and the resulting
     * paymentType to the view model.
     */
    fun processPaymentDetailResponse(bankAccountList: BankAccountList) {
        val data = bankAccountList.data
        accountsData = data
        // A default bank account must be the default source, verified and not deleted. It is
        // preselected only for rent, only when an ACH source type is configured, and only when
        // there was no picker result or the last result was a bank.
        val defaultAccount = data?.bankAccounts?.firstOrNull { account ->
            account?.isDefaultSource == true && account?.status == "verified" && account?.isDeleted == false
        }
        if (defaultAccount != null && defaultAccount.id != null &&
            intent.getStringExtra("PAY_FROM") == "rent" && achPaymentSourceType != 0 &&
            (oneTimePaymentViewModel.activityResultPaymentType == null || oneTimePaymentViewModel.activityResultPaymentType == 2)
        ) {
            paymentType = 2
            calculatePlaidBankVerificationFee(defaultAccount)
            try {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            } catch (e: Exception) {
                // an invalid amount keeps the previous value
            }
        }
        // The card check runs second, so when both defaults qualify the card wins. For example,
        // with activityResultPaymentType null and both defaults present, paymentType ends as 1.
        // Unlike the bank case, this applies to every PAY_FROM value.
        val defaultCard = accountsData?.savedCards?.firstOrNull { card ->
            card?.isDefaultSource == true && card?.isDeleted == false
        }
        if (defaultCard != null && (defaultCard.stripeCardId ?: defaultCard.adyenCardId) != null &&
            cardPaymentSourceType != 0 &&
            (oneTimePaymentViewModel.activityResultPaymentType == null || oneTimePaymentViewModel.activityResultPaymentType == 1)
        ) {
            paymentType = 1
            try {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        oneTimePaymentViewModel.setCardAndBankAccountsData(
            bankAccountList.data,
            intent.getStringExtra("PAY_FROM"),
            paymentType
        )
    }

    /**
     * Reports RESULT_OK with RESERVATION_BOOKING_SCREEN_CLOSED to the caller and finishes, the
     * same as closeSpecificAmountActivity.
     */
    private fun redirectToAmenityListing() {
        val intent = Intent()
        intent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Shows booking details as a fragment over this screen, passing flags for a back-icon toolbar
     * and no bottom tabs.
     */
    fun redirectToDetailsScreen(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        addFragment(ReservationsBookingDetailsFragment.newInstance(bundle), 0)
    }

    /**
     * Returns the booking's service id to the caller in a bundle with is_create set, then finishes
     * instead of opening the details here.
     */
    private fun redirectToPreviousActivityIfUserWantsToViewBookingDetails(serviceId: String) {
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putBoolean("is_create", true)
        val intent = Intent()
        intent.putExtra("RESERVATION_BOOKING_DETAILS_BUNDLE", bundle)
        intent.putExtra("RESERVATION_BOOKING_VIEW_DETAILS", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * ACH terms show only for bank payments, so paymentType 0 or 1 shows the card terms. The
     * agree-and-pay label needs ACH source type 2 and a bank payment.
     */
    fun setPaymentButtonAndTermsText() {
        val termsAndConditions = if (paymentType == 2) {
            accountsData?.achTermsAndConditions
        } else {
            accountsData?.cardTermsAndConditions
        }
        binding.tvTermsConditions?.displayExpandableText(termsAndConditions)
        val buttonText = if (achPaymentSourceType == 2 && paymentType == 2) {
            resources.getString(R.string.common_agree_and_pay)
        } else {
            resources.getString(R.string.common_pay)
        }
        binding.btnMakePayment.text = buttonText
    }

    /**
     * Returns false only when no source is chosen, activityResultPaymentType is exactly 0, and
     * both ids are empty. A null activityResultPaymentType still allows the call, and
     * getProcessingFee then checks the selection itself.
     */
    private fun shouldCallProcessingFeeApi(): Boolean {
        if (paymentType == 0) {
            val activityResultPaymentType = oneTimePaymentViewModel.activityResultPaymentType
            if (activityResultPaymentType != null && activityResultPaymentType == 0 &&
                oneTimePaymentViewModel.selectedBankId.isEmpty() &&
                oneTimePaymentViewModel.selectedCardId.isEmpty()
            ) {
                return false
            }
        }
        return true
    }

    fun showDuplicatePaymentDialog(
        reservationId: String,
        chargeId: String,
        amount: Double,
        title: String,
        message: String
    ) {
        // OK sends the payment with the same reservation, charge and amount; Cancel only dismisses
        // the dialog.
        val alertDialog = alert(message, title) {
            positiveButton(R.string.common_ok) {
                makePayment(reservationId, chargeId, amount)
            }
            negativeButton(R.string.common_cancel) {}
        }
        // The dialog is skipped while the activity is finishing. Once shown, back presses and
        // outside taps cannot dismiss it, so the user must choose a button.
        if (!isFinishing) {
            val dialog = alertDialog.show()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
    }

    /**
     * The dialog is built once, so the message from the first call sticks, while each show gets a
     * listener that holds the current serviceId.
     */
    fun showReservationSuccessDialog(message: String?, serviceId: String, defaultMessage: String) {
        if (actionAlertDialog == null) {
            // only a failure message from the server replaces the default message
            val failedMessage = if (message != null && message.contains("failed")) message else null
            actionAlertDialog = ActionAlertDialog.Builder(this)
                .setTitle(R.string.reservation_booking_successful_label)
                .setMessage(failedMessage ?: defaultMessage)
                .setCancelBtnLabel(R.string.common_close)
                .setActionBtnLabel(R.string.common_view_details)
                .setActionBtnColor(R.color.blueTheme)
                .setCancelable(false)
                .setCancelableTouchOutSide(false)
                .build()
        }
        actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                redirectToPreviousActivityIfUserWantsToViewBookingDetails(serviceId)
            }

            override fun onCancelClick() {
                redirectToAmenityListing()
            }
        })
    }

    /**
     * An empty summary is ignored and leaves the previous text in place.
     */
    fun setAmount(summaryText: String) {
        if (summaryText.isNotEmpty()) {
            binding.tvAmountToPay.text = summaryText
            amountPaySummaryText = summaryText
            // Non-rent payments append the card name when a card is selected and its name is
            // known.
            if (intent.getStringExtra("PAY_FROM") != "rent") {
                if (oneTimePaymentViewModel.selectedCardId.isNotEmpty() && oneTimePaymentViewModel.cardName.isNotEmpty()) {
                    binding.tvAmountToPay.text = (amountPaySummaryText).plus("\n ").plus(Utils.getStringLabelWithColon(baseContext, R.string.common_card)).plus(" ").plus(oneTimePaymentViewModel.cardName)
                }
            }
        }
    }

    // get reference of payment source type
    fun setPaymentSource() {
        // A null stored value becomes 0, which means that source type is not configured.
        achPaymentSourceType = dataManager.getAchPaymentSource() ?: 0
        cardPaymentSourceType = dataManager.getCardPaymentSource() ?: 0
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode")
        // Request code 1024 forwards the screen-closed flag and finishes. Any other OK result
        // records the picked source, and a cancel may restore default ids. The reload at the end
        // runs for every result.
        when {
            requestCode == 1024 && resultCode == Activity.RESULT_OK -> {
                val intent = Intent()
                intent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", data?.getBooleanExtra("RESERVATION_BOOKING_SCREEN_CLOSED", false))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            resultCode == Activity.RESULT_OK -> {
                // The request code becomes paymentType; codes 1 and 2 mean card and bank.
                paymentType = requestCode
                isAccountSelected = true
                // A card result clears the bank id and a bank result clears the card id. If both
                // extras come back, the bank id is read second and wins.
                data?.getStringExtra("cardId")?.let {
                    oneTimePaymentViewModel.selectedCardId = it
                    oneTimePaymentViewModel.selectedBankId = ""
                    data.getStringExtra("CARD_NAME")?.let { name ->
                        oneTimePaymentViewModel.cardName = name
                    }
                }
                data?.getStringExtra("id")?.let {
                    oneTimePaymentViewModel.selectedCardId = ""
                    oneTimePaymentViewModel.selectedBankId = it
                }
                // getDoubleExtra and getBooleanExtra return their defaults when an extra is
                // absent, so any OK result with data resets the verification fee to 0 and the flag
                // to false unless the picker sent them.
                data?.getDoubleExtra("plaidBankVerificationFeeAmount", 0.0)
                    ?.let {
                        plaidBankVerificationFeeAmount = it
                    }
                data?.getBooleanExtra("applyCustomPlaidBankVerificationFee", false)
                    ?.let {
                        applyCustomPlaidBankVerificationFee = it
                    }
                try {
                    totalAmountBase = binding.etAmount.text.toString().toDouble()
                } catch (e: Exception) {
                    // an invalid amount keeps the previous value
                }
            }
            // A cancel only fills in non-empty default ids; it neither clears the other id nor
            // touches paymentType.
            resultCode == Activity.RESULT_CANCELED -> {
                data?.getStringExtra("default_card_id")?.let {
                    if (it.isNotEmpty()) {
                        oneTimePaymentViewModel.selectedCardId = it
                    }
                }
                data?.getStringExtra("default_bank_id")?.let {
                    if (it.isNotEmpty()) {
                        oneTimePaymentViewModel.selectedBankId = it
                    }
                }
            }
        }
        getSavedAccountsAndCards()
    }

    /**
     * Both the terms box and an OK picker result are needed. The disabled state is also dimmed to
     * half alpha.
     */
    fun enableMakePaymentButton() {
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnMakePayment.isEnabled = true
            binding.btnMakePayment.alpha = 1.0f
        } else {
            binding.btnMakePayment.isEnabled = false
            binding.btnMakePayment.alpha = 0.5f
        }
    }

    /**
     * Weekly-limit alerts show Verify and Cancel, and neither button closes the screen. Otherwise,
     * OK with isFinish returns to the booking details when reservationId is set, or closes the
     * screen when it is not; without isFinish, OK only dismisses.
     */
    fun showDialogAlert(
        alertText: String,
        title: String,
        isFinish: Boolean,
        reservationId: String,
        isWeeklyLimitReach: Boolean = false
    ) {
        alert(alertText, title) {
            positiveButton(
                if (isWeeklyLimitReach) R.string.common_verify else R.string.common_ok
            ) {
                if (isFinish && !isWeeklyLimitReach) {
                    if (reservationId.isNotEmpty()) {
                        redirectToPreviousActivityIfUserWantsToViewBookingDetails(reservationId)
                    } else {
                        closeSpecificAmountActivity()
                    }
                }
            }
            if (isWeeklyLimitReach) negativeButton(R.string.common_cancel) {}
        }.show()
    }

    /**
     * The fee applies only when the account uses a custom fee, hasn't paid it yet, the resident
     * bears it, and the amount is positive. Otherwise both fields keep their current values, which
     * is why getProcessingFee resets them before calling this.
     */
    fun calculatePlaidBankVerificationFee(account: BankAccount) {
        if (account.applyCustomPlaidBankVerificationFee == true && account.isPlaidBankVerificationFeePaid == false && account.processingFeeBearerForPlaidVerification == "resident" && account.plaidBankVerificationFeeAmount > 0.0){
            plaidBankVerificationFeeAmount = account.plaidBankVerificationFeeAmount
            account.applyCustomPlaidBankVerificationFee?.let {
                applyCustomPlaidBankVerificationFee = it
            }
        }
    }

    fun processResponse(
        request: MakePaymentRequest,
        response: MakePaymentResponse?,
        call: Call<MakePaymentResponse>,
        reservationId: String
    ) {
        // Branch order matters: the weekly_limit_exceeds error code is checked before code 400, so
        // it wins even on a 400 response.
        response?.let {
            when {
                // On success the terms are stored as accepted even when no message comes back. In
                // that case no dialog shows and the screen stays open.
                it.getCode() == 200 -> {
                    response.getMessage()?.let { it1 ->
                        showDialogAlert(
                            it1,
                            getString(R.string.common_alert), true,
                            reservationId
                        )
                    }
                    App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                }
                !it.getErrorCode().isNullOrEmpty() && it.getErrorCode() == "weekly_limit_exceeds"  ->  {
                    response.getErr()?.let {it1 ->
                        showDialogAlert(
                            it1,
                            getString(R.string.common_become_verified_member), false,
                            "", true
                        )
                        logPaymentFailed(it1, call)
                    }
                }
                // A 400 response shows a plain alert that keeps the screen open and is not logged.
                it.getCode() == 400 -> {
                    response.getErr()?.let {it1 ->
                        showAlertDialog(
                            getString(R.string.common_alert),
                            it1
                        )
                    }
                }
                else -> {
                    // Other codes show an alert whose OK closes the screen, and the failure is
                    // logged.
                    response.getErr()?.let { it1ty ->
                        showDialogAlert(
                            it1ty,
                            getString(R.string.common_alert), true,
                            ""
                        )
                        logPaymentFailed(it1ty, call)
                    }
                }
            }
        } ?: run {
            // A null response is logged with the request URL before the generic error handling
            // runs.
            logPaymentFailed("Received response is null", call)
            handleError()
        }
        // Progress is hidden on every path, including a null response.
        hideProgress()
    }

    fun closeSpecificAmountActivity() {
        val intent = Intent()
        intent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun getProcessFeeLabel(): String {
        return resources.getString(R.string.reservation_processing_fee)
    }
    fun getTotalPaymentLabel(): String {
        return resources.getString(R.string.common_total_payment)
    }

    companion object {
        /**
         * Sends a payment-failure issue with the message and the request URL. A null message or
         * call appears in the text as null.
         */
        fun logPaymentFailed(message: String?, call: Call<*>?) {
            DataDogLogger.sendIssue(
                "Make Payment Failed",
                "Message: $message\nRequest Url: ${call?.request()?.url}",
                "Payment"
            )
        }

    }
}
