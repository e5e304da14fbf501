/*
 * Lets a resident pick a day on a calendar and a start and end time slot for an hourly vendor
 * service, prices that range, and posts a reservation. onCreate loads the VendorService from the
 * local DB by the "service_id" extra and wires a TimePickerController whose pick callback runs
 * calculatePrice. It then builds the UI and fetches the service's reservations from today to five
 * years ahead. That response marks pending, past, specific working and holiday days on the
 * calendar, and picking a date fills the slot grid from those lists. Book now opens a confirmation
 * dialog, addReservations posts the request, and the result alert opens a follow-up screen whose
 * OK result closes this one too.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.garlero.riseliving.requestcode.RequestCodes
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNewBookingServiceVendorBinding
import com.garlero.riseliving.databinding.DialogConfirmationReservationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.TimePickerController
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult
import retrofit2.Call
import timber.log.Timber

/**
 * addReservations and showConfirmBookingDialog are open, so a subclass can replace the confirm and
 * post steps while keeping the calendar and pricing logic.
 */
open class BookingVendorServiceHourlyActivity : BaseActivity() {

    lateinit var binding : ActivityNewBookingServiceVendorBinding
    /**
     * Null when the DB lookup in onCreate finds no VendorService; reads go through ?. so pricing
     * then keeps the 0.0 defaults below.
     */
    var vendorService: VendorService? = null
    /**
     * Set by calculatePrice, then shown in the confirmation dialog and sent as the request's cost.
     */
    var totalPrice = 0.0
    var costPerHour = 0.0
    /**
     * maxHours and minHours are in hours, converted from the service's minutes on each date pick,
     * so 120 minutes gives 2.0.
     */
    var maxHours = 0.0
    var minHours = 0.0
    var additionalFlatPrice = 0.0
    /**
     * Mirrors the Book now button state decided at the end of calculatePrice.
     */
    var isAvailableBooking = true
    /**
     * The picked day as yyyy-MM-dd, used only in the confirmation text; empty until a date is
     * picked.
     */
    var dateView = ""
    lateinit var timePickerController: TimePickerController
    /**
     * Keeps the analytics screen view to one send per activity instance.
     */
    var isScreenNameSet = false
    /**
     * Each non-holiday BusinessSpecificDate paired with the calendar days it covers; filled only
     * in the reservations success callback, so it stays empty offline or on failure.
     */
    var specificWorkingDaysWithBusinessSpecDay = ArrayList<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>>()
    /**
     * Raw reservations from the fetch, null until it succeeds; handed to the time picker on every
     * date pick.
     */
    var bookingListResponse: ArrayList<VendorServiceReservation>? = null

    /**
     * Called after the reservations response, so this decorator is added after the booked and
     * passed-day decorators.
     */
    private fun setSpecificHolyDays() {
        val specificHolidaysDecorator = SpecificHolidaysDecorator(vendorService, this@BookingVendorServiceHourlyActivity)
        binding.mcvCalendar.addDecorator(specificHolidaysDecorator)
    }
    private fun setSpecificWorkingDays() {
        vendorService?.businessSpecificDates?.forEach {
            // The == false test skips entries whose isHoliday is true or null; holidays are left
            // to SpecificHolidaysDecorator.
            if (it.isHoliday == false) {
                val day = ArrayList<CalendarDay>()
                Timber.d("is not Holiday")
                val startCal = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it.date)
                // With an end date every day getDaysBetweenDates returns becomes a CalendarDay;
                // without one only the start day is listed.
                if (it.endDate != null) {
                    val endCal = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it.endDate)
                    val dates = TimeUtil.getDaysBetweenDates(startCal, endCal)
                    dates?.map { cal ->
                        day.add(CalendarDay.from(cal))
                    }
                    // Entries are appended in server order, and the date listener takes the last
                    // match, so a later overlapping entry wins.
                    specificWorkingDaysWithBusinessSpecDay.add(Pair(it, day))
                } else {
                    day.add(CalendarDay.from(startCal))
                    specificWorkingDaysWithBusinessSpecDay.add(Pair(it, day))
                }
            }
        }
    }

    /**
     * Builds the request from the session ids and the controller's server-format times; reached
     * from the confirmation dialog's OK button.
     */
    open fun addReservations() {
        val req = CreateReservationForConciergeServiceRequest().apply {
            propertId = dataManager.getPropertyId()
            usersId = dataManager.getUserId()
            unitsId = dataManager.getUnitsId()
            createdBy = dataManager.getUserId()
            timeFrom = timePickerController.timeFromServer
            timeTo = timePickerController.timeToServer
            cost = totalPrice
        }
        showProgress()
        val call = App.serverResidentAPI.createReservationForConciergeService("Bearer ${dataManager.getAuthToken()}", vendorService?.conciergeVendorId, vendorService?.id, req)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorServiceReservation> {
            override fun onResponse(response: VendorServiceReservation?) {
                // The response is saved to the local DB before the alert; with no id the alert is
                // skipped, but progress is still hidden.
                dbHelper.saveObjectToDB(response)
                response?.id?.let { showDialogAlert(getString(R.string.concierge_reservation_created), getString(R.string.common_alert), it, response?.cost) }
                hideProgress()
            }

            override fun onFailure(call: Call<VendorServiceReservation>?, err: ErrorModel?, isError: Boolean) {
                displayErrorFromErrorModel(err)
                hideProgress()
            }
        })
    }

    /**
     * Runs on every slot pick; it prices the range, checks the min and max limits and sets the
     * Book now button state.
     */
    fun calculatePrice() {
        // 255 marks a start or end slot that is not picked yet
        if (timePickerController.startTimePosition == 255 || timePickerController.endTimePosition == 255) {
            isAvailableBooking = false
            ViewUtil.setColorIconMenuItem(R.color.grey, null, this)
            AnimUtil.hideDownView(binding.llBookingView, applicationContext)
            binding.tvMaxTime.gone()
        } else {

            // The range is counted in slots, not minutes.
            val timeRange = timePickerController.endTimePosition - timePickerController.startTimePosition

            // Despite its name this holds slots per hour: 60 divided by the increment in minutes,
            // so 30-minute slots give 2.0; the 4.0 default matches 15-minute slots.
            var timeSlotIncrement = 4.0
            vendorService?.timeSlotIncrement?.let {
                timeSlotIncrement = (60.0 / it.toInt())
            }

            // Example: costPerHour 40 with 15-minute slots (4 per hour) and a 6-slot range gives
            // 40 / 4 * 6 = 60.0, then the flat price is added once.
            totalPrice = (costPerHour / timeSlotIncrement) * timeRange
            vendorService?.additionalFlatPrice?.let {
                totalPrice += it.toDouble()
            }
            // A zero range leaves the previous amount text on screen.
            if (timeRange > 0) {
                binding.tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(totalPrice, 2)
            }
            vendorService?.timeSlotIncrement?.let {
                // Minutes are slots times the increment, so 6 slots of 15 minutes show as 90
                // minutes.
                val timeIncrement = timeRange * it.toInt()
                val timeTxt = TimeUtil.getHoursAndMinutesFromMinutes(baseContext, timeIncrement).toString()
                binding.tvBookingTimeRange.text = timeTxt
            }

            // Limits are turned into slots: maxHours 2.0 at 4 slots per hour allows 8 slots, so a
            // 9-slot range fails; minHours 1.0 needs 4, so 3 slots fail. The max check runs first,
            // and both messages share tvMaxTime.
            val maxAllowedTime = maxHours * timeSlotIncrement
            val minAllowedTime = minHours * timeSlotIncrement
            if (maxAllowedTime < timeRange) {
                vendorService?.maxTimeAllowed?.let {
                    val maxTime = "${getResources().getString(R.string.reservation_max_time)} ${TimeUtil.getHoursAndMinutesFromMinutes(baseContext, it.toInt())}"
                    binding.tvMaxTime.text = maxTime
                }
                AnimUtil.showUpView(binding.tvMaxTime, applicationContext)
                isAvailableBooking = false
                ViewUtil.setColorIconMenuItem(R.color.grey, null, this)
            }
            else if(minAllowedTime > timeRange){
                vendorService?.minTimeAllowed?.let {
                    val minTime = "${getResources().getString(R.string.reservation_min_time)} ${TimeUtil.getHoursAndMinutesFromMinutes(baseContext, it.toInt())}"
                    binding.tvMaxTime.text = minTime
                }
                AnimUtil.showUpView(binding.tvMaxTime, applicationContext)
                isAvailableBooking = false
                ViewUtil.setColorIconMenuItem(R.color.grey, null, this)
            } else {
                binding.tvMaxTime.gone()
                isAvailableBooking = true
                ViewUtil.setColorIconMenuItem(R.color.white, null, this)
            }
            AnimUtil.showUpView(binding.llBookingView, applicationContext)
        }
        // The button follows isAvailableBooking and is dimmed to 0.6 when booking is not allowed.
        binding.btnBookNow.isEnabled = isAvailableBooking
        binding.btnBookNow.isClickable = isAvailableBooking
        binding.btnBookNow.alpha = if (isAvailableBooking) 1f else 0.6f
    }

    /**
     * Integer division truncates, so 90 minutes gives a count of 1 hour.
     */
    fun getTimeInHours(minutes: Int): String {
        return this.resources.getQuantityString(R.plurals.common_hours_count, (minutes / 60), (minutes / 60))
    }

    /**
     * Called from onCreate before the reservations arrive; the slot grid and booking panel stay
     * hidden until a date and a range are picked.
     */
    override fun initUi() {
        binding.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            gvTime.gone()
            llBookingView.gone()
            tvMaxTime.gone()
            mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(this@BookingVendorServiceHourlyActivity.resources.getTextArray(R.array.custom_months)))
            mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(this@BookingVendorServiceHourlyActivity.resources.getTextArray(R.array.custom_weekdays)))
            mcvCalendar.addDecorator(SelectorDecorator(this@BookingVendorServiceHourlyActivity))
            // The first-day-of-week change only takes effect once commit is called on the state
            // builder.
            mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()
            mcvCalendar.setOnDateChangedListener { _, date, _ ->
                dateView = DateUtils.getDateToFormat("yyyy-MM-dd", date.date)
                gvTime.visibility = View.VISIBLE
                // The day's slots and the time limits, as the date listener the build leaves out
                // (app/db/notification/SyntheticLambda0) sets them: without them the grid stays empty.
                timePickerController.dateServer = DateUtils.getDateToFormat("yyyy-MM-dd", date.date)
                vendorService?.maxTimeAllowed?.let { maxHours = it.toInt() / 60.0 }
                vendorService?.minTimeAllowed?.let { minHours = it.toInt() / 60.0 }
                // Resetting both positions to 255 makes calculatePrice treat the range as unpicked
                // until new slots are chosen on the new day.
                timePickerController.startTimePosition = 255
                timePickerController.endTimePosition = 255
                // A day listed in a specific working date uses that entry's hours instead of the
                // regular schedule; with several matches the last one in the list wins.
                val specificDay = specificWorkingDaysWithBusinessSpecDay.lastOrNull { day -> day.second.any { DateUtils.isEqualsTwoDatesWithoutTimes(it.date, date.date) } }
                if (specificDay != null) timePickerController.fillTimeListForSpecificDate(specificDay.first) else timePickerController.fillTimeList(date, vendorService)
                // Runs after the list fill on every pick, using whatever bookingListResponse holds
                // at that moment.
                timePickerController.fillTimeBookedList(bookingListResponse, vendorService)
            }

            binding.progressBar?.invisible()

            tvMaxTimeAllowedLabel.text = Utils.getStringLabelWithColon(this@BookingVendorServiceHourlyActivity, R.string.reservation_maximum_time_allowed)
            tvMinimumAllowedLabel.text = Utils.getStringLabelWithColon(this@BookingVendorServiceHourlyActivity, R.string.reservation_minimum_time_allowed)
            // Both limits show in hours or in minutes depending on displayTimeInHours.
            vendorService?.maxTimeAllowed?.let {
                val maxTimeMinutes = it.toInt()
                if (vendorService?.displayTimeInHours == true) {
                    tvMaxTimeAllowed.text = getTimeInHours(maxTimeMinutes)
                } else {
                    tvMaxTimeAllowed.text = this@BookingVendorServiceHourlyActivity.resources.getQuantityString(R.plurals.common_minutes_count, maxTimeMinutes, maxTimeMinutes)
                }
            }

            vendorService?.minTimeAllowed?.let {
                val minTimeMinutes = it.toInt()
                if (vendorService?.displayTimeInHours == true) {
                    tvMinimumAllowed.text = getTimeInHours(minTimeMinutes)
                } else {
                    tvMinimumAllowed.text = this@BookingVendorServiceHourlyActivity.resources.getQuantityString(R.plurals.common_minutes_count, minTimeMinutes, minTimeMinutes)
                }
            }
            btnBookNow.setOnClickListener { showConfirmBookingDialog() }
        }
    }

    /**
     * Both follow-up screens are started with VENDOR_SERVICE_BOOK; only RESULT_OK closes this
     * screen and passes RESULT_OK to its own caller, and any other result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.VENDOR_SERVICE_BOOK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBookingServiceVendorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same "service_id" extra later forms the reservations URL path.
        vendorService = dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService
        // Created before initUi because the calendar listener and calculatePrice read this
        // lateinit field.
        timePickerController = TimePickerController(this, binding.gvTime, vendorService, object : TimePickerController.TimePickerControllerListener {
            override fun onTimeTimePicked() {
                calculatePrice()
            }
        })
        // Stays 0.0 when the service has no cost per hour, so every range is priced at the flat
        // price alone.
        vendorService?.costPerHour?.let {
            costPerHour = it.toDouble()
        }
        initUi()
        // Offline, only a toast is shown: no reservations load, no day decorators are added and
        // the specific working days stay empty.
        if (checkConnection()) {
            showProgress()
            val authString = "Bearer ${dataManager.getAuthToken()}"
            // The query window runs from today to five years from today.
            val url = "/api/concierges/${vendorService?.conciergeVendorId}/${intent.getStringExtra("service_id")}/reservations?" +
                    "time_from=${TimeUtil.getTodayByFormat("yyyy-MM-dd")}&time_to=${DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))}"
            val call = App.serverResidentAPI.getConciergeReservations(authString, url)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
                override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                    hideProgress()
                    bookingListResponse = response
                    val reservedDates = ArrayList<CalendarDay>()
                    response?.forEach {
                        // Only pending reservations mark days as booked.
                        if (it.status == "pending") {
                            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                            mFormat.timeZone = TimeZone.getTimeZone("UTC")
                            // A reservation missing either time, or failing to parse, is skipped
                            // through return@forEach.
                            val dateFromFormatted: Date? = mFormat.parse(it.timeFrom ?: return@forEach)
                            // The UTC time is formatted in the vendor's zone with the same literal
                            // 'Z' pattern and then parsed back as UTC, shifting the wall clock.
                            // 02:00 UTC in a zone five hours behind becomes 21:00 the day before,
                            // so the CalendarDay lands on the vendor's local day. Without a vendor
                            // zone the formatter keeps the device's default zone.
                            val mFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                            vendorService?.timezone?.name?.let { zoneName ->
                                mFormat1.timeZone = TimeZone.getTimeZone(zoneName)
                            }
                            val dateFrom = mFormat.parse(mFormat1.format(dateFromFormatted ?: return@forEach)) ?: return@forEach

                            val dateToFormatted: Date? = mFormat.parse(it.timeTo ?: return@forEach)
                            val dateTo = mFormat.parse(mFormat1.format(dateToFormatted ?: return@forEach))
                            TimeUtil.getDaysBetweenDates(dateFrom, dateTo)?.forEach { day ->
                                reservedDates.add(CalendarDay.from(day))
                            }
                            // The end day is added on its own, so it is marked whatever range
                            // getDaysBetweenDates returns.
                            reservedDates.add(CalendarDay.from(dateTo))
                        }
                    }
                    // Day decorators are only added once reservations arrive, so until then the
                    // calendar shows no booked or passed days.
                    binding.mcvCalendar.addDecorator(BookedDayDecorator(reservedDates, this@BookingVendorServiceHourlyActivity))
                    binding.mcvCalendar.addDecorator(PassedDayDecorator(this@BookingVendorServiceHourlyActivity))
                    setSpecificWorkingDays()
                    setSpecificHolyDays()
                }

                override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, err: ErrorModel?, isError: Boolean) {
                    displayErrorFromErrorModel(err)
                    hideProgress()
                }
            })
        } else {
            val toastText = getString(R.string.common_enable_internet)
            Toast.makeText(this@BookingVendorServiceHourlyActivity, toastText, Toast.LENGTH_SHORT).show()
        }
        binding.etNoteToStaff.gone()
    }

    /**
     * If the service name is null, nothing is sent and the check runs again on the next resume.
     */
    override fun onResume() {
        super.onResume()
        if (!isScreenNameSet) {
            vendorService?.name?.let {
                sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name, analyticsNames.conciergeServicePrefix, analyticsNames.newBooking))
                isScreenNameSet = true
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The text uses dateView and the controller's start and end view times from the last picks; OK
     * dismisses the dialog before the reservation is posted.
     */
    open fun showConfirmBookingDialog() {
        val builder = AlertDialog.Builder(this)
        val dBinding = DialogConfirmationReservationsBinding.inflate(LayoutInflater.from(this))
        builder.setView(dBinding.root)
        val dialog = builder.create()
        dBinding.tvDescription.text = String.format(getString(R.string.concierge_booking_confirmation), vendorService?.name, dateView, timePickerController.startTimeView,
            timePickerController.endTimeView, MathUtil.roundAndShowDouble(totalPrice, 2))

        dBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            addReservations()
        }
        // The transparent window background lets the inflated layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Shown after a reservation is created; its OK button decides which follow-up screen opens.
     */
    fun showDialogAlert(alertText: String, title: String, id: String, cost: Double?) {
        val alertDialog = alert(alertText, title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                // Navigation happens only when the text is the reservation-created message, and
                // any other text just dismisses the alert.
                if (alertText == getString(R.string.concierge_reservation_created)) {
                    // A positive, non-NaN cost opens VendorServiceBookingDetailsStep3 with the
                    // "service_id" key, and otherwise VendorServiceDetails opens with the
                    // "vendor_service_id" key; each also gets the new reservation id.
                    if (cost != null && !cost.isNaN() && cost > 0) {
                        startActivityForResult<VendorServiceBookingDetailsStep3>(
                            RequestCodes.VENDOR_SERVICE_BOOK,
                            Pair("service_id", vendorService?.id),
                            Pair("vendor_service_reservation_id", id),
                            Pair("is_reservations_for_all_services", intent.getBooleanExtra("is_reservations_for_all_services", false))
                        )
                    } else {
                        startActivityForResult<VendorServiceDetails>(
                            RequestCodes.VENDOR_SERVICE_BOOK,
                            Pair("vendor_service_id", vendorService?.id),
                            Pair("vendor_service_reservation_id", id)
                        )

                    }
                }
            }
        }
        // No dialog is shown while the activity is finishing, since showing one then can fail with
        // a window token error; once shown it cannot be cancelled, so the user must press OK.
        if (!isFinishing) {
            val dialog = alertDialog.show()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }

    }
}
