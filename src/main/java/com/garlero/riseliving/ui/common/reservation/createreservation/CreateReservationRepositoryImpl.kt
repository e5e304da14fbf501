/*
 * Fetches the price of a reservation from the server and wraps the answer in a Result. getCost
 * turns the request into API arguments and runs the call through processNetworkCall. A reply
 * counts as a success only when it carries a total cost; any other reply or thrown error becomes a
 * Failure with a readable message.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class CreateReservationRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : ICreateReservationRepository {

    override suspend fun getCost(request: ReservationCostRequest): Result<BookingCostPriceResponse> {
        return try {
            val response = processNetworkCall(
                context,
                serverAPI.getBookingCostPrice(
                    amenityId = request.amenityId ?: "",
                    timeFrom = request.timeFrom,
                    timeTo = request.timeTo,
                    timeZone = request.timezone,
                    slotId = request.slotId,
                    isStartingOnNextDay = request.isStartingOnNextDay,
                    isEndingOnNextDay = request.isEndingOnNextDay,
                    addonAmenityIds = ArrayList(request.addonAmenities.orEmpty().filter { it.quantity != null }.mapNotNull { it.addonAmenityId }),
                    addonQuantities = ArrayList<Int?>(request.addonAmenities.orEmpty().filter { it.addonAmenityId != null }.mapNotNull { it.quantity?.toInt() }),
                )
            ) as BookingCostPriceResponse

            // A reply without costData or totalCost fails with the server's message, or with the
            // generic text if there is none.
            if (response.costData!= null && response.costData?.totalCost!=null) {
                Result.Success(response)
            } else {
                Result.Failure(
                    Exception(
                        response.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        } catch (ex: Exception) {
            // Any exception, including a failed cast of the reply, becomes a Failure instead of
            // reaching the caller.
            Result.Failure(
                Exception(
                    ex.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }
}
