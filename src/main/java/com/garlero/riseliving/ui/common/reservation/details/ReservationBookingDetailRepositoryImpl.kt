/*
 * Runs reservation actions (details, confirm, approver confirm, reject, cancel, return) against
 * the server and mirrors each successful action into the locally stored staff notification item.
 * Most actions fill a request, many with property, user and timezone values from DataManager, and
 * send it through processNetworkCall. Only after that call returns without throwing do they write
 * a status code locally through changeStatusInDB. Any exception, from parsing, the network or the
 * local write, is caught and turned into Result.Failure carrying its message or a generic string.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class ReservationBookingDetailRepositoryImpl @Inject constructor(

    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm,

    ) : IReservationBookingDetailRepository {

    override suspend fun getReservationDetails(bookingId: String): Result<ReservationsDetailsResponse> {
        return try {
            val response = processNetworkCall(context, serverAPI.getReservationBookingDetail(bookingId))
            // Only this method checks the payload: a response with null data is a failure that
            // carries the server's message. The other actions return Success for any response that
            // does not throw.
            if (response.data != null) Result.Success(response)
            else {
                val message = response.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(message))
            }

        } catch (e: Exception) {
            // A thrown exception with a null message falls back to the generic text, so callers
            // always get a non-null message.
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun confirmReservation(
        amountDue: String,
        amountPaid: String,
        closureNote: String,
        addChargeRequired: Boolean,
        oldAmountDue: Double?,
        bookingId: String,
    ): Result<ConfirmReservationResponse> {
        return try {
            val params = ConfirmReservationRequest().apply {
                this.serviceId = bookingId
                this.closureNote = closureNote
                this.amountDue = amountDue.toDouble()
                this.amountPaid = amountPaid.toDouble()

                propertyId = manager.propertyId
                usersId = manager.userId
                userTypeId = manager.userType
                firstname = manager.firstName
                lastname = manager.lastName
                timezone = manager.propertyTimezone
                this.isAddChargeRequired = addChargeRequired 
                // oldAmountDue is passed through unchanged and may be null, unlike the two amounts
                // parsed from strings.
                this.oldAmountDue = oldAmountDue
            }

            val response = processNetworkCall(context, serverAPI.confirmReservation(bookingId, params))
            // The status is written locally only after the server call succeeds. If this local
            // write throws, the caller gets a Failure even though the server already accepted the
            // confirmation.
            changeStatusInDB(bookingId, 2)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun confirmByApproverReservation(
        personId: Int,
        serviceId: String,
        approved: Boolean?,
    ): Result<ConfirmReservationResponse> {
        return try {
            val response = processNetworkCall(context, serverAPI.confirmByApprover(serviceId, personId))
            // Only an explicit true writes 1. Both false and null write 2, the same code
            // confirmReservation uses.
            if (approved == true) changeStatusInDB(serviceId, 1) else changeStatusInDB(serviceId, 2)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun rejectReservation(
        reason: String,
        addChargeRequired: Boolean,
        bookingId: String,
    ): Result<RejectReservationResponse> {
        return try {
            val params = RejectReservationRequest().apply {
                this.serviceId = bookingId
                this.reason = reason
                this.isAddChargeRequired = addChargeRequired
                propertyId = manager.propertyId
                usersId = manager.userId
                userTypeId = manager.userType
                firstname = manager.firstName
                lastname = manager.lastName
                timezone = manager.propertyTimezone
            }

            val response = processNetworkCall(context, serverAPI.rejectReservationBooking(bookingId, params))
            // Rejection writes status 3 to the matching local item.
            changeStatusInDB(bookingId, 3)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun cancelReservation(bookingId: String, addChargeRequired: Boolean): Result<CancelReservationsResponse> {

        return try {
            val params = CancelReservationsRequest().apply {
                serviceId = bookingId
                propertyId = manager.propertyId
                usersId = manager.userId
                userTypeId = manager.userType
                firstname = manager.firstName
                lastname = manager.lastName
                timezone = manager.propertyTimezone
                // For residents the flag is never set and keeps the default value of
                // CancelReservationsRequest, whatever addChargeRequired holds.
                if(!manager.isResident) this.isAddChargeRequired = addChargeRequired
            }
            val response = processNetworkCall(context, serverAPI.cancelBooking(bookingId, params))
            // Cancellation writes status 5.
            changeStatusInDB(bookingId, 5)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun returnReservation(request: ReturnReservationRequest):
            Result<RejectReservationResponse> {
        return try {
            val response = processNetworkCall(context, serverAPI.returnReservationBooking(request))
            // The local lookup uses the request's own serviceId, because this method receives no
            // separate booking id. Return writes status 11.
            changeStatusInDB(request.serviceId, 11)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    // Updates the booking status of the locally stored notification item, if present
    fun changeStatusInDB(id: String?, booked: Int) {
        // Looks up the first NotificationsStaffItem whose "id" equals the given value. If none
        // matches, nothing is written.
        val pastNotificationStaff = dbHelper.mRealm.where(
            NotificationsStaffItem::class.java
        ).equalTo("id", id).findFirst()
        pastNotificationStaff?.let {
            // The status is set on a detached copy from copyFromRealm rather than on the managed
            // object, so the change does not touch the live Realm object. The copy is then handed
            // to saveObjectToDB.
            dbHelper.saveObjectToDB(dbHelper.mRealm.copyFromRealm(it).apply {
                this.isBooked = booked
            })
        }
    }
}
