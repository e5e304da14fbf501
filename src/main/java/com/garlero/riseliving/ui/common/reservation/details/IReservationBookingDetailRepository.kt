/*
 * Declares the suspend operations behind the reservation detail screen: loading one reservation by
 * its id and moving it through confirm, confirm by approver, cancel, reject and return. Each call
 * wraps its response in Result.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest

interface IReservationBookingDetailRepository {

    suspend fun getReservationDetails(reservationId: String): Result<ReservationsDetailsResponse>
    /**
     * When the notify flag is omitted, it defaults to false.
     */
    suspend fun confirmByApproverReservation(approverId: Int, reservationId: String, isNotify: Boolean? = false): Result<ConfirmReservationResponse>
    /**
     * The amount may be null, but make, model and comment are always required strings.
     */
    suspend fun confirmReservation(
        reservationId: String,
        make: String,
        model: String,
        isNotify: Boolean,
        amount: Double?,
        comment: String
    ): Result<ConfirmReservationResponse>

    suspend fun cancelReservation(reservationId: String, isNotify: Boolean): Result<CancelReservationsResponse>
    suspend fun rejectReservation(reservationId: String, isNotify: Boolean, reason: String): Result<RejectReservationResponse>
    /**
     * A return takes one request object instead of separate arguments.
     */
    suspend fun returnReservation(returnReservationRequest: ReturnReservationRequest): Result<RejectReservationResponse>
}
