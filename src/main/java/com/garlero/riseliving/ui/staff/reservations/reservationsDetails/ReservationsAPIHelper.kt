/*
 * Books an amenity reservation by filling one shared request object with the caller's arguments,
 * the signed-in user's data from App.dataManager and the chosen amenity item. It then sends the
 * request as a multipart upload with retry. The request, the DBHelper and the ledger flag live in
 * the companion, so every caller shares them and setDBHelper must run before a successful booking
 * can be stored. On success the server's reply is turned into a staff notification item and saved,
 * and the shared request is replaced with an empty one.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationsDetails

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.common.PropertyReservation
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import timber.log.Timber
import java.io.File

class ReservationsAPIHelper(val serviceId: String) {
    /**
     * Everything here is process-wide state: setters such as setReservationRequest or
     * setLedgerBalanceFetched overwrite what any other screen stored earlier.
     */
    companion object {

        private var dbHelper: DBHelper? = null

        /**
         * Only stored and read through the two accessors below; nothing in this companion changes
         * it on its own.
         */
        private var isLedgerBalanceReceived = false
        private var addReservationsRequest = AddReservationsRequest()


        fun getReservationRequest(): AddReservationsRequest {
            return addReservationsRequest
        }

        fun isLedgerBalanceFetched(): Boolean {
            return isLedgerBalanceReceived
        }

        /**
         * True only when the list is present and not one entry has isDeleted true, so [live,
         * deleted] gives false even though one add-on is live.
         */
        fun isAddOnAmenityAvailable(reservationItem: AvailableReservationsItem?): Boolean =
            reservationItem?.addonAmenityAvailable.isNullOrEmpty().not() &&
                    reservationItem?.addonAmenityAvailable?.none { it.isDeleted == true } == true

        /**
         * Same rule as isAddOnAmenityAvailable, applied to layouts.
         */
        fun isLayoutsAvailable(reservationItem: AvailableReservationsItem?): Boolean =
            reservationItem?.layouts.isNullOrEmpty().not() &&
                    reservationItem?.layouts?.none { it.isDeleted == true } == true

        fun setReservationRequest(addReservationsRequest: AddReservationsRequest) {
            this.addReservationsRequest = addReservationsRequest
        }

        fun setDBHelper(dbHelper: DBHelper) {
            this.dbHelper = dbHelper
        }

        fun setLedgerBalanceFetched(ledgerBalanceReceived: Boolean) {
            isLedgerBalanceReceived = ledgerBalanceReceived
        }

        fun addReservations(
            context: Context,
            totalPrice: Double?,
            reservationNote: String?,
            timeFrom: String?,
            timeTo: String?,
            notifyId: String?,
            unitNumber: String?,
            unitsId: String?,
            addChargeRequired: Boolean,
            reservationItem: AvailableReservationsItem?,
            listener: AddReservationsListener,
            gatewayCardId: String = ""
        ) {
            // The shared object is changed in place, so values set on it earlier, such as
            // customBookingQuestions, are kept and sent along with the fields below.
            val request = getReservationRequest()
            request.amenityId = reservationItem?.id
            request.reservationNote = reservationNote
            request.timezone = App.dataManager?.propertyTimezone
            request.totalPrice = totalPrice
            request.timefrom = timeFrom
            request.timeto = timeTo
            request.userId = App.dataManager?.userId
            request.firstname = App.dataManager?.firstName
            request.lastname = App.dataManager?.lastName
            request.propertyId = App.dataManager?.propertyId
            request.propertyName = App.dataManager?.propertyName
            request.servicesCategoryId = "5629c5583949c780667d5c5f"
            request.notifyId = notifyId
            request.unitNumber = unitNumber
            request.unitsId = unitsId
            request.bookingType = reservationItem?.bookingType
            request.isFulldayBooking = reservationItem?.isFulldayBooking
            request.userTypeId = App.dataManager?.userType?.toInt()
            request.isAddChargeRequired = addChargeRequired
            request.gatewayCardId = gatewayCardId
            request.slotId = reservationItem?.slotId
            // Serialized only after every field is assigned; a field set after this line would not
            // reach the "data" part.
            val request2 = BaseUtil.toJson(request)

            val multipartList: ArrayList<MultipartBody.Part> = arrayListOf()
            multipartList.add(MultipartBody.Part.createFormData("data", request2))

            // File answers of custom booking questions are sent as separate multipart parts
            request.customBookingQuestions?.forEachIndexed { index, it ->
                if (it.type == "5f96afe5ae495c694ba440e7") {
                    // Only the first option's value is read, and it is treated as a local file
                    // path.
                    if (!it.options?.get(0)?.value.isNullOrEmpty()) {
                        it.options?.get(0)?.value?.let {value ->
                            val file = File(value)
                            // Despite its name this holds the extension: "/x/photo.png" gives
                            // "png". With no dot, lastIndexOf returns -1, so the whole path is
                            // used and the type usually falls back to image/jpeg.
                            val filename = value.substring(value.lastIndexOf(".") + 1)
                            val fileType = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(filename) ?: "image/jpeg"
                            val fileBody = file.asRequestBody(fileType.toMediaTypeOrNull())
                            // Inside this let, `it` is still the question, so a question with id
                            // "q1" at index 2 yields the part name "q1-file-2".
                            multipartList.add(
                                MultipartBody.Part.createFormData(
                                    "${it.id}-file-$index",
                                    file.name,
                                    fileBody
                                )
                            )
                        }
                    }
                }
            }

            // The call is kept in a local so onResponse can put its URL into debug messages.
            val call = App.serverResidentAPI.addReservations(multipartList)
            Timber.d("multipartList: $multipartList")

            ApiHelper.enqueueWithRetry(
                call,
                object : OnCallbackListener<AddReservationsResponse> {
                    override fun onFailure(
                        c: Call<AddReservationsResponse>?,
                        ce: ErrorModel?,
                        responseIsNull: Boolean
                    ) {
                        // The server's error text, if any, plus the request URL go to the
                        // listener; the shared request is not reset, so a retry keeps the entered
                        // answers.
                        listener.onProcessFail(ce?.msg, "Request Url: ${c?.request()?.url}")
                    }

                    override fun onResponse(response: AddReservationsResponse?) {
                        if (response != null) {
                            // Success is judged by the code field in the response body, not only
                            // by the HTTP status.
                            if (response.code == 200) {
                                createNewItemForList(response.data)
                                // Reset only after success, so the next booking starts from an
                                // empty request.
                                setReservationRequest(AddReservationsRequest())
                                // A non-empty paymentErr still counts as a successful booking;
                                // only the message changes to the payment-failed text formatted
                                // with the server message.
                                val message = if (!response.data?.paymentErr.isNullOrEmpty()) {
                                    context.getString(R.string.common_payment_failed_try_again)
                                            .format(response.message)
                                } else {
                                    response.message
                                }
                                // Charge details are forwarded only when both chargeId and
                                // amountToPay are present; otherwise the listener gets "" and 0.0.
                                if (response.data?.chargeId != null
                                    && response.data?.amountToPay != null
                                ) {
                                    response.data?.chargeId?.let { chargeId ->
                                        response.data?.amountToPay?.let { amountToPay ->
                                            listener.onProcessSuccess(
                                                message,
                                                response.data?.id,
                                                chargeId,
                                                amountToPay.toDouble()
                                            )
                                        }
                                    }
                                } else {
                                    listener.onProcessSuccess(message, response.data?.id, "", 0.0)
                                }
                            } else {
                                listener.onProcessFail(
                                    response.message,
                                    "Request Url: ${call.request().url}"
                                )
                            }
                        } else {
                            // A null body is reported with a null message, so the listener has
                            // only the URL to go on.
                            listener.onProcessFail(null, "Request Url: ${call.request().url}")
                        }
                    }

                })
        }

        /**
         * Nothing is built or saved for null data. If setDBHelper was never called, the linked
         * property reservation, user and unit stay null and saveObjectToDB is skipped.
         */
        fun createNewItemForList(data: AddReservationsResponse.Data?) {
            val item = NotificationsStaffItem()
            if (data != null) {
                item.id = data.id
                (dbHelper?.getObjectById(
                    data.propertyReservationId,
                    AvailableReservationsItem()
                ) as? AvailableReservationsItem)?.let {
                    item.propertyReservationId = PropertyReservation(it)
                }
                item.usersId = dbHelper?.getObjectById(data.usersId, UsersId()) as? UsersId
                item.unitsId = dbHelper?.getObjectById(data.unitsId, UnitsId()) as? UnitsId
                item.servicesCategoryId = data.servicesCategoryId
                item.timefrom = data.timefrom
                item.timeto = data.timeto
                item.isBooked = data.isBooked
                item.totalPrice = data.totalPrice
                item.message = data.message
                item.created = data.created

                data.created?.let {
                    // The server timestamp is also kept in milliseconds next to the raw created
                    // value.
                    item.createdMs = TimeUtil.getTimeMsFromServerTime(it)
                }
                dbHelper?.saveObjectToDB(item)
            }
        }
    }

    /**
     * The booking callback: chargeId is "" and amount is 0.0 when the reply carries no charge to
     * pay.
     */
    interface AddReservationsListener {
        fun onProcessSuccess(message: String?, id: String?, chargeId: String, amount: Double)
        /**
         * debugMessage always starts with "Request Url: " followed by the request URL, which is
         * empty when the failed call is null.
         */
        fun onProcessFail(message: String?, debugMessage: String)
    }

    interface BookingListener {
        fun onProcessSuccess(message: String?, id: String?)

        fun onProcessFail(e: String?)
    }
}
