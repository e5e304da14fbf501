/*
 * Shows the last booking step for a concierge vendor service. It loads the service and
 * reservation, works out a local total for hourly or daily pricing, shows the booked slot, and
 * then takes payment by card or bank account. Choosing a payment type sets `paymentType`, clears
 * any earlier selection and asks the server for the amount with fees. The fee response sets
 * `paymentAmount`, which `makePayment` later sends along with the first selected card or account.
 * Pay Now is enabled only while the terms checkbox is ticked and `isAccountSelected` is true.
 * `onResume` reloads the account list every time.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.requestcode.RequestCodes
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingDetailsStep3Binding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesData
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver0
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import java.util.TimeZone
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class VendorServiceBookingDetailsStep3 : BaseActivityToolbarWithBackground() {

    /**
     * Assigned in `onCreate` before `initUi` runs; the nested listeners all reach the views
     * through it.
     */
    lateinit var binding: ActivityVendorServicesForBookingDetailsStep3Binding
    /**
     * Comes either from the JSON extra or from the local database. It stays null when neither
     * source yields a `VendorService`, and every read below uses safe calls.
     */
    var vendorService: VendorService? = null
    /**
     * Its `timeFrom`/`timeTo` strings are UTC timestamps in the `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'`
     * pattern and drive both the cost and the slot text. Its `id` goes into both server requests.
     */
    private var vendorServiceReservation: VendorServiceReservation? = null

    /**
     * The first card with `isSelected` set supplies `selectedCardId` in `makePayment`. An empty
     * list shows the no-saved-card hint while card payment is active.
     */
    var cartList = ArrayList<Card>()
    var adapterCards: CartsAutoPaymentsAdapter? = null

    /**
     * Used like `cartList` for bank payment: the first flagged entry supplies `selectedBankId`.
     */
    var bankAccountList = ArrayList<BankAccounts>()
    var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null

    /**
     * Combined with the terms checkbox to gate Pay Now. It is reset to false whenever the payment
     * type changes.
     */
    private var isAccountSelected: Boolean = false

    /**
     * Computed once in `onCreate` for the hourly and daily price types. It stays 0.0 for
     * `FLAT_FEE`, for other types and when a needed price is missing.
     */
    var totalCost = 0.0
    /**
     * Set only from `amountWithProcessingFees` in a fee response, so it stays 0.0 until the first
     * successful fee calculation. A failed calculation leaves the previous value in place.
     */
    private var paymentAmount = 0.0
    /**
     * Holds either "credit_debit_card" or "bank_account". It selects the terms text, the fee
     * request, the hint check in `onResume` and the payment request.
     */
    var paymentType = "credit_debit_card"
    private var calculateCostWithAmountFeesData: CalculateCostWithAmountFeesData? = null
    /**
     * Source of the card and ACH terms texts read by `setPaymentTermsAndConditions`.
     */
    var accountsData: BankAccountList.Data? = null
    private var bankAccountViewModel: BankAccountViewModel? = null
    /**
     * Makes the analytics screen view go out at most once per activity instance, and only once the
     * service name is known.
     */
    var isScreenNameSet = false

    /**
     * Runs from `onResume` and after a successful return from `AutoPaymentActivity`. Each run
     * registers a new `BankAccountListObserver` on the `LiveData` the view model returns, and it
     * does nothing while the view model is still null.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        bankAccountViewModel?.getBankAccountList(1)
            ?.observe(this, BankAccountListObserver(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesForBookingDetailsStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]

        // The serialized service in the extra takes priority. Otherwise the service is looked up
        // by `service_id`, and the `as?` cast gives null if the lookup returns something else.
        if (intent.hasExtra("VENDOR_SERVICE")) {
            val gson = Gson()
            vendorService =
                gson.fromJson(intent.getStringExtra("VENDOR_SERVICE"), VendorService::class.java)
        } else {
            vendorService = dbHelper.getObjectById(
                intent.getStringExtra("service_id"), VendorService()
            ) as? VendorService
        }

        vendorServiceReservation =
            dbHelper.getObjectById(
                intent.getStringExtra("vendor_service_reservation_id"),
                VendorServiceReservation()
            ) as? VendorServiceReservation
        // Runs before the pricing block, so the toolbar, listeners and terms state exist before
        // `tvInfo` is filled.
        initUi()

        // Any other `priceType`, including null, leaves `totalCost` at 0.0 and `tvInfo` unchanged.
        when (vendorService?.priceType) {
            "PRICE_PER_HOUR" -> {
                val startTime = vendorServiceReservation?.timeFrom
                val endTime = vendorServiceReservation?.timeTo
                if (startTime != null && endTime != null) {
                    val startDate =
                        DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startTime)
                    val endDate =
                        DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endTime)
                    // Long division by 60,000 drops partial minutes. For example, 10:00 to 11:30
                    // gives 5,400,000 ms, so `count` is 90, and `count / 60.0` gives 1.5 hours.
                    // The `!!` throws if either string fails to parse.
                    val count = TimeUtil.getDifferenceMsBetweenToDate(
                        endDate!!,
                        startDate!!
                    ) / (60 * 1000L)
                    if (vendorService?.costPerHour != null && vendorService?.additionalFlatPrice != null) {
                        val coastPerHour = vendorService?.costPerHour?.toDouble()
                        val additionalFlatPrice = vendorService?.additionalFlatPrice?.toDouble()
                        if (coastPerHour != null && additionalFlatPrice != null) {
                            // Worked example: `costPerHour` 20 and `additionalFlatPrice` 5 over 90
                            // minutes gives 20 × 1.5 + 5 = 35.0.
                            totalCost = (coastPerHour * (count / 60.0) + additionalFlatPrice)
                        }
                    }
                }
                displaySlotTime()
            }
            "PRICE_PER_DAY" -> {
                val startDate =
                    DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        vendorServiceReservation?.timeFrom
                    )
                val endDate =
                    DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        vendorServiceReservation?.timeTo
                    )
                // Dividing by 86,400,000 keeps whole days only, so a 36-hour span counts as 1 day.
                // Unlike the hourly branch there is no null guard, so a missing or unparseable
                // time makes the `!!` throw.
                val countBookedDays =
                    TimeUtil.getDifferenceMsBetweenToDate(endDate!!, startDate!!) / (24 * 60 * 60 * 1000L)
                Timber.d("countBookedDays $countBookedDays")
                if (vendorService?.costPerDay != null && vendorService?.additionalFlatPrice != null) {
                    val coastPerDay = vendorService?.costPerDay?.toDouble()
                    val additionalFlatPrice = vendorService?.additionalFlatPrice?.toDouble()
                    if (coastPerDay != null && additionalFlatPrice != null) {
                        // Example: `costPerDay` 50 over 2 days plus a flat 10 gives 110.0. The
                        // `Float` count is widened, so the result stays `Double`.
                        totalCost = (coastPerDay * countBookedDays.toFloat() + additionalFlatPrice)
                    }
                }
                Timber.d("vendorService?.costPerDay ${vendorService?.costPerDay}")
                Timber.d("vendorService?.isFixedSalesTax ${vendorService?.isFixedSalesTax}")
                Timber.d("totalCost $totalCost")

                val startTime = vendorServiceReservation?.timeFrom
                val endTime = vendorServiceReservation?.timeTo

                // Daily bookings show only the start and end dates in the vendor's time zone, with
                // no times of day.
                if (startTime != null && endTime != null) {
                    binding.tvInfo.text =
                        getBookingTime("EEE, MMMM d", startTime) +
                            " -> " +
                            getBookingTime("EEE, MMMM d", endTime)
                }
            }
            "FLAT_FEE" -> {
                displaySlotTime()
            }
        }

        binding.tvAmount.typeface = Typeface.createFromAsset(
            applicationContext.assets,
            "fonts/sfui_display_medium.otf"
        )
        binding.tvAlert.typeface = Typeface.createFromAsset(
            applicationContext.assets,
            "fonts/sfui_display_medium.otf"
        )
        // Pay Now always goes through a confirmation dialog first; see `PayNowClickListener`.
        binding.btnPayNow.setOnClickListener(PayNowClickListener(this))
        // The result panel starts hidden and is shown only by the payment callbacks.
        binding.alertLayout.gone()
    }

    private fun displaySlotTime() {
        // Both ends are required; otherwise `tvInfo` keeps its layout text. The same-day test
        // compares `yyyy-MM-dd` strings in the vendor zone, so a slot counts as crossing midnight
        // according to the vendor's clock.
        if (vendorServiceReservation?.timeFrom != null &&
            vendorServiceReservation?.timeTo != null
        ) {
            val startTime = vendorServiceReservation?.timeFrom
            val endTime = vendorServiceReservation?.timeTo
            // The end date is appended only when the slot ends on another day
            binding.tvInfo.text = getBookingTime(
                TimeUtil.getTimePostfix(applicationContext),
                startTime
            ) +
                " -> " +
                getBookingTime(
                    TimeUtil.getTimePostfix(applicationContext),
                    endTime
                ) +
                "\n" +
                getBookingTime(
                    "EEE, MMMM d",
                    startTime
                ) +
                (
                    if (getBookingTime(
                            "yyyy-MM-dd",
                            startTime
                        )
                        ==
                        getBookingTime(
                            "yyyy-MM-dd",
                            endTime
                        )
                    )
                        ""
                    else
                        " - " +
                            getBookingTime(
                                "EEE, MMMM d",
                                endTime
                            )
                    )
        }
    }

    /**
     * Sets the title, image pager and payment controls, and starts with nothing selected, so Pay
     * Now begins disabled.
     */
    override fun initUi() {
        setToolbar(binding.toolbar)
        binding.tvServiceTitle.text = vendorService?.name
        binding.toolbar.title = vendorService?.name
        title = vendorService?.name

        binding.toolbar.setBackgroundColor(
            ScrollUtils.getColorWithAlpha(
                0f,
                ContextCompat.getColor(
                    this,
                    R.color.toolbar_collapsed_color
                )
            )
        )

        val images = RealmList<Image>()
        // Each media item becomes an `Image`. An item without a path still adds an `Image` whose
        // url is left at its default.
        vendorService?.media?.forEach {
            images.add(Image().apply { it.media?.path?.let { it1 -> url = it1 } })
        }
        // `ivService` is made visible only when there are no images, and hidden otherwise.
        if (images.isEmpty()) {
            binding.ivService.visible()
        } else {
            binding.ivService.gone()
        }

        // Any exception from the pager setup is swallowed, so the screen still opens, just without
        // a working gallery.
        try {
            ViewUtil.showImagesInViewPager(
                binding.vpImages,
                binding.indicator,
                images,
                applicationContext,
                supportFragmentManager
            )
        } catch (e: Exception) {
        }

        binding.btnPayCarts.setOnClickListener(
            PayCartsClickListener(this)
        )
        binding.btnPayBankAccount.setOnClickListener(
            PayBankAccountClickListener(this)
        )

        binding.clAddPayment.setOnClickListener(
            AddPaymentClickListener(
                this
            )
        )

        paymentCardAccountSelected(false)
        initTermsConditionsInfo(binding.tvTermsConditions)
        binding.cbTermsConditions.setOnCheckedChangeListener(
            TermsCheckedChangeListener(
                this
            )
        )
        // Restored after the listener is attached, so a change of state re-runs
        // `enableMakePaymentButton`. A null stored flag counts as not accepted.
        binding.cbTermsConditions.isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted
            ?: false
    }

    override fun onResume() {
        super.onResume()
        if (!isScreenNameSet) {
            if (vendorService?.name != null) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        vendorService?.name,
                        analyticsNames.conciergeServicePrefix,
                        analyticsNames.residentVendorServiceBookStep3
                    )
                )
                isScreenNameSet = true
            }
        }
        // Refreshes the empty-list hint for whichever payment type is active before the account
        // list is reloaded.
        if (paymentType == "credit_debit_card")
            checkCardsListToEmpty()
        else if (paymentType == "bank_account")
            checkAccountsListToEmpty()
        onContentLoadStart()
    }

    /**
     * Called with false on every payment-type switch. The shared account observer can also call
     * it, since it is public.
     */
    fun paymentCardAccountSelected(isAccountSelected: Boolean) {
        this.isAccountSelected = isAccountSelected
        enableMakePaymentButton()
    }

    /**
     * Both conditions must hold; either one failing disables the button and dims it to half
     * opacity.
     */
    private fun enableMakePaymentButton() {
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnPayNow.isEnabled = true
            binding.btnPayNow.alpha = 1f
        } else {
            binding.btnPayNow.isEnabled = false
            binding.btnPayNow.alpha = 0.5f
        }
    }

    private fun checkCardsListToEmpty() {
        if (cartList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text =
                resources.getString(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else
            binding.tvInfoAboutCardsAccounts.gone()
    }

    private fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text =
                resources.getString(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else
            binding.tvInfoAboutCardsAccounts.gone()
    }

    /**
     * Parses a server UTC timestamp and reformats it with `format` in the service's time zone. A
     * null `format` becomes an empty pattern, and a missing zone name passes null as the target
     * zone.
     */
    private fun getBookingTime(format: String?, time: String?): String {
        return TimeUtil.convertFormatToFormatWithTimezone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            format.orEmpty(),
            time,
            TimeZone.getTimeZone("UTC"),
            vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }
        )
    }

    /**
     * Runs on every payment-type switch because the fees depend on `paymentType`. The cost block
     * stays hidden until a response arrives, and on failure it stays hidden.
     */
    private fun calculateCostWithAmountFees() {
        showProgress()
        val request = CalculateCostWithAmountFeesRequest().apply {
            reservationId = vendorServiceReservation?.id
            paymentType = this@VendorServiceBookingDetailsStep3.paymentType
        }
        showProgress()
        binding.clCostsInfo.gone()

        // The vendor id is a path-style argument and the reservation id travels in the body; both
        // may be null if loading failed.
        val call = App.serverResidentAPI.calculateCostWithAmountFees(
            "Bearer ${dataManager.authToken}",
            vendorService?.conciergeVendorId,
            request
        )

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<CalculateCostWithAmountFeesData> {

                // Each field is applied only when present. A null `data` shows the cost block
                // without changing any text and leaves `paymentAmount` as it was.
                override fun onResponse(data: CalculateCostWithAmountFeesData?) {

                    binding.clCostsInfo.visible()
                    calculateCostWithAmountFeesData = data
                    data?.amountWithoutFees?.let {
                        binding.tvPriceWithoutFees.text =
                            "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    }
                    data?.processingFees?.let {
                        // The fee row is hidden when the processing fee is exactly zero.
                        binding.clFeeBlock.setVisible(it.toDouble() != 0.0)
                        binding.tvFees.text =
                            "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    }
                    data?.amountWithProcessingFees?.let {
                        // This is the only place `paymentAmount` changes, so the amount paid is
                        // the server's fee-inclusive figure, not `totalCost`.
                        paymentAmount = it.toDouble()
                        binding.tvAmount.text =
                            "$" + MathUtil.roundAndShowDouble(paymentAmount, 2)
                    }
                    hideProgress()
                }

                override fun onFailure(
                    call: Call<CalculateCostWithAmountFeesData>?,
                    model: ErrorModel?,
                    isRetryable: Boolean
                ) {
                    hideProgress()
                }
            })
    }

    private fun makePayment() {
        // Both the card id and the bank id are filled from whichever items are flagged,
        // independent of `paymentType`. Each is null when nothing in its list is flagged.
        val request = MakeServiceReservationsBookingPaymentRequest().apply {
            reservationId = vendorServiceReservation?.id
            paymentType = this@VendorServiceBookingDetailsStep3.paymentType
            selectedCardId = cartList.firstOrNull { it.isSelected }?.id
            selectedBankId = bankAccountList.firstOrNull { it.isSelected }?.id
            amountWithProcessingFees = paymentAmount
            propertyId = dataManager.propertyId
            usersId = dataManager.userId
            unitsId = dataManager.unitsId
        }
        showProgress()
        val call =
            App.serverResidentAPI.makeServiceReservationsBookingPayment(
                "Bearer ${dataManager.authToken}",
                vendorService?.conciergeVendorId,
                request
            )

        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<ReservationServicePaymentResponse> {

            // On success the booking and payment views are replaced by the confirmation panel, and
            // terms acceptance is stored for the next payment. The cart product count is then
            // reloaded.
            override fun onResponse(model: ReservationServicePaymentResponse?) {
                binding.ivAlert.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_done_booking
                    )
                )
                binding.tvAlert.text = resources.getString(R.string.concierge_reservation_confirmed)
                binding.tvAlertDescription.gone()
                binding.btnAlert.setOnClickListener(
                    ReservationConfirmedClickListener(this@VendorServiceBookingDetailsStep3)
                )
                binding.alertLayout.visible()
                binding.clBookingView.gone()
                binding.clPaymentLayout.gone()
                // Stored here, after a payment succeeds, which is what `initUi` reads to pre-tick
                // the checkbox on later screens.
                App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                hideProgress()
                CartManager(
                    this@VendorServiceBookingDetailsStep3,
                    dataManager
                ).getCountOfProducts()
            }

            // On failure the error panel is shown, and its button returns the user to the form
            // with the current selections. The server message and request URL are sent to Datadog
            // under a fixed tag.
            override fun onFailure(
                call: Call<ReservationServicePaymentResponse>?,
                model: ErrorModel?,
                isRetryable: Boolean
            ) {
                binding.ivAlert.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_fail_booking
                    )
                )
                binding.tvAlert.text = resources.getString(R.string.payments_payment_error)
                binding.tvAlertDescription.gone()
                binding.btnAlert.setOnClickListener(
                    PaymentFailedClickListener(this@VendorServiceBookingDetailsStep3)
                )
                binding.alertLayout.visible()
                binding.clPaymentLayout.gone()
                binding.clBookingView.gone()
                hideProgress()
                DataDogLogger.sendIssue(
                    "Concierge Service Payment Failed",
                    "Message: " + model?.msg +
                        "\nRequest Url: " + call?.request()?.url
                    , "ConciergeServicePayment"
                )
            }
        })
    }

    /**
     * Hands the loaded account data to the shared observer, which fills the card and account
     * lists, selects the default card or account and updates the terms text for the current
     * payment type.
     */
    private class BankAccountListObserver(
        private val bookingDetails: VendorServiceBookingDetailsStep3
    ) : Observer<BankAccountList?> {

        /**
         * A new `CommentsFragmentObserver0` is built for each emission and handed this activity.
         */
        override fun onChanged(value: BankAccountList?) {
            CommentsFragmentObserver0(bookingDetails, 2).onChanged(value)
        }
    }

    /**
     * Payment starts only from the dialog's confirm button; cancel just closes the dialog.
     */
    private class PayNowClickListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val alert =
                bookingDetails.alert(
                    R.string.concierge_confirm_payment,
                    R.string.concierge_payment_confirm
                ) {
                    val string = bookingDetails.resources.getString(R.string.common_confirm)
                    positiveButton(string) { bookingDetails.makePayment() }
                    val string1 = bookingDetails.resources.getString(R.string.common_cancel)
                    negativeButton(string1) { }

                }
            alert.show()
        }
    }

    /**
     * Returns `RESULT_OK` so the screen that opened this one can react to the finished booking.
     */
    private class ReservationConfirmedClickListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            bookingDetails.setResult(Activity.RESULT_OK)
            bookingDetails.finish()
        }
    }

    /**
     * Brings back the booking and payment views so the user can retry without reloading.
     */
    private class PaymentFailedClickListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            bookingDetails.binding.alertLayout.gone()
            bookingDetails.binding.clPaymentLayout.visible()
            bookingDetails.binding.clBookingView.visible()
        }
    }

    /**
     * `paymentType` is set first because the terms text and the fee request both read it. The
     * account flags are then cleared, so the user must pick an account again, and the method
     * button is disabled to mark it active.
     */
    private class PayBankAccountClickListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3,
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            bookingDetails.paymentType = "bank_account"
            bookingDetails.setPaymentTermsAndConditions()
            bookingDetails.calculateCostWithAmountFees()
            // This text can be replaced or hidden right after by `checkAccountsListToEmpty`.
            bookingDetails.binding.tvInfoAboutCardsAccounts.setText(R.string.payments_paying_by_saved_account)
            bookingDetails.binding.btnPayBankAccount.isEnabled = false
            bookingDetails.binding.btnPayCarts.isEnabled = true
            bookingDetails.paymentCardAccountSelected(false)
            bookingDetails.bankAccountList.forEach { it.isSelected = false }
            bookingDetails.adapterAccounts?.notifyDataSetChanged()
            bookingDetails.checkAccountsListToEmpty()
            bookingDetails.binding.rvBankAccounts.visibility = View.VISIBLE
            bookingDetails.binding.rvCards.visibility = View.GONE
        }
    }

    /**
     * Mirrors the bank-account switch for cards. It also shows the add-payment row and clears only
     * the card flags.
     */
    private class PayCartsClickListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3,
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            bookingDetails.paymentType = "credit_debit_card"
            bookingDetails.setPaymentTermsAndConditions()
            bookingDetails.calculateCostWithAmountFees()
            bookingDetails.binding.tvInfoAboutCardsAccounts.setText(R.string.payments_select_one)
            bookingDetails.binding.btnPayCarts.isEnabled = false
            bookingDetails.binding.btnPayBankAccount.isEnabled = true
            bookingDetails.binding.clAddPayment.visibility = View.VISIBLE
            bookingDetails.cartList.forEach { it.isSelected = false }
            bookingDetails.paymentCardAccountSelected(false)
            bookingDetails.adapterCards?.notifyDataSetChanged()
            bookingDetails.checkCardsListToEmpty()
            bookingDetails.binding.rvCards.visibility = View.VISIBLE
            bookingDetails.binding.rvBankAccounts.visibility = View.GONE
        }
    }

    /**
     * Uses the request code that `onActivityResult` checks before reloading the lists.
     */
    private class AddPaymentClickListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val intent = Intent(bookingDetails, AutoPaymentActivity::class.java)
            bookingDetails.startActivityForResult(
                intent,
                RequestCodes.VENDOR_SERVICE_BOOK
            )
        }
    }

    /**
     * Re-evaluates Pay Now on every toggle of the terms checkbox.
     */
    private class TermsCheckedChangeListener(
        private val bookingDetails: VendorServiceBookingDetailsStep3,
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            bookingDetails.enableMakePaymentButton()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")

        // A successful return from AutoPaymentActivity keeps this screen open and refreshes the
        // lists.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.VENDOR_SERVICE_BOOK) {
            onContentLoadStart()
        }
    }

    /**
     * Shows ACH terms for bank payment and card terms otherwise. Before the account data arrives,
     * null is passed to the view.
     */
    fun setPaymentTermsAndConditions() {
        binding.tvTermsConditions.displayExpandableText(
            if (paymentType == "bank_account")
                accountsData?.achTermsAndConditions
            else
                accountsData?.cardTermsAndConditions
        )
    }
}
