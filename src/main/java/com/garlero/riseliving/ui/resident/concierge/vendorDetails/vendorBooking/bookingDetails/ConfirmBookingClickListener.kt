/*
 * Handles the confirm tap on the booking dialog. It builds a reservation request from the step's
 * stored property, user and unit ids, its booking date, its start and end times and its total
 * cost. Start and end are each converted from local date-time text in the service's timezone to
 * UTC ISO strings. If either comes out null or empty, the user sees a short toast and nothing is
 * sent. Otherwise progress is shown and the call is queued with retry, and AddReservationsCallback
 * handles the reply.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.App
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import java.util.TimeZone

class ConfirmBookingClickListener(
    private val dialog: AlertDialog,
    private val step: VendorServiceBookingDetailsStep1
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog is dismissed before validation, so it closes even when the request is
        // rejected.
        dialog.dismiss()
        val request = createReservationRequestModel()
        if (request.timeFrom.isNullOrEmpty() || request.timeTo.isNullOrEmpty()) {
            Toast.makeText(step.applicationContext, "Unable to read the booking time", Toast.LENGTH_SHORT).show()
            return
        }
        createReservationForConcierge(request)
    }

    private fun createReservationRequestModel(): CreateReservationForConciergeServiceRequest {
        val request = CreateReservationForConciergeServiceRequest().apply {
            propertId = step.dataManager.propertyId
            usersId = step.dataManager.userId
            unitsId = step.dataManager.unitsId
            createdBy = step.dataManager.userId
        }
        // If parsing or conversion throws, timeFrom stays unset and the request is not sent.
        try {
            // The parse pattern joins yyyy-MM-dd with the time postfix from TimeUtil. The string
            // below formats dateTimeStart with that same postfix after bookingDate, so the text
            // matches the pattern.
            val dateTimeDateFormat = "yyyy-MM-dd ${TimeUtil.getTimePostfix(step.applicationContext)}"

            val dateTimeStartString =
                "${step.bookingDate} ${DateUtils.getDateToFormat(TimeUtil.getTimePostfix(step.applicationContext), step.dateTimeStart)}"
            request.timeFrom = TimeUtil.convertFormatToFormatWithTimezone(
                dateTimeDateFormat,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                dateTimeStartString,
                if (step.vendorService?.timezone?.name != null) {
                    TimeZone.getTimeZone(step.vendorService?.timezone?.name)
                } else {
                    null
                },
                TimeZone.getTimeZone("UTC")
            )
        } catch (e: Exception) {
        }
        // This is a separate try block, so a failure on the end time does not discard the start
        // time, and the reverse. The empty check in onClick then blocks the request.
        try {
            val dateTimeDateFormat = "yyyy-MM-dd ${TimeUtil.getTimePostfix(step.applicationContext)}"

            val dateTimeEndString =
                "${step.bookingDate} ${DateUtils.getDateToFormat(TimeUtil.getTimePostfix(step.applicationContext), step.dateTimeEnd)}"
            request.timeTo = TimeUtil.convertFormatToFormatWithTimezone(
                dateTimeDateFormat,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                dateTimeEndString,
                if (step.vendorService?.timezone?.name != null) {
                    TimeZone.getTimeZone(step.vendorService?.timezone?.name)
                } else {
                    null
                },
                TimeZone.getTimeZone("UTC")
            )
        } catch (e: Exception) {
        }
        request.cost = step.totalCost
        return request
    }

    private fun createReservationForConcierge(requestModel: CreateReservationForConciergeServiceRequest) {
        step.showProgress()
        // The auth token is sent with a Bearer prefix. The concierge vendor id and the service id
        // are read from vendorService and are null when it has not been loaded.
        val call = App.serverResidentAPI.createReservationForConciergeService(
            "Bearer ${step.dataManager.authToken}", step.vendorService?.conciergeVendorId,
            step.vendorService?.id, requestModel
        )
        ApiHelper.enqueueWithRetry(call, AddReservationsCallback(step))
    }


}
