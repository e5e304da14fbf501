/*
 * Loads staff reservations from local Realm storage or from the server, and wraps each outcome in
 * Result. The local path copies the stored reservations out of Realm, sets a start timestamp from
 * whichever server time field fits the amenity type, and sorts them newest first. The network path
 * asks for a fixed set of fields in descending order. It succeeds only when the response holds a
 * reservation list. Missing or empty data on either path becomes a Failure carrying a message.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil
import io.realm.Realm
import javax.inject.Inject

class StaffReservationListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IStaffReservationListRepository {

    /**
     * Returns Failure in three cases: nothing is stored, the stored list fails the type check
     * below, or no reservations remain after copying. Otherwise it returns Success with the
     * copied, timestamped and sorted list.
     */
    override suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>> {
        val objectList = dbHelper.getObjectListByClass(BookedReservationData())
        // Only use the stored list when every stored object is a reservation
        val reservationList = objectList?.filterIsInstance<BookedReservationData>()?.takeIf { it.size == objectList.size }
        return if (reservationList != null) {
            val newReservationList: ArrayList<BookedReservationData> = arrayListOf()
            // The detached copies let startDateTimestamp be set without a Realm write transaction.
            // The stored objects stay unchanged.
            realm.copyFromRealm(reservationList).forEach {
                val isCalendar = it.amenity?.isCalendar
                // When there is no amenity or its isCalendar flag is null, the reservation is
                // still added, but its startDateTimestamp is not recomputed.
                if (isCalendar != null) {
                    // Calendar amenities take their start time from timefrom; other amenities take
                    // it from itemStartTime. If the chosen field is null, the timestamp is left as
                    // it was.
                    if (isCalendar) {
                        it.timefrom?.let { fromTime ->
                            it.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(fromTime)
                        }
                    } else {
                        it.itemStartTime?.let { itemStartTime ->
                            it.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(
                                itemStartTime
                            )
                        }
                    }
                }
                newReservationList.add(it)
            }
            // Descending order puts the latest start first. For example, starts at 1000 and 3000
            // come out as 3000, then 1000.
            if (newReservationList.size > 1) newReservationList.sortWith(compareByDescending { it.startDateTimestamp })
            // An empty stored list passes the type check, because 0 equals 0, but it ends here as
            // Failure.
            if (newReservationList.isNotEmpty()) Result.Success(newReservationList)
            else Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        } else {
            Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getStaffReservationList(
        reservationStatus: ArrayList<String>?,
        startDate: String?,
        endDate: String?,
        amenityId: ArrayList<String>?,
        page: Int?,
        perPage: Int?,
        propertyId: String?
    ): Result<StaffReservationListResponse> {
        return try {
            // The request limits the response to six fields and asks the server for descending
            // order. Reservation statuses, dates, amenity ids and paging values are passed through
            // as given.
            val response = processNetworkCall(
                context,
                serverAPI.getStaffReservationList(
                    reservationStatuses = reservationStatus,
                    selectFields = arrayListOf(
                        "notify_id",
                        "timefrom",
                        "timeto",
                        "is_booked",
                        "item_estimated_time",
                        "item_start_time"
                    ),
                    startDate = startDate,
                    endDate = endDate,
                    propertyReservationIds = amenityId,
                    perPage = perPage,
                    page = page,
                    sortOrder = "desc",
                    propertyId = propertyId
                )
            )
            // Success depends only on the nested list being present, so an empty list still counts
            // as success. When the list is null, the server message is used, with the generic
            // string as fallback.
            if (response.staffReservationData?.staffReservationList != null) {
                Result.Success(response)
            } else {
                Result.Failure(
                    Exception(
                        response.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from the call is turned into a Failure. Its message is kept, or
            // replaced by the generic string when it is null.
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
