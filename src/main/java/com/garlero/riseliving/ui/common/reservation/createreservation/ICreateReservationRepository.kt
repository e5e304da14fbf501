/*
 * Declares the suspending cost lookup that turns a reservation cost request into a Result-wrapped
 * booking price response.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest

interface ICreateReservationRepository {
    suspend fun getCost(request: ReservationCostRequest): Result<BookingCostPriceResponse>
}
