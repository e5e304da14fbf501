/*
 * Shows one concierge vendor service before booking. It loads the service from the local database
 * by the service_id extra, or from the server when it is not stored, then fills in price, time
 * limits, description, images and availability. setServiceDetails picks one of three layouts from
 * the price type and time settings; the fixed-slot layout also requests reservations and hands the
 * service to a DaysWithTimePickerAdapter, and onTimeSlotClicked turns a chosen time into the
 * booking bar and amount. Book Now goes through an optional disclaimer dialog, then starts either
 * the activity named by reservationFormCustomUrl or VendorServiceBookingDetailsStep3, both for
 * result, and a RESULT_OK from them closes this screen with RESULT_OK. The toolbar fades in and
 * swaps title and icon colors as the header scrolls away.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingDetailsStep1Binding
import com.garlero.riseliving.databinding.DialogConfirmationReservationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType.DaysWithTimePickerAdapter
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import io.realm.RealmList

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.min

import org.jetbrains.anko.alert

import retrofit2.Call
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.ServiceDetailResponse
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity

import timber.log.Timber

/**
 * vendorService starts null and is set either in onCreate from the database or by
 * ServiceDetailCallback; most methods read it through safe calls, so they do little until it is
 * set.
 */
class VendorServiceBookingDetailsStep1 : BaseActivity(), ObservableScrollViewCallbacks {

    /**
     * The same list instance is handed to slotAdapter in initUi, so LoadTimeSlotCallback changes
     * it in place and then notifies the adapter; assigning a new list would leave the adapter
     * showing the old one.
     */
    val timeSlotList = arrayListOf<VendorService>()
    var vendorService: VendorService? = null
    var isDeepLinkRedirected = false
    /**
     * Guards setFirebaseScreenName so the screen view is sent at most once per activity instance.
     */
    var isScreenNameSet = false
    /**
     * Kept so the fixed-slot layout can lower the Book Now weight from 2 to 1 when it shows
     * clBookingAmount.
     */
    private var paramBookNow: LinearLayout.LayoutParams? = null
    var slotAdapter: DaysWithTimePickerAdapter? = null
    /**
     * Scroll distance, compared raw with scrollY in onScrollChanged, over which the toolbar goes
     * from transparent to opaque.
     */
    private val parallaxImageHeight = 270
    lateinit var binding: ActivityVendorServicesForBookingDetailsStep1Binding
    private var vendorId = ""
    /**
     * Serves as the out rectangle for getHitRect and getLocalVisibleRect; setToolBarTitle
     * overwrites its contents on every call.
     */
    private val scrollBounds = Rect()
    /**
     * Filled by onTimeSlotClicked from the selected slot; totalCost keeps its last value when the
     * service lacks an hourly or a flat price.
     */
    var totalCost = 0.0
    var bookingDate: String? = null
    var dateTimeStart: Date? = null
    var dateTimeEnd: Date? = null

    /**
     * Order matters: the binding must exist before initUi, and initUi runs before the service may
     * be known, so it only sets views that can work without vendorService; setServiceDetails fills
     * the rest once the service is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesForBookingDetailsStep1Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // When the extra is missing, vendorId stays empty and is still sent in the service-detail
        // request and in the reservations button extra.
        intent?.getStringExtra("VENDOR_ID")?.let { vendorId = it }
        // service_id is required because both the local lookup and the server request key on it,
        // and it is forwarded to the next booking step.
        if (intent.getStringExtra("service_id") == null) {
            BaseUtil.showContentNotFoundToast(this)
            finish()
            return
        }
        (dbHelper.getObjectById(
            intent.getStringExtra("service_id"),
            VendorService()
        ) as? VendorService)?.let { vend ->
            vendorService = vend
        }
        // The flag is only ever set to true, and only when the extra itself is true.
        if (intent.hasExtra("DEEP_LINK_REDIRECTED") &&
            intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
            isDeepLinkRedirected =
                intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }
        initUi()

        // A service found locally is shown at once. Otherwise the content is hidden behind
        // pbContentLoading until ServiceDetailCallback sets vendorService and calls
        // setServiceDetails, or closes the screen on failure. A lookup result that is not a
        // VendorService fails the safe cast and also takes the network path.
        if (vendorService != null) {
            setServiceDetails()
        } else {
            binding.pbContentLoading.visible()
            binding.pbContentLoading.bringToFront()
            binding.layout.gone()
            ApiHelper.enqueueWithRetry(
                App.serverResidentAPI.getServiceDetail(
                    "Bearer " + dataManager.authToken,
                    vendorId,
                    intent.getStringExtra("service_id")
                ),
                ServiceDetailCallback(this)
            )
        }
    }

    /**
     * The toolbar starts fully transparent, matching the alpha that onScrollChanged computes for
     * scrollY 0.
     */
    override fun initUi() {
        super.initUi()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.title = ""
        binding.toolbar.setBackgroundColor(
            ScrollUtils.getColorWithAlpha(
                0f,
                ContextCompat.getColor(
                    this,
                    R.color.themeBackgroundColor
                )
            )
        )

        binding.tvReservations.setTextColor(ContextCompat.getColor(this, R.color.white))

        paramBookNow = binding.btnBookNow.layoutParams as LinearLayout.LayoutParams
        paramBookNow?.weight = 2f

        // When the service is fetched from the server, vendorService is still null here, so
        // setServiceDetails sets the title again.
        binding.tvServiceTitle.text = vendorService?.name

        val icon = ContextCompat.getDrawable(this, R.drawable.ic_hours_icon)
        icon?.mutate()
        // setCompoundDrawables uses the drawable's own bounds, so they are set to a 20dp square
        // first.
        icon?.setBounds(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp),
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        binding.vendorHourLayout.tvTitle.setCompoundDrawables(icon, null, null, null)
        binding.vendorHourLayout.tvTitle.text = resources.getString(R.string.common_availability)
        binding.vendorHourLayout.ivArrow.gone()
        AnimUtil.expand(binding.vendorHourLayout.clContent)

        binding.tvReservations.setOnClickListener {
            // BookedServicesActivity builds its URL from the vendor_id extra
            startActivity(Intent(applicationContext, BookedServicesActivity::class.java).putExtra("vendor_id", vendorId))
        }

        slotAdapter = DaysWithTimePickerAdapter(timeSlotList, this, this, dbHelper)
        val recyclerViewLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = slotAdapter
        binding.rvData.layoutManager = recyclerViewLayoutManager
        // Nested scrolling is turned off so the slot list moves with nestedScroll instead of
        // scrolling on its own.
        binding.rvData.isNestedScrollingEnabled = false

        // Registers this activity for onScrollChanged, which drives the toolbar fade and the title
        // swap.
        binding.nestedScroll.setScrollViewCallbacks(this)
        binding.nestedScroll.getHitRect(scrollBounds)
        binding.toolbar.bringToFront()

        binding.tvMaxTimeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_maximum_time_allowed)
        binding.tvMinimunLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_minimum_time_allowed)
        binding.tvRateView.text = Utils.getStringLabelWithColon(this, R.string.reservation_hourly_price)
        binding.tvAdditionalFlatPriceLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        // tvFlatFeeLabel and tvPriceView both get the flat price label here; in the slot layout
        // setServiceDetails relabels tvPriceView as price when an hourly cost exists.
        binding.tvFlatFeeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        binding.tvPriceView.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        binding.tvServiceTimezoneLabel.text = Utils.getStringLabelWithColon(this, R.string.concierge_service_timezone)
        binding.tvDurationLabel.text = Utils.getStringLabelWithColon(this, R.string.common_duration)
    }

    /**
     * Picks one of three layouts. PRICE_PER_DAY shows a daily rate. The fixed-slot layout applies
     * when minTimeAllowed, maxTimeAllowed and timeSlotIncrement are all set and equal, e.g.
     * 60/60/60, and it loads slots and shows a booking amount. Any other case, e.g. 30/120/30, is
     * hourly with rate plus minimum and maximum times. Every layout wires Book Now to
     * checkForDisclaimer, and description, timezone, images and business hours follow for all of
     * them.
     */
    fun setServiceDetails() {
        binding.toolbar.title = vendorService?.name

        binding.layout.visible()
        binding.llFlatFee.gone()
        // A flat price is shown first in any layout; for FLAT_FEE the hourly row is hidden and the
        // flat row gets a 20dp top margin in its place. The slot layout below hides this row
        // again.
        vendorService?.additionalFlatPrice?.let { additionalFlatPrice ->
            val priceText =
                "\$" + MathUtil.roundAndShowDouble(additionalFlatPrice, 2)
            binding.tvAdditionalFlatPrice.text = priceText
            binding.llAdditionalFlatPrice.visible()
            if (vendorService?.priceType == "FLAT_FEE") {
                binding.llHourlyRate.gone()
                val params = binding.llAdditionalFlatPrice.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            }
        }

        // The daily price reads "$X/day", with the day word lowercased in the app locale; the
        // minimum and maximum time rows are hidden.
        if (vendorService?.priceType == "PRICE_PER_DAY") {
            binding.tvRateView.text = Utils.getStringLabelWithColon(this, R.string.concierge_daily_price).toString()
            vendorService?.costPerDay?.let { costPerDay ->
                val priceText =
                    "\$${MathUtil.roundAndShowDouble(costPerDay, 2)}/${resources.getString(R.string.common_day).lowercase(LocaleHelper.appLocale)}"
                binding.tvRate.text = priceText
            }
            binding.llMaximumTime.gone()
            binding.llMinimum.gone()

            binding.btnBookNow.setOnClickListener {
                vendorService?.let {
                    checkForDisclaimer(it.reservationFormCustomUrl)
                }
            }
        } else if (
            vendorService?.minTimeAllowed != null &&
            vendorService?.maxTimeAllowed != null &&
            vendorService?.timeSlotIncrement != null &&
            vendorService?.minTimeAllowed == vendorService?.maxTimeAllowed &&
            vendorService?.maxTimeAllowed == vendorService?.timeSlotIncrement
        ) {
            // The slot layout shows the booking amount block and narrows Book Now; the hourly,
            // flat, time-limit and timezone rows give way to a single price and a duration.
            binding.clBookingAmount.visible()
            paramBookNow?.weight = 1f

            binding.llHourlyRate.gone()
            binding.llAdditionalFlatPrice.gone()
            binding.llMaximumTime.gone()
            binding.llMinimum.gone()
            binding.llTimezone.gone()
            binding.llPriceView.visible()
            binding.llDuration.visible()
            binding.tvSelectSlot.visible()

            // In this mode the price of one slot (the hourly cost for the slot's length, as the
            // booking amount counts it) is shown under a plain "price" label, with the flat fee on
            // its own row. Without an hourly cost, the flat price fills the price field instead.
            if (vendorService?.costPerHour != null && !vendorService?.costPerHour!!.isNaN()) {
                binding.tvPriceView.text = Utils.getStringLabelWithColon(this, R.string.common_price)
                binding.tvPrice.text = "\$" + vendorService?.costPerHour?.let {
                    MathUtil.roundAndShowDouble(it * (vendorService?.timeSlotIncrement ?: 60) / 60.0, 2)
                }
                if (vendorService?.additionalFlatPrice != null && !vendorService?.additionalFlatPrice!!.isNaN()) {
                    binding.llFlatFee.visible()
                    binding.tvFlatFee.text = "\$" + vendorService?.additionalFlatPrice?.let {
                        MathUtil.roundAndShowDouble(it, 2)
                    }
                }
            } else if (vendorService?.additionalFlatPrice != null && !vendorService?.additionalFlatPrice!!.isNaN()) {
                binding.tvPrice.text = "\$" + vendorService?.additionalFlatPrice?.let {
                    MathUtil.roundAndShowDouble(it, 2)
                }
            }

            // Duration is the slot length; with displayTimeInHours it goes through getTimeInHours,
            // which drops leftover minutes.
            vendorService?.timeSlotIncrement?.let {
                if (vendorService?.displayTimeInHours == true) {
                    binding.tvDuration.text = getTimeInHours(it)
                } else {
                    binding.tvDuration.text = getTimeInMinutes(it)
                }
            }
            // Reservations are requested only while timeSlotList is empty, so after the callback
            // has filled it, a later call does not repeat the request. The query runs from today
            // to the date DateUtils.addYear gives five years on, both as yyyy-MM-dd, on a path
            // built from conciergeVendorId and the service id.
            if (timeSlotList.isEmpty()) {
                binding.pbLoading.visible()
                vendorService?.let { service ->
                    val conciergeVendorId = service.conciergeVendorId
                    val serviceId = service.id
                    val dateFormat = "yyyy-MM-dd"
                    val dateNow = TimeUtil.getTodayByFormat(dateFormat)
                    val dateMonthLater = DateUtils.getDateToFormat(dateFormat, DateUtils.addYear(DateUtils.getTodayDate(), 5))
                    var params = "/api/concierges/$conciergeVendorId/$serviceId/reservations"
                    params += "?time_from=$dateNow"
                    params += "&time_to=$dateMonthLater"

                    ApiHelper.enqueueWithRetry(
                        App.serverResidentAPI.getConciergeReservations(
                            "Bearer " + dataManager.authToken,
                            params
                        ),
                        LoadTimeSlotCallback(this, service)
                    )
                }
            }
            binding.btnBookNow.setOnClickListener {
                vendorService?.let {
                    checkForDisclaimer(it.reservationFormCustomUrl)
                }
            }
        } else {
            // The hourly rate reads "$X/hr"; the maximum and minimum times each use hours or
            // minutes according to displayTimeInHours.
            binding.tvRateView.text = Utils.getStringLabelWithColon(this, R.string.reservation_hourly_price)
            vendorService?.costPerHour?.let { costPerHour ->
                val priceText =
                    "\$${MathUtil.roundAndShowDouble(costPerHour, 2)}/hr"
                binding.tvRate.text = priceText
            }
            vendorService?.maxTimeAllowed?.let {
                if (vendorService?.displayTimeInHours == true) {
                    binding.tvMaxTime.text = getTimeInHours(it)
                } else {
                    binding.tvMaxTime.text = getTimeInMinutes(it)
                }
            }
            vendorService?.minTimeAllowed?.let {
                if (vendorService?.displayTimeInHours == true) {
                    binding.tvMinimum.text = getTimeInHours(it)
                } else {
                    binding.tvMinimum.text = getTimeInMinutes(it)
                }
            }
            binding.btnBookNow.setOnClickListener {
                vendorService?.let {
                    checkForDisclaimer(it.reservationFormCustomUrl)
                }
            }
        }

        // The description view is changed only when the text is non-empty; otherwise it keeps its
        // layout default.
        if (!vendorService?.description.isNullOrEmpty()) {
            binding.tvDescription.visible()
            binding.tvDescription.displayExpandableText(vendorService?.description)
        }
        binding.tvServiceTimezone.text = vendorService?.timezone?.name
        // Each media entry becomes one Image even without a path, in which case its url stays
        // unset. The static ivService is shown only when there are no entries at all.
        val imageTab = RealmList<Image>()
        vendorService?.media?.let {
            for (media in it) {
                val image = Image()
                media?.media?.path?.let { path -> image.url = path }
                Timber.d("image.url ${image.url}")
                imageTab.add(image)
            }
        }
        if (imageTab.isEmpty()) {
            binding.ivService.visible()
        } else {
            binding.ivService.gone()
        }
        // Any exception from the pager setup is swallowed, leaving the screen without images
        // instead of closing it.
        try {
            ViewUtil.showImagesInViewPager(binding.vpImages, binding.indicator, imageTab, applicationContext, supportFragmentManager)
        } catch (e: Exception) {
        }
        binding.tvServiceTitle.text = vendorService?.name
        // Applies the title and icon colors for the current scroll position.
        setToolBarTitle()
        // Business hours are filled only while tvSelectSlot is not visible. The slot layout makes
        // it visible, so that layout skips this panel and the booking-bar decision in
        // initWorkTime. Exceptions here are swallowed.
        try {
            if (!binding.tvSelectSlot.isVisible()) {
                binding.layoutHours.visible()
                initWorkTime(
                    vendorService?.businessHours, vendorService?.businessSpecificDates
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the selection half a second later through onTimeSlotClicked(null), which hides the
     * booking bar and shrinks the bottom padding. Handler() binds to the calling thread's looper,
     * so this must run on a thread that has one, such as the main thread.
     */
    fun resetTimeSlot() {
        Handler().postDelayed({ onTimeSlotClicked(null) }, 500)
    }

    /**
     * A null or false hasDisclaimer books at once. True with disclaimer text and no file path
     * shows the text with Continue and Cancel. A non-empty file path shows a generic notice with
     * Read and Continue. True with neither text nor path shows nothing and does not book.
     * activityClassName is passed on unchanged.
     */
    private fun checkForDisclaimer(activityClassName: String?) {
        if (vendorService?.hasDisclaimer == null || vendorService?.hasDisclaimer == false) {
            callOnBookNow(activityClassName)
        } else {
            if (vendorService?.hasDisclaimer == true &&
                vendorService?.disclaimerFilePath.isNullOrEmpty() &&
                !vendorService?.disclaimer.isNullOrEmpty()
            ) {
                vendorService?.disclaimer?.let {
                    showDialogAlertDisclaimer(
                        it,
                        resources.getString(R.string.common_disclaimer),
                        null,
                        activityClassName
                    )
                }
                return
            }
            if (!vendorService?.disclaimerFilePath.isNullOrEmpty()) {
                showDialogAlertDisclaimer(
                    resources.getString(R.string.concierge_service_has_disclaimer),
                    resources.getString(R.string.common_disclaimer),
                    vendorService?.disclaimerFilePath,
                    activityClassName
                )
            }
        }
    }

    /**
     * Button roles depend on filePath. With a path, the positive button opens the file and the
     * negative one books. Without a path, the positive one books and the negative one only closes
     * the dialog.
     */
    private fun showDialogAlertDisclaimer(
        message: String,
        title: String,
        filePath: String?,
        activityClassName: String?,
    ) {
        alert(
            message,
            title
        ) {
            positiveButton(
                if (filePath != null) {
                    R.string.reservation_read_disclaimer
                } else {
                    R.string.common_continue
                }
            ) {
                // The path goes to whichever app handles ACTION_VIEW for its URI; if starting it
                // throws, for example because no app can handle it, booking goes ahead instead.
                if (filePath != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val link = Uri.parse(filePath)
                        intent.data = link
                        startActivity(intent)
                    } catch (e: Exception) {
                        callOnBookNow(activityClassName)
                    }
                } else {
                    callOnBookNow(activityClassName)
                }
            }
            negativeButton(
                if (filePath != null) {
                    R.string.common_continue
                } else {
                    R.string.common_cancel
                }
            ) {
                if (filePath != null) {
                    callOnBookNow(activityClassName)
                }
            }
        }.show()
    }

    /**
     * A non-empty name is loaded with Class.forName and must name an Activity class in the app;
     * the service_id extra is forwarded. Without a name, a confirmation dialog opens
     * VendorServiceBookingDetailsStep3 with the same extra. Both paths start for result with
     * VENDOR_SERVICE_BOOK, so onActivityResult can close this screen after a RESULT_OK.
     */
    fun callOnBookNow(activityClassName: String?) {
        if (!activityClassName.isNullOrEmpty()) {
            val data = Intent(applicationContext, Class.forName(activityClassName)).apply {
                putExtra(
                    "service_id",
                    intent.getStringExtra("service_id")
                )
            }
            startActivityForResult(
                data,
                RequestCodes.VENDOR_SERVICE_BOOK
            )
        } else {
            val builder = AlertDialog.Builder(this)
            val dialogBinding =
                DialogConfirmationReservationsBinding.inflate(LayoutInflater.from(this))

            builder.setView(dialogBinding.root)
            val dialog = builder.create()
            dialogBinding.btnOk.text = resources.getString(R.string.common_confirm)
            dialogBinding.tvDescription.text =
                resources.getString(R.string.concierge_service_booking_confirmation_message)
            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            dialogBinding.btnOk.setOnClickListener {
                val data =
                    Intent(applicationContext, VendorServiceBookingDetailsStep3::class.java).apply {
                        putExtra(
                            "service_id",
                            intent.getStringExtra("service_id")
                        )
                    }
                dialog.dismiss()
                startActivityForResult(
                    data,
                    RequestCodes.VENDOR_SERVICE_BOOK
                )
            }

            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.show()
        }
    }

    /**
     * While any part of viewBg is on screen, getLocalVisibleRect returns true: the toolbar shows
     * no title, and the icon and reservations text turn white over the header. Once viewBg has
     * scrolled out, the service name appears in primary text colors.
     */
    private fun setToolBarTitle() {
        if (binding.viewBg.getLocalVisibleRect(scrollBounds)) {
            binding.toolbar.title = ""
            val navigationIcon = binding.toolbar.navigationIcon
            if (navigationIcon != null) {
                Utils.setDrawableColorFilter(this, navigationIcon, R.color.white)
            }
            binding.tvReservations.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.toolbar.title = vendorService?.name
            val navigationIcon = binding.toolbar.navigationIcon
            if (navigationIcon != null) {
                Utils.setDrawableColorFilter(this, navigationIcon, R.color.textColorPrimary)
            }
            binding.tvReservations.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorPrimary
                )
            )
        }
    }

    /**
     * Runs on each resume until a screen view has been sent; when the service arrives from the
     * server after the first resume, the name is still null then, and a later resume sends it.
     */
    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            if (vendorService?.name != null) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        vendorService?.name,
                        analyticsNames.residentVendorServiceBookStep1,
                        analyticsNames.detailssuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }

    /**
     * Fills the weekly rows in clWorkingTime; row i is paired with businessHoursList[i] by
     * position, and each row's first two children are the day and time TextViews. Today's row,
     * matched by its text against TimeUtil.getCurrentDayOfWeek, is set in bold. Holiday rows read
     * CLOSED and are counted. Other rows show their start and end, read as UTC ISO strings and
     * printed in the app's time format. The method then decides whether to show the booking bar.
     */
    private fun initWorkTime(
        businessHoursList: RealmList<BusinessHour>?,
        specificDateList: RealmList<BusinessSpecificDate>?
    ) {
        var allDaysAreClosed = 0
        businessHoursList?.let { list ->
            if (list.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                val day = calendar[Calendar.DAY_OF_WEEK]
                val currentDay = TimeUtil.getCurrentDayOfWeek(applicationContext, day)

                val childCount: Int = binding.vendorHourLayout.clWorkingTime.childCount
                for (i in 0 until childCount) {
                    val child1 =
                        (binding.vendorHourLayout.clWorkingTime.getChildAt(i) as? ViewGroup)?.getChildAt(0)
                    val textDay = child1 as? TextView
                    val child2 =
                        (binding.vendorHourLayout.clWorkingTime.getChildAt(i) as? ViewGroup)?.getChildAt(1)
                    val textTime = child2 as? TextView
                    if (textDay != null && textDay.text == currentDay) {
                        textDay.typeface = Typeface.createFromAsset(
                            applicationContext.assets,
                            "fonts/sfui_display_bold.otf"
                        )
                        textTime?.typeface = Typeface.createFromAsset(
                            applicationContext.assets,
                            "fonts/sfui_display_bold.otf"
                        )
                    }
                    if (list[i]?.isHoliday == true) {
                        textTime?.text =
                            resources.getString(R.string.common_closed)
                                .uppercase(LocaleHelper.appLocale)
                        allDaysAreClosed++
                    } else {
                        val loadTimeStart =
                            list[i]?.timefrom
                        val loadTimeEnd =
                            list[i]?.timeto

                        // A row missing its start or end keeps whatever text the layout gave it.
                        if (loadTimeStart != null && loadTimeEnd != null) {
                            val startHourLabel = TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                TimeUtil.getTimePostfix(applicationContext),
                                loadTimeStart,
                                TimeZone.getTimeZone("UTC"),
                                TimeZone.getTimeZone("UTC")
                            )
                            val endsHourLabel = TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                TimeUtil.getTimePostfix(applicationContext),
                                loadTimeEnd,
                                TimeZone.getTimeZone("UTC"),
                                TimeZone.getTimeZone("UTC")
                            )
                            val hoursLabel = "$startHourLabel - $endsHourLabel"
                            textTime?.text = hoursLabel.lowercase(LocaleHelper.appLocale)
                        }
                    }
                }
            } else {
                // An empty hours list hides the whole availability panel; allDaysAreClosed stays 0
                // in that case, as it does for a null list.
                binding.vendorHourLayout.clTitle.gone()
                binding.vendorHourLayout.clContent.gone()
            }
        }

        // Set when one of the next seven days has a specific date that is not a holiday
        var isHoliday = false
        specificDateList?.let {
            // Checks today and the next six days (i = 0..6) against every specific date of the
            // service. Each date is either a single day or a range from date to endDate, expanded
            // by TimeUtil.getDaysBetweenDates. specificDateList only gates the loop on null; the
            // dates themselves come from vendorService.businessSpecificDates.
            for (i in 0..6) {
                val nextDay = DateUtils.addDays(DateUtils.getTodayDate(), i)
                vendorService?.let { service ->
                    var isDateExists = false
                    service.businessSpecificDates?.let { specificDates ->
                        for (date in specificDates) {
                            val monthNow = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date.date)
                            if (date.endDate != null) {
                                val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date.endDate)
                                val dates = TimeUtil.getDaysBetweenDates(monthNow, endDate)
                                dates?.forEach { dayBetween ->
                                    if (DateUtils.isEqualsTwoDatesWithoutTimes(dayBetween, nextDay) && date.isHoliday != true) {
                                        isDateExists = true
                                    }
                                }
                            } else {
                                if (DateUtils.isEqualsTwoDatesWithoutTimes(monthNow, nextDay) && date.isHoliday != true) {
                                    isDateExists = true
                                }
                            }
                        }
                    }
                    if (isDateExists) {
                        isHoliday = true
                    }
                }
            }
        }

        // The bar shows when an open specific date falls within the seven days, or when fewer than
        // 7 weekly rows are holidays and isDisabled is exactly false, so a null counts as
        // disabled. Example: all 7 rows are holidays and no specific date is open, which hides the
        // bar with 10dp padding; with 6 holidays and isDisabled false, it shows with 70dp bottom
        // padding.
        if (isHoliday || (allDaysAreClosed < 7 && vendorService?.isDisabled == false)) {
            AnimUtil.showUpView(binding.llBookingView, this)
            binding.nestedScroll.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_70dp)
            )
        } else {
            binding.nestedScroll.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            )
            binding.llBookingView.gone()
        }
    }

    /**
     * The dialog cannot be closed by an outside touch or by back; OK sets RESULT_OK and finishes.
     * Any exception while showing it, including the cast of Anko's result, is only logged.
     */
    fun showDialogAlert(
        alertText: String,
        title: String,
        id: String,
        totalCost: Double?
    ) {
        try {
            (alert(
                alertText,
                title
            ) {
                positiveButton(R.string.common_ok) {
                    setResult(RESULT_OK)
                    finish()
                }
            }.show() as android.app.AlertDialog)
                .also {
                    it.setCanceledOnTouchOutside(false)
                    it.setCancelable(false)
                }
        } catch (e: Exception) {
            Timber.d("error show dialog ${e.message}")
        }
    }

    /**
     * A RESULT_OK from the booking step is passed on to this screen's caller and closes the
     * screen; any other result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        if (resultCode == RESULT_OK &&
            requestCode == RequestCodes.VENDOR_SERVICE_BOOK
        ) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The toolbar's up arrow behaves like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * alpha = min(1, scrollY / 270): scrollY 135 gives 0.5, and 270 or more gives 1, fully opaque.
     * The title and colors are also checked on every scroll.
     */
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        val baseColor = ContextCompat.getColor(this, R.color.themeBackgroundColor)
        val alpha =
            min(
                1f,
                scrollY.toFloat() / parallaxImageHeight
            )
        binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor))
        setToolBarTitle()
    }

    /**
     * Only the scroll position drives the toolbar, so the touch callbacks do nothing.
     */
    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    /**
     * Integer division floors the value: 90 minutes gives 1 and 59 gives 0, and that count also
     * picks the plural form.
     */
    private fun getTimeInHours(timeInMinutes: Int): String {
        val hoursValue = (timeInMinutes / 60)
        return resources.getQuantityString(R.plurals.common_hours_count, hoursValue, hoursValue)
    }

    /**
     * The raw minute count picks the plural form and is printed as it is.
     */
    private fun getTimeInMinutes(timeInMinutes: Int): String {
        return resources.getQuantityString(
            R.plurals.common_minutes_count,
            timeInMinutes,
            timeInMinutes
        )
    }

    /**
     * A non-null Bundle carries booking_date and booking_time, the latter in
     * TimeUtil.getTimePostfix format; null clears the selection and hides the bar. The end is the
     * start plus minTimeAllowed minutes, and the shown range and the amount use that same length.
     */
    fun onTimeSlotClicked(selectedTimeData: Bundle?) {
        if (selectedTimeData != null) {
            // The bar appears only when isDisabled is exactly false; the selection fields below
            // are set in either case.
            if (vendorService?.isDisabled == false) {
                AnimUtil.showUpView(binding.llBookingView, this)
                binding.nestedScroll.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dimen_70dp)
                )
            }
            bookingDate = selectedTimeData.getString("booking_date")
            dateTimeStart = DateUtils.getDateByFormat(
                TimeUtil.getTimePostfix(applicationContext),
                selectedTimeData.getString("booking_time")
            )

            // Without minTimeAllowed, dateTimeEnd, the range text and the amount all keep their
            // earlier values.
            vendorService?.minTimeAllowed?.let { timeRequiredInMins ->
                val timeRequiredInMinsInt = timeRequiredInMins.toInt()
                // If adding the minutes fails, dateTimeEnd keeps its earlier value.
                try {
                    dateTimeEnd =
                        DateUtils.addMinutes(
                            dateTimeStart,
                            timeRequiredInMinsInt
                        )
                } catch (ex: Exception) {
                    // leave the value
                }
                val endsByDate = DateUtils.getDateByFormat(
                    TimeUtil.getTimePostfix(applicationContext),
                    selectedTimeData.getString("booking_time")
                )
                val endByDate =
                    DateUtils.addMinutes(
                        endsByDate,
                        timeRequiredInMinsInt
                    )

                val time =
                    "${DateUtils.getDateToFormat(
                        TimeUtil.getTimePostfix(
                            applicationContext
                        ),
                        endsByDate
                    )} - ${
                        DateUtils.getDateToFormat(
                            TimeUtil.getTimePostfix(
                                applicationContext
                            ),
                            endByDate
                        )
                    }".lowercase(LocaleHelper.appLocale)
                binding.tvBookingTimeRange.text = time

                // totalCost = minutes / 60 * hourly + flat: 90 minutes at $20/hr with a $5 flat
                // price gives 1.5 * 20 + 5 = 35. The amount text is set whenever costPerHour
                // exists, even when a missing flat price means totalCost was not recomputed.
                vendorService?.costPerHour?.let { costPerHour ->
                    vendorService?.additionalFlatPrice?.let { additionalFlatPrice ->
                        totalCost = ((timeRequiredInMinsInt / 60.0) * costPerHour) + additionalFlatPrice
                    }
                    binding.tvBookingAmount.text =
                        "\$${MathUtil.roundAndShowDouble(totalCost, 2)}"
                }
            }
        } else {
            binding.nestedScroll.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            )
            binding.llBookingView.gone()
        }
    }

    /**
     * Any failure (error, missing body, null service) shows a not-found toast and closes the
     * screen.
     */
    class ServiceDetailCallback(private val activity: VendorServiceBookingDetailsStep1) :
        OnCallbackListener<ServiceDetailResponse> {
        override fun onResponse(response: ServiceDetailResponse?) {
            // On success the spinner hides, and setServiceDetails makes the layout visible again.
            // The return leaves onResponse, so the not-found path below runs only when the
            // response or its service is null.
            response?.vendorService?.let { service ->
                activity.binding.pbContentLoading.gone()
                activity.vendorService = service
                activity.setServiceDetails()
                return
            }
            BaseUtil.showContentNotFoundToast(activity)
            activity.finish()
        }

        override fun onFailure(call: Call<ServiceDetailResponse>?, errorModel: ErrorModel?, isThrowable: Boolean) {
            Timber.d("Get services: ${errorModel?.msg}")
            BaseUtil.showContentNotFoundToast(activity)
            activity.finish()
        }
    }

    /**
     * The response body is not read. On success the adapter gets the service itself as its single
     * item. A failure shows "no available dates".
     */
    class LoadTimeSlotCallback(
        private val activity: VendorServiceBookingDetailsStep1,
        private val vendorService: VendorService,
    ) : OnCallbackListener<ArrayList<VendorServiceReservation>> {
        /**
         * Runs whatever the response holds: the service becomes the adapter's single item, the
         * no-dates text hides, and resetTimeSlot later clears any selection.
         */
        override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
            activity.binding.pbLoading.gone()
            activity.timeSlotList.clear()
            activity.timeSlotList.add(vendorService)
            activity.slotAdapter?.notifyDataSetChanged()
            activity.binding.tvNoAvailableDates.gone()
            activity.binding.rvData.visible()
            activity.resetTimeSlot()
        }

        /**
         * timeSlotList stays empty here, so a later setServiceDetails call would send the request
         * again.
         */
        override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, errorModel: ErrorModel?, isThrowable: Boolean) {
            Timber.d("Get Events error: " + errorModel?.msg)
            activity.binding.pbLoading.gone()
            activity.hideTimeSlots()
        }
    }

    /**
     * Replaces the slot list with the no-available-dates message.
     */
    fun hideTimeSlots() {
        binding.tvNoAvailableDates.visible()
        binding.rvData.gone()
    }
}
