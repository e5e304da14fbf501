/*
 * Lets a resident book a concierge vendor service for a range of whole days on a calendar.
 * onCreate loads the service from the local database by the "service_id" extra, sets up the
 * calendar through initUi, then fetches the service's reservations for the next five years and
 * marks the days of pending ones as booked. It also collects the non-holiday business specific
 * dates with the days each one spans. Each range selection is checked against both sets, and
 * calculatePrice then updates the day count, total and Book button. Confirming the dialog posts
 * the reservation, and the success alert opens a details screen and finishes this activity.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import android.annotation.SuppressLint
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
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
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import retrofit2.Call

open class BookingVendorServiceDailyActivity : BaseActivity() {

  lateinit var binding: ActivityNewBookingServiceVendorBinding

  /**
   * Number of days in the current range, counting both ends. It is 0 when only one day is picked
   * or when the range was rejected.
   */
  var countSelectedDays = 0
  var costPerHour: Double = 0.0
  /**
   * Set in calculatePrice as costPerDay times countSelectedDays. It is shown in the booking bar
   * and confirmation dialog and is sent as the reservation cost.
   */
  var totalPrice: Double = 0.0
  var additionalFlatPrice: Double = 0.0

  /**
   * The first and last selected days as yyyy-MM-dd. They are written only for ranges longer than
   * one day and are read by showConfirmBookingDialog and addReservations.
   */
  var dateFrom: String = ""
  var dateTo: String = ""

  /**
   * Every day covered by a pending reservation. It is only ever appended to, in the reservations
   * response, and is read by the range listener.
   */
  var bookedDays: ArrayList<CalendarDay> = arrayListOf()
  /**
   * Pairs each non-holiday business specific date with the calendar days it spans. An entry
   * without an end date gets a one-day list.
   */
  private var specificWorkingDaysWithBusinessSpecDay =
    arrayListOf<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>>()
  /**
   * Rebuilt on every range selection from the spans in specificWorkingDaysWithBusinessSpecDay that
   * the selection may not cross.
   */
  val specificWorkingDays: ArrayList<CalendarDay> = arrayListOf()
  var vendorService: VendorService? = null

  private var bookingListResponse: ArrayList<VendorServiceReservation>? = null

  /**
   * True only while more than one day is selected. It drives the Book button's enabled, clickable
   * and alpha state.
   */
  private var isAvailableBooking = false

  var holidays = ArrayList<Int>()

  /**
   * Keeps the analytics screen view to a single send per instance. It stays false until
   * vendorService has a name, so later resumes retry the send.
   */
  private var isScreenNameSet: Boolean = false


  override fun onResume() {
    super.onResume()

    if (!isScreenNameSet) {
      if (vendorService?.name != null) {
        sendFirebaseAnalyticsScreenView(
          getTruncatedAnalyticsName(
            vendorService?.name,
            analyticsNames.conciergeServicePrefix,
            analyticsNames.newBooking
          )
        )
        isScreenNameSet = true
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewBookingServiceVendorBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The safe cast yields null if the stored object is not a VendorService, and every later use
    // of vendorService goes through null checks.
    vendorService = dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService
    costPerHour = vendorService?.costPerHour?.toDouble() ?: 0.0

    // The calendar formatters, decorators and listeners are in place before the request starts, so
    // a fast response decorates a ready view.
    initUi()

    if (checkConnection()) {
      showProgress()
      val vendorServiceId = vendorService?.conciergeVendorId
      val serviceId = intent.getStringExtra("service_id")
      val dateFrom = TimeUtil.getTodayByFormat("yyyy-MM-dd")

      // The query window runs from today to five years ahead, both in yyyy-MM-dd.
      val newDateTo = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))

      val url =
        "/api/concierges/" + vendorServiceId + "/" + serviceId + "/reservations?time_from=" + dateFrom + "&time_to=" + newDateTo

      val call = App.serverResidentAPI.getConciergeReservations(
        "Bearer ${dataManager.authToken}", url
      )

      ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {

        override fun onResponse(reservation: ArrayList<VendorServiceReservation>?) {
          hideProgress()
          bookingListResponse = reservation
          // This local list shadows the field. It feeds only the BookedDayDecorator, while the
          // same days are also appended to the field that the range check uses.
          val bookedDays: ArrayList<CalendarDay> = ArrayList()
          if (reservation != null) {

            for (item in reservation) {

              // Only reservations whose status is exactly "pending" block days.
              if (item.status == "pending") {
                val formatterFullWithoutTimeZone =
                  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                // The pattern has a literal 'Z', so it carries no zone of its own; setting UTC
                // reads the server times as UTC instants.
                formatterFullWithoutTimeZone.timeZone = TimeZone.getTimeZone("UTC")

                val dateFrom = item.timeFrom
                if (dateFrom != null) {
                  var calendarFrom = formatterFullWithoutTimeZone.parse(dateFrom)
                  val formatterFullWithTimeZone =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                  //set timezone
                  val timeZoneStr = vendorService?.timezone?.name
                  val tZone = timeZoneStr?.let { TimeZone.getTimeZone(it) }
                  // With no vendor timezone name, this formatter keeps the JVM default zone.
                  tZone?.let { formatterFullWithTimeZone.timeZone = it }

                  if (calendarFrom != null) {
                    val dateFromWithTimezone = formatterFullWithTimeZone.format(calendarFrom)
                    // Formatting the instant in the vendor zone and re-parsing that text as UTC
                    // shifts the Date by the vendor offset. For example, a 03:00Z start with a
                    // UTC-5 vendor becomes 22:00 of the previous day, so it lands on the vendor's
                    // local date.
                    calendarFrom = formatterFullWithoutTimeZone.parse(dateFromWithTimezone)

                    val dateTo = item.timeTo
                    if (calendarFrom != null && dateTo != null) {
                      var calendarTo = formatterFullWithoutTimeZone.parse(dateTo)
                      if (calendarTo != null) {
                        val dateToWithTimezone = formatterFullWithTimeZone.format(calendarTo)
                        calendarTo = formatterFullWithoutTimeZone.parse(dateToWithTimezone)

                        val daysBetweenDates: ArrayList<Date>? = TimeUtil.getDaysBetweenDates(calendarFrom, calendarTo)

                        if (daysBetweenDates != null) {
                          for (date in daysBetweenDates) {
                            bookedDays.add(CalendarDay.from(date))
                            this@BookingVendorServiceDailyActivity.bookedDays.add(CalendarDay.from(date))
                          }
                        }

                        // The end day is added on its own, so the last day is marked even if the
                        // helper's list leaves it out. A repeated day only adds a duplicate entry.
                        bookedDays.add(CalendarDay.from(calendarTo))
                        this@BookingVendorServiceDailyActivity.bookedDays.add(CalendarDay.from(calendarTo))
                      }
                    }
                  }
                }
              }
            }
          }

          binding.mcvCalendar.addDecorator(BookedDayDecorator(bookedDays, applicationContext))
          binding.mcvCalendar.addDecorator(PassedDayDecorator(applicationContext))

          if (vendorService != null) {
            if (vendorService?.businessSpecificDates != null) {
              for (item in vendorService?.businessSpecificDates!!) {
                // Comparing with false skips entries whose isHoliday is null as well as true ones.
                if (item.isHoliday == false) {
                  val specDays = ArrayList<CalendarDay>()
                  // Unlike reservation times, these dates are parsed without the vendor timezone
                  // shift.
                  val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", item.date)
                  if (item.endDate != null) {
                    val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", item.endDate)
                    val daysBetweenDates: ArrayList<Date>? = TimeUtil.getDaysBetweenDates(startDate, endDate)
                    daysBetweenDates?.forEach { date ->
                      specDays.add(CalendarDay.from(date))
                    }

                    specificWorkingDaysWithBusinessSpecDay.add(Pair(item, specDays))
                  } else {
                    // A single date becomes a one-day list, which the range listener ignores
                    // because it only checks spans longer than one day.
                    specDays.add(CalendarDay.from(startDate))
                    specificWorkingDaysWithBusinessSpecDay.add(Pair(item, specDays))
                  }
                }
              }
            }
          }
          // add decorator for holidays
          binding.mcvCalendar.addDecorator(SpecificHolidaysDecorator(vendorService, this@BookingVendorServiceDailyActivity))
        }


        // After a failure no booked days or specific spans are loaded, so later selections are
        // checked against empty lists.
        override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, model: ErrorModel?, t: Boolean) {
          hideProgress()
          displayErrorFromErrorModel(model)
        }

      })
    } else {
      Toast.makeText(this, resources.getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()
    }

    // The note field is hidden.
    binding.etNoteToStaff.gone()
  }

  override fun initUi() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    // The time grid, booking bar and max-time label start hidden. The booking bar is shown only by
    // calculatePrice when a valid range exists.
    binding.gvTime.gone()
    binding.llBookingView.gone()
    binding.tvMaxTime.gone()

    binding.mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))

    // set the weekdays arrayToString values
    binding.mcvCalendar.setWeekDayFormatter(
      ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays))
    )

    val selectorDecorator = SelectorDecorator(applicationContext)
    binding.mcvCalendar.addDecorator(selectorDecorator)
    val rangeDecorator = RangeDayDecorator(this@BookingVendorServiceDailyActivity)
    binding.mcvCalendar.addDecorator(rangeDecorator)

    // In range mode the listener receives every day between the two taps, inclusive.
    binding.mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE

    // set the first day of the week
    binding.mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()

    // set the on date change listener
    binding.mcvCalendar.setOnDateChangedListener { _, _, _ ->
    }

    // set the on range selected listener
    binding.mcvCalendar.setOnRangeSelectedListener { widget, dates ->
      var isBookedDay = false

      // For example, picking the 3rd through the 5th gives three entries, so countSelectedDays is
      // 3, and the string receives 3 and 2.
      countSelectedDays = dates.size

      // A range of one day is treated as no selection: the count is reset and the booking bar
      // hidden.
      if (countSelectedDays > 1) {
        val formatter = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())
        dateFrom = formatter.format(dates[0].date)
        dateTo = formatter.format(dates[dates.size - 1].date)

        //check that dates aren't overlap booked days
        for (item in bookedDays) {
          if (item in dates) {
            isBookedDay = true
            break
          }
        }

        //check that dates aren't overlap with business closed  day
        specificWorkingDays.clear()
        // A multi-day span blocks the range only when neither end of the selection lies inside it.
        // With a span of days 5 to 7, a selection of 6 to 9 passes, while 3 to 9 is rejected
        // because day 5 is inside it.
        for (item in specificWorkingDaysWithBusinessSpecDay) {
          if (item.second.size > 1) {
            if (!(dates[0] in item.second || dates[dates.size - 1] in item.second)) {
              // specificWorkingDays is rebuilt for each selection, so only the current one is checked.
              specificWorkingDays.addAll(item.second)
            }
          }
        }

        for (specificDay in specificWorkingDays) {
          if (specificDay in dates) {
            isBookedDay = true
            break
          }
        }

        // On rejection the selection is cleared and the count is reset before calculatePrice, so
        // the booking bar hides and the Book button is disabled.
        if (isBookedDay) {
          widget.clearSelection()
          Toast.makeText(
            this@BookingVendorServiceDailyActivity,
            resources.getString(R.string.common_booked_day_error),
            Toast.LENGTH_SHORT
          ).show()
          if (countSelectedDays > 1) {
            binding.tvBookingTimeRange.text =
              String.format(
                resources.getString(R.string.concierge_booking_time),
                countSelectedDays,
                countSelectedDays - 1
              )
          }
          countSelectedDays = 0
          calculatePrice()
        } else {
          // Marks only the two ends of the accepted range on the range decorator.
          rangeDecorator.addFirstAndLast(dates[0], dates[dates.size - 1])
          calculatePrice()
        }
      } else {
        countSelectedDays = 0
        calculatePrice()
      }
    }

    binding.btnBookNow.setOnClickListener {
      if (vendorService != null) {
        showConfirmBookingDialog()
      }
    }

    binding.progressBar.invisible()
  }

  /**
   * Derives availability from countSelectedDays and refreshes the range label, total, booking bar,
   * menu icon tint and Book button to match. It is called after every range event.
   */
  fun calculatePrice() {
    isAvailableBooking = countSelectedDays > 1

    if (countSelectedDays > 1) {
      binding.tvBookingTimeRange.text =
        String.format(
          resources.getString(R.string.concierge_booking_time),
          countSelectedDays,
          countSelectedDays - 1
        )

      vendorService?.let {
        if (it.costPerDay != null) {
          it.costPerDay?.let {
            // For example, a costPerDay of 50 and 3 days gives 150. If costPerDay is null,
            // totalPrice keeps its previous value.
            totalPrice = it.toDouble() * countSelectedDays
          }
        }
      }

      // The total is rounded to two decimal places and prefixed with a dollar sign.
      binding.tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(totalPrice, 2)

      AnimUtil.showUpView(binding.llBookingView, applicationContext)
      ViewUtil.setColorIconMenuItem(R.color.white, null, applicationContext)
    } else {
      ViewUtil.setColorIconMenuItem(R.color.grey, null, applicationContext)
      AnimUtil.hideDownView(binding.llBookingView, applicationContext)
    }
    // Disabled and dimmed to 0.6 alpha when no range of two or more days exists.
    binding.btnBookNow.isEnabled = isAvailableBooking
    binding.btnBookNow.isClickable = isAvailableBooking
    binding.btnBookNow.alpha = if (isAvailableBooking) 1F else 0.6F
  }


  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  @SuppressLint("SetTextI18n")
  open fun showConfirmBookingDialog() {
    val builder = AlertDialog.Builder(this)

    val binding = DialogConfirmationReservationsBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)

    val alertDialog: Dialog = builder.create()

    binding.tvDescription.text = String.format(
      resources.getString(R.string.concierge_service_booking_confirmation),
      vendorService?.name,
      TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", dateFrom),
      TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", dateTo),
      MathUtil.roundAndShowDouble(totalPrice, 2)
    )

    binding.btnCancel.setOnClickListener {
      alertDialog.dismiss()
    }

    binding.btnOk.setOnClickListener {
      // The request is started before the dialog closes. Its result is reported later through
      // showDialogAlert or the error display.
      addReservations()

      alertDialog.dismiss()
    }

    val window = alertDialog.window
    if (window != null) {
      // A transparent window background lets the dialog layout's own background show.
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    alertDialog.show()
  }

  /**
   * Builds a reservation request from the stored property, user and unit ids, the selected dates
   * and totalPrice, then posts it for the vendor and service ids.
   */
  open fun addReservations() {
    val newReservation = CreateReservationForConciergeServiceRequest()
    newReservation.let {
      it.propertId = dataManager.propertyId
      it.usersId = dataManager.userId
      it.unitsId = dataManager.unitsId
      it.createdBy = dataManager.userId

      // The range starts at 00:00 on dateFrom and ends at 23:59 on dateTo. Both are passed to the
      // helper together with the vendor's zone, which is null when no name is set, and UTC.
      it.timeFrom = TimeUtil.convertFormatToFormatWithTimezone(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateFrom + "T00:00:00.000Z",
        vendorService?.timezone?.name?.let { s -> TimeZone.getTimeZone(s) }, TimeZone.getTimeZone("UTC")
      )
      it.timeTo = TimeUtil.convertFormatToFormatWithTimezone(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTo + "T23:59:00.000Z",
        vendorService?.timezone?.name?.let { s -> TimeZone.getTimeZone(s) }, TimeZone.getTimeZone("UTC")
      )
      it.cost = totalPrice
    }

    showProgress()

    val call = App.serverResidentAPI.createReservationForConciergeService(
      "Bearer ${dataManager.authToken}",
      vendorService?.conciergeVendorId,
      vendorService?.id,
      newReservation
    )
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorServiceReservation> {
      override fun onResponse(reservation: VendorServiceReservation?) {
        // The created reservation is stored locally before the success alert opens, so the screen
        // it leads to can load it by id.
        dbHelper.saveObjectToDB(reservation)
        showDialogAlert(
          resources.getString(R.string.concierge_reservation_created),
          resources.getString(R.string.common_alert),
          reservation?.id,
          reservation?.cost
        )

        hideProgress()
      }

      override fun onFailure(call: Call<VendorServiceReservation>?, model: ErrorModel?, t: Boolean) {
        displayErrorFromErrorModel(model)
        hideProgress()
      }
    })
  }

  /**
   * Navigation happens only when alertText is the reservation-created string. A cost that is
   * present, not NaN and above 0 leads to VendorServiceBookingDetailsStep3, while any other cost
   * leads to VendorServiceDetails. Both paths then finish this activity.
   */
  fun showDialogAlert(alertText: String, title: String, id: String?, cost: Double?) {
    val alertDialog = alert(alertText, title) {
      positiveButton(R.string.common_ok) {
        it.dismiss()
        if (alertText == resources.getString(R.string.concierge_reservation_created)) {
          if (cost != null && !cost.isNaN() && cost > 0) {
            startActivity<VendorServiceBookingDetailsStep3>(
              "service_id" to vendorService?.id,
              "vendor_service_reservation_id" to id,
              "is_reservations_for_all_services" to intent.getBooleanExtra(
                "is_reservations_for_all_services",
                false
              )
            )
          } else {
            startActivity<VendorServiceDetails>(
              "vendor_service_id" to vendorService?.id,
              "vendor_service_reservation_id" to id
            )
          }

          finish()
        }
      }
    }
    // The alert is skipped once the activity is finishing. It cannot be cancelled, so the only way
    // out is the OK button and its navigation.
    if (!this.isFinishing) {
      val dlg = alertDialog.show()
      dlg.setCanceledOnTouchOutside(false)
      dlg.setCancelable(false)
    }
  }
}
