/*
 * Starts the reservation network calls and hands each reply back through a new MutableLiveData
 * that a dedicated callback class fills in later. Each request method builds its call from the
 * request object or DataManager values, passes it with its callback to ApiHelper.enqueueWithRetry
 * and returns the LiveData at once, before any value is set. The callbacks report back through the
 * set...ErrorDataValue helpers, which wrap a message from getErrorMessage in an otherwise empty
 * response, and through changeStatusInDB for the local store. Calls for dates, slots, price and
 * ledger balance are remembered so cancelOngoingRequest can cancel them together.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

open class ReservationRepository @Inject constructor(
    val serverResidentAPI: ServerResidentAPI,
    val serverAPI: ServerAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper
) {

    /**
     * Holds the calls that cancelOngoingRequest will cancel; only the dates, slots, price and
     * ledger balance requests add to it, and entries stay until that method clears the list.
     */
    val onGoingApiCallList = ArrayList<Call<*>>()

    open fun getDatesAvailability(
        availabilityRequest: GetSlotAvailabilityRequest
    ): MutableLiveData<AmenityDateAvailabilityResponse?> {
        val datesAvailabilityData = MutableLiveData<AmenityDateAvailabilityResponse?>()

        // A missing amenityId is sent as an empty string rather than failing locally.
        val call = serverAPI.getAmenityDateAvailability(availabilityRequest.amenityId ?: "", availabilityRequest.startDate, availabilityRequest.endDate)
        onGoingApiCallList.add(call)

        // The request is handed to the callback so it can label the reply with the request's month
        // string.
        ApiHelper.enqueueWithRetry(call, DatesAvailabilityCallback(availabilityRequest, datesAvailabilityData, this))

        return datesAvailabilityData
    }

    open fun getSlotAvailability(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse?> {
        val listSlotAvailabilityData = MutableLiveData<ListSlotAvailabilityResponse?>()

        val call = serverAPI.getSlotsAvailability(availabilityRequest.amenityId ?: "", availabilityRequest.startDate, availabilityRequest.endDate)
        onGoingApiCallList.add(call)

        // The callback receives the request so it can read isHourlyTimeSlotRequest and
        // dateForOvernight when inserting a header row.
        ApiHelper.enqueueWithRetry(call, SlotAvailabilityCallback(availabilityRequest, listSlotAvailabilityData, this))

        return listSlotAvailabilityData
    }

    open fun getBookingPrice(
        bookingCostPriceRequest: GetBookingCostPriceRequest
    ): MutableLiveData<BookingCostPriceResponse?> {
        val bookingPriceData = MutableLiveData<BookingCostPriceResponse?>()

        // The timezone comes from DataManager, not from the request object.
        val call = serverAPI.getBookingCostPrice(
            bookingCostPriceRequest.amenityId ?: "",
            bookingCostPriceRequest.timeFrom,
            bookingCostPriceRequest.timeTo,
            dataManager.propertyTimezone,
            bookingCostPriceRequest.slotId,
            bookingCostPriceRequest.isStartingOnNextDay,
            bookingCostPriceRequest.isEndingOnNextDay
        )
        onGoingApiCallList.add(call)

        ApiHelper.enqueueWithRetry(call, BookingPriceCallback(bookingPriceData, this))

        return bookingPriceData
    }

    open fun getTotalAmountReservation(reservationCostRequest: ReservationCostRequest): MutableLiveData<ReservationCostResponse?> {
        val reservationFinalBookingAmountData = MutableLiveData<ReservationCostResponse?>()

        // Writes the empty-string default back into the caller's request object before it is sent.
        reservationCostRequest.amenityId = reservationCostRequest.amenityId ?: ""
        // Not added to onGoingApiCallList, so cancelOngoingRequest leaves this call running.
        val call = serverResidentAPI.getReservationCost(reservationCostRequest)

        ApiHelper.enqueueWithRetry(
            call, TotalAmountReservationCallback(
                reservationFinalBookingAmountData,
                this
            )
        )

        return reservationFinalBookingAmountData
    }

    open fun addReservationBooking(
        request: AddReservationsRequest?
    ): MutableLiveData<AddReservationsResponse?> {
        val newBookingData = MutableLiveData<AddReservationsResponse?>()

        // With a null request no call is made and the returned LiveData never receives a value.
        request?.let {
            val fileParts: ArrayList<MultipartBody.Part> = ArrayList()
            // The whole request, question answers included, goes as JSON in a form part named
            // data, ahead of any file parts.
            fileParts.add(
                MultipartBody.Part.createFormData(
                    "data",
                    BaseUtil.toJson(request)
                )
            )

            val questions = request.customBookingQuestions
            if (questions != null) {
                for (index in questions.indices) {
                    val question = questions[index]
                    // Only questions of this fixed type id carry a file, and only the first
                    // option's value is read, as a local file path.
                    if (question.type == "5f96afe5ae495c694ba440e7") {
                        if (question.options?.get(0)?.value != null && question.options?.get(0)?.value?.isNotEmpty() == true) {
                            val paths = question.options?.get(0)?.value

                            val file = File(paths)
                            val mime = MimeTypeMap.getSingleton()
                            // Takes the text after the last dot, so "/files/photo.png" gives "png"
                            // and MimeTypeMap returns image/png; a path with no dot passes the
                            // whole path as the extension.
                            var fileExtension = paths?.substring(paths.lastIndexOf(".") + 1)
                            var type = mime.getMimeTypeFromExtension(fileExtension)
                            // Any extension MimeTypeMap does not know is uploaded as image/jpeg.
                            if (type == null) {
                                type = "image/jpeg"
                            }
                            val attachment = file.asRequestBody(type.toMediaTypeOrNull())
                            // Each file part is named from the question id and its list index,
                            // e.g. id q7 at index 2 gives "q7-file-2", and keeps the file's own
                            // name.
                            fileParts.add(
                                MultipartBody.Part.createFormData(
                                    question.id + "-file-" + index,
                                    file.name,
                                    attachment
                                )
                            )
                        }
                    }
                }
            }

            // Not added to onGoingApiCallList, so cancelOngoingRequest does not stop a booking
            // upload.
            val call = serverResidentAPI.addReservations(fileParts)

            ApiHelper.enqueueWithRetry(
                call, AddReservationBookingCallback(
                    newBookingData,
                    this
                )
            )
        }

        return newBookingData
    }

    open fun rejectedReservation(
        rejectReservationRequest: RejectReservationRequest
    ): MutableLiveData<RejectReservationResponse?> {
        val rejectedReservationData = MutableLiveData<RejectReservationResponse?>()

        val call = serverAPI.rejectReservation(rejectReservationRequest)

        ApiHelper.enqueueWithRetry(call, RejectReservationCallback(rejectedReservationData, this, rejectReservationRequest))

        return rejectedReservationData
    }

    /**
     * Cancels every remembered call, then empties the list so the same calls are not cancelled
     * again on the next use.
     */
    open fun cancelOngoingRequest() {
        for (ongoingApiCall in onGoingApiCallList) {
            ongoingApiCall?.let {
                ongoingApiCall.cancel()
            }
        }
        onGoingApiCallList.clear()
    }

    open fun getLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse?> {
        val ledgerBalanceData = MutableLiveData<GetLedgerBalanceResponse?>()

        // The user, unit and property ids come from DataManager; the third argument is always the
        // string "false".
        val call = serverResidentAPI.getLedgerBalance(
            dataManager.userId,
            dataManager.unitsId,
            "false",
            dataManager.propertyId
        )
        onGoingApiCallList.add(call)

        ApiHelper.enqueueWithRetry(call, LedgerBalanceCallback(ledgerBalanceData, this))

        return ledgerBalanceData
    }

    /**
     * Each of these helpers builds an empty response of the callback's type, stores
     * getErrorMessage(error) in its error field and sets it as the LiveData value; with no error
     * argument the generic unexpected-error text is used.
     */
    fun setReservationFinalBookingAmountErrorDataValue(
        data: MutableLiveData<ReservationCostResponse?>,
        error: String? = null
    ) {
        val reservationCostError = ReservationCostResponse()
        reservationCostError.errorMessage = ReservationRepository.getErrorMessage(error)
        data.value = reservationCostError
    }

    fun setBookingPriceErrorDataValue(
        data: MutableLiveData<BookingCostPriceResponse?>,
        error: String? = null
    ) {
        val bookingCostPriceError = BookingCostPriceResponse()
        // Price, slot and dates errors go into message, while the other responses use
        // errorMessage, so observers must read the matching field.
        bookingCostPriceError.message = ReservationRepository.getErrorMessage(error)
        data.value = bookingCostPriceError
    }

    fun setErrorDataValue(
        data: MutableLiveData<ListSlotAvailabilityResponse?>,
        error: String? = null
    ) {
        val listSlotAvailabilityResponseError = ListSlotAvailabilityResponse()
        listSlotAvailabilityResponseError.message = ReservationRepository.getErrorMessage(error)
        data.value = listSlotAvailabilityResponseError
    }

    fun setAddReservationBookingErrorDataValue(
        data: MutableLiveData<AddReservationsResponse?>,
        error: String? = null
    ) {
        val addReservationError = AddReservationsResponse()
        addReservationError.errorMessage = ReservationRepository.getErrorMessage(error)
        data.value = addReservationError
    }

    fun setDatesAvailabilityErrorDataValue(
        data: MutableLiveData<AmenityDateAvailabilityResponse?>,
        error: String? = null
    ) {
        val amenityDateAvailabilityResponse = AmenityDateAvailabilityResponse()
        amenityDateAvailabilityResponse.message = ReservationRepository.getErrorMessage(error)
        data.value = amenityDateAvailabilityResponse
    }

    fun setLedgerBalanceErrorDataValue(
        data: MutableLiveData<GetLedgerBalanceResponse?>,
        error: String? = null
    ) {
        val getLedgerBalanceResponse = GetLedgerBalanceResponse()
        getLedgerBalanceResponse.errorMessage = ReservationRepository.getErrorMessage(error)
        data.value = getLedgerBalanceResponse
    }

    /**
     * Finds the first NotificationsStaffItem whose id matches; if none matches, nothing changes.
     */
    fun changeStatusInDB(id: String?, status: Int) {
        val notificationStaffItem =
            dbHelper.mRealm.where(
                NotificationsStaffItem::class.java
            )
                .equalTo("id", id).findFirst()
        if (notificationStaffItem != null) {

            // copyFromRealm gives a detached copy, so isBooked can be set without a Realm write
            // transaction before saveObjectToDB stores it.
            val temp = dbHelper.mRealm.copyFromRealm(
                notificationStaffItem
            )

            temp.isBooked = status
            dbHelper.saveObjectToDB(temp)
        }
    }

    companion object {
        /**
         * Null or empty text falls back to the common_unexpected_error string, or an empty string
         * if that lookup gives null; e.g. "Slot taken" is returned unchanged.
         */
        @JvmStatic
        fun getErrorMessage(error: String?): String {
            return if (error.isNullOrEmpty()) ResourceProvider.getString(R.string.common_unexpected_error).orEmpty() else error
        }
    }
}
