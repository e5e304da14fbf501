/*
 * Shows one concierge vendor-service reservation and lets the resident pay for it, email the
 * vendor or call the vendor. onCreate loads the reservation from the local database by id. It
 * loads the service from a JSON extra or from the database, then builds the fixed UI in initUi.
 * Fields are filled straight from the local reservation, or, when the screen is opened from a
 * push, only after setDetailsFromServer fetches the reservation list. setDetails writes every
 * field and then hides each row whose text is empty, and calculateCostWithAmountFees may later
 * overwrite the two cost texts with server figures. A successful result from the payment screen
 * closes this screen with RESULT_OK.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.requestcode.RequestCodes
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ActivityVendorServiceDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesData
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import retrofit2.Call
import timber.log.Timber
import java.util.TimeZone

class VendorServiceDetails : BaseActivityToolbarWithBackground() {

    lateinit var binding: ActivityVendorServiceDetailsBinding
    /**
     * Starts as the database lookup result, and setDetails replaces it only with a non-null
     * reservation. The fee request and all three click listeners read it.
     */
    private var vendorServiceReservation: VendorServiceReservation? = null
    /**
     * Supplies the price type, timezone, vendor id for the fee call, title, images and analytics
     * name. It stays null if neither the extra nor the database yields a VendorService.
     */
    var vendorService: VendorService? = null
    /**
     * Stays false while the service name is null, so each onResume tries again; once it is true,
     * no further screen views are sent.
     */
    var isScreenNameSet = false

    /* ---------------------------------------------- Lifecycle ------------------------------------------- */

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before initUi or setDetails touch any
        // view.
        binding = ActivityVendorServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe cast yields null when the lookup returns something other than a
        // VendorServiceReservation, and setDetails then shows the error snackbar.
        vendorServiceReservation =
                dbHelper.getObjectById(
                    intent.getStringExtra("vendor_service_reservation_id"),
                    VendorServiceReservation()
                ) as? VendorServiceReservation
        // The JSON extra wins; the database is only queried by vendor_service_id when that extra
        // is absent.
        vendorService = if (intent.hasExtra("VENDOR_SERVICE")) {
            Gson().fromJson(
                intent.getStringExtra("VENDOR_SERVICE"),
                VendorService::class.java
            )
        } else {
            dbHelper.getObjectById(intent.getStringExtra("vendor_service_id"), VendorService()) as? VendorService
        }
        // initUi must run before setDetails: it hides btnPay, and setDetails only ever turns it
        // back on when the cost is positive.
        initUi()
        // From a push, the reservation is loaded from the server instead of the local database.
        // The fee call is made by setDetailsFromServer once the reservation has loaded.
        if (intent.getBooleanExtra("is_details_from_push", false)) {
            setDetailsFromServer()
        } else {
            setDetails(vendorServiceReservation)
            calculateCostWithAmountFees(isLoaderVisible = true)
        }
        // Runs on every create, whichever path the details take.
        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = dataManager)
        binding.btnPay.setOnClickListener(PayClick())
    }

    override fun onResume() {
        super.onResume()
        // Retries the analytics screen view, which becomes a no-op after it has been sent once.
        setFirebaseScreenName()
    }

    /* ---------------------------------------------- Overridden ------------------------------------------- */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        // Cancelled or failed results, and any other request code, leave this screen open
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCodes.VENDOR_SERVICE_BOOK -> {
                    // Passes success back to whoever started this screen, then closes it.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /* ---------------------------------------------- Set Details ------------------------------------------- */

    fun setDetails(vendorServiceReservation: VendorServiceReservation?) {
        Timber.d("setDetails - vendorServiceReservation:  $vendorServiceReservation")
        if (vendorServiceReservation != null) {
            this.vendorServiceReservation = vendorServiceReservation
            // capitalize upper-cases only the first character, so "pending" becomes "Pending".
            binding.tvStatus.text = vendorServiceReservation.status?.capitalize()

            // Pay becomes visible only for a cost above zero; a zero cost leaves the button hidden
            // as initUi left it.
            vendorServiceReservation.cost?.let {
                binding.tvCost.text = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                if (it.toDouble() > 0.0)
                    binding.btnPay.visible()
            }
            // Only an exact 0.0 counts as paid; it overrides both the status text and a Pay button
            // that a positive cost just showed.
            if (vendorServiceReservation.amountDue == 0.0) {
                binding.tvStatus.text = getString(R.string.common_paid)
                binding.btnPay.gone()
            }
            // Initial value only; a successful fee response overwrites this text later.
            vendorServiceReservation.amountWithProcessingFees.let {
                binding.tvCostWithFees.text = "$" + MathUtil.roundAndShowDouble(it, 2)
            }
            // Comes from the service, not the reservation, so it is the same for every reservation
            // of that service.
            vendorService?.additionalFlatPrice?.let {
                binding.tvAdditionalFlatPrice.text = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }
            binding.tvVendor.text = vendorServiceReservation.conciergeServiceVendor?.name
            vendorService?.let {
                it.name?.let { name ->
                    binding.tvService.text = name
                }
            }
            // The second assignment replaces this text, so the row shows only the user name, or
            // empty text when there is none.
            binding.tvBookedBy.text = getString(R.string.reservation_booked_by).capitalizeFirstCharacter()
            binding.tvBookedBy.text = vendorServiceReservation.conciergeServiceUser?.userDisplayName ?: ""

            // The price type picks the date format: flat-fee and hourly prices show date and time
            // with TimeUtil's postfix, per-day prices show the date only. Any other type,
            // including null, leaves both time rows untouched, so the checks below can hide them.
            when (vendorService?.priceType) {
                "FLAT_FEE", "PRICE_PER_HOUR" -> {
                    vendorServiceReservation.timeFrom?.let {
                        // Parses the UTC timestamp with milliseconds and shows it in the service's
                        // timezone; with no timezone name, null is passed and TimeUtil decides.
                        binding.tvTimeFrom.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorService?.timezone?.name?.let { timezoneName ->
                                TimeZone.getTimeZone(timezoneName)
                            }
                        )
                    }
                    vendorServiceReservation.timeTo?.let {
                        binding.tvTimeTo.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorService?.timezone?.name?.let { timezoneName ->
                                TimeZone.getTimeZone(timezoneName)
                            }
                        )
                    }
                }

                "PRICE_PER_DAY" -> {
                    vendorServiceReservation.timeFrom?.let {
                        binding.tvTimeFrom.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, MMMM d, yyyy", it,
                            TimeZone.getTimeZone("UTC"), vendorService?.timezone?.name?.let { timezoneName ->
                                TimeZone.getTimeZone(timezoneName)
                            }
                        )
                    }
                    vendorServiceReservation.timeTo?.let {
                        binding.tvTimeTo.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy",
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorService?.timezone?.name?.let { timezoneName ->
                                TimeZone.getTimeZone(timezoneName)
                            }
                        )
                    }
                }
            }
            hideProgress()

            // A row is hidden only when its text is empty at this point; a value that was never
            // set keeps whatever text the view already had.
            if (binding.tvStatus.text.toString().isEmpty())
                binding.llStatus.gone()
            if (binding.tvVendor.text.toString().isEmpty())
                binding.llVendor.gone()
            if (binding.tvService.text.toString().isEmpty())
                binding.llService.gone()
            if (binding.tvBookedBy.text.toString().isEmpty())
                binding.llBookedBy.gone()
            if (binding.tvAdditionalFlatPrice.text.toString().isEmpty())
                binding.llAdditionalFlatPrice.gone()
            if (binding.tvTimeFrom.text.toString().isEmpty())
                binding.llTimeFrom.gone()
            if (binding.tvTimeTo.text.toString().isEmpty())
                binding.llTimeTo.gone()
            if (binding.tvCost.text.toString().isEmpty())
                binding.llCost.gone()
            if (binding.tvCostWithFees.text.toString().isEmpty())
                binding.llCostWithFees.gone()

            // The email and call buttons disappear when the vendor has no value, so their
            // listeners only run for a visible button.
            if (this.vendorServiceReservation?.conciergeServiceVendor?.email.isNullOrEmpty())
                binding.btnSendEmail.gone()
            if (this.vendorServiceReservation?.conciergeServiceVendor?.phoneNumber.isNullOrEmpty())
                binding.btnCall.gone()
        } else {
            showSnackBarErrorMessage()
        }
    }

    /**
     * Used from a push: it asks for all reservations of the vendor's service from today up to five
     * years later, caches them and picks the one whose id matches the extra.
     */
    fun setDetailsFromServer() {
        Timber.d("setDetailsFromServer")
        showProgress()
        val vendorId = intent.getStringExtra("vendor_id")
        val vendorServiceId = intent.getStringExtra("vendor_service_id")

        // The window starts today, so a reservation dated before today is not in the response and
        // ends up on the error path.
        val timeFrom = TimeUtil.getTodayByFormat("yyyy-MM-dd")
        val timeTo = DateUtils.getDateToFormat(
            "yyyy-MM-dd",
            DateUtils.addYear(DateUtils.getTodayDate(), 5)
        )
        val url =
            "/api/concierges/$vendorId/$vendorServiceId/reservations?time_from=$timeFrom&time_to=$timeTo"
        val reservationsCall = App.serverResidentAPI.getConciergeReservations(
            "Bearer ${dataManager.authToken}",
            url
        )
        // Progress shown above is hidden in both callbacks.
        ApiHelper.enqueueWithRetry(reservationsCall, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
            override fun onFailure(
                call: Call<ArrayList<VendorServiceReservation>>?,
                model: ErrorModel?,
                retried: Boolean
            ) {
                Timber.d("getVendorServices " + model?.msg)
                hideProgress()
                showSnackBarErrorMessage()
            }

            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                // The whole list is cached before the lookup, so a later database load of any of
                // these reservations can find it.
                dbHelper.saveArrayToDB(response)
                val reservation = response?.find {
                    it.id == intent.getStringExtra("vendor_service_reservation_id")
                }
                // Called even when nothing matched, so a missing reservation shows the error
                // snackbar.
                setDetails(reservation)
                setFirebaseScreenName()
                hideProgress()
                // The fee call waits until here in the push path, so its request carries the
                // loaded reservation id.
                if (reservation != null) calculateCostWithAmountFees(isLoaderVisible = true)
            }
        })
    }

    /* ---------------------------------------------- Overridden base ------------------------------------------- */

    override fun initUi() {
        setToolbar(binding.toolbar)
        val items = RealmList<Image>()
        // A media entry without a path is still added, as an Image with no url.
        vendorService?.media?.forEach {
            val item = Image()
            it.media?.path?.let { path ->
                item.url = path
            }
            items.add(item)
        }

        // The placeholder image shows only when the service has no media entries at all; pathless
        // entries still count.
        if (items.isEmpty())
            binding.ivService.visible()
        else
            binding.ivService.gone()
        // Hidden until setDetails sees a positive cost.
        binding.btnPay.gone()
        try {
            ViewUtil.showImagesInViewPager(binding.vpImages, binding.indicator, items, applicationContext, supportFragmentManager)
        } catch (e: Exception) {
            // The image carousel is optional; failures are ignored
        }

        binding.collapsingToolbar.title = vendorService?.name
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        // The same bold font is used for both collapsed and expanded titles.
        binding.collapsingToolbar.setCollapsedTitleTypeface(
            Typeface.createFromAsset(
                applicationContext.assets,
                "fonts/sfui_display_bold.otf"
            )
        )
        binding.collapsingToolbar.setExpandedTitleTypeface(
            Typeface.createFromAsset(
                applicationContext.assets,
                "fonts/sfui_display_bold.otf"
            )
        )
        binding.btnSendEmail.setOnClickListener(SendEmailClick())
        binding.btnCall.setOnClickListener(CallClick())
        binding.btnSendEmail.text = getString(R.string.common_send_email).capitalizeFirstCharacter()

    }

    /* ---------------------------------------------- Helpers ------------------------------------------- */

    fun calculateCostWithAmountFees(isLoaderVisible: Boolean) {
        val request = CalculateCostWithAmountFeesRequest()
        // May be null when no reservation was loaded; the request is still sent with that value.
        request.reservationId = vendorServiceReservation?.id

        val conciergeVendorId: String? = vendorService?.conciergeVendorId
        if (conciergeVendorId != null) {
            // isLoaderVisible pairs this showProgress with a hideProgress in each callback.
            if (isLoaderVisible) showProgress()
            val enqueue =
                App.serverResidentAPI.calculateCostWithAmountFees(
                    "Bearer ${dataManager.authToken}",
                    vendorService?.conciergeVendorId,
                    request
                )
            ApiHelper.enqueueWithRetry(enqueue, object : OnCallbackListener<CalculateCostWithAmountFeesData> {
                override fun onFailure(
                    call: Call<CalculateCostWithAmountFeesData>?,
                    model: ErrorModel?,
                    retried: Boolean
                ) {
                    if (isLoaderVisible) hideProgress()
                }

                override fun onResponse(response: CalculateCostWithAmountFeesData?) {
                    // Each amount is applied on its own, so a missing field keeps the text that
                    // setDetails wrote.
                    response?.amountWithoutFees?.let {
                        binding.tvCost.text = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    }
                    response?.amountWithProcessingFees?.let {
                        binding.tvCostWithFees.text = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    }
                    if (isLoaderVisible) hideProgress()
                }
            })
        }
    }

    /**
     * Sends the analytics screen view at most once, built from the service name with the
     * service-details prefix and order suffix.
     */
    fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            if (vendorService?.name != null) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        vendorService?.name,
                        analyticsNames.residentVendorServiceDetails,
                        analyticsNames.serviceOrderSuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }

    /**
     * Used both for a failed fetch and for a missing reservation; dismissing the snackbar calls
     * onBackPressed, which leaves the screen.
     */
    fun showSnackBarErrorMessage() {
        SnackbarUtil.displaySnackbarShortWithListener(
            applicationContext,
            binding.neestedscroll,
            getString(R.string.concierge_see_past_orders),
            object : SnackbarUtil.OnSnackbarDismissListener {
                override fun onSnackbarDismissed() {
                    onBackPressed()
                }
            }
        )
    }

    /* ---------------------------------------------- Click Listener ------------------------------------------ */

    inner class PayClick : View.OnClickListener {
        /**
         * The request code lets onActivityResult finish this screen once payment succeeds.
         */
        override fun onClick(v: View) {
            // The reservation is paid on the booking payment screen.
            startActivityForResult<VendorServiceBookingDetailsStep3>(
                RequestCodes.VENDOR_SERVICE_BOOK,
                "service_id" to vendorService?.id,
                "vendor_service_reservation_id" to vendorServiceReservation?.id
            )
        }
    }

    inner class SendEmailClick : View.OnClickListener {
        override fun onClick(v: View) {
            // setDetails hides this button when the email is null or empty.
            openEmailApp(vendorServiceReservation?.conciergeServiceVendor?.email)
        }
    }

    inner class CallClick : View.OnClickListener {
        override fun onClick(v: View) {
            // setDetails hides this button when the phone number is null or empty.
            makePhoneCall(vendorServiceReservation?.conciergeServiceVendor?.phoneNumber)
        }
    }
}
