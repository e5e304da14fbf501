/*
 * Declares the suspend operations the confirmation ViewModel awaits, one for each of its calls,
 * each returning a Result for the matching response type.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

interface IConfirmReservationRepository {
    /**
     * The nullable return lets an implementation give back no Result. The ViewModel passes that
     * null straight into its LiveData.
     */
    suspend fun addReservationOnCalendar(request: AddReservationsRequest): Result<AddReservationsResponse>?
    suspend fun bookAmenityItem(request: BookingItemRequest): Result<BookingItemResponse>?
    suspend fun getLedgerBalance(): Result<LedgerBalanceResponse>?
}
