/*
 * Fetches a resident's ledger balance, booked reservations and amenity details, either from the
 * server through processNetworkCall or from reservations stored in Realm, and wraps each outcome
 * in Result. Each network method catches any exception and returns it as Result.Failure, using the
 * shared "something went wrong" string when there is no message. The local path reads stored
 * objects, detaches them with copyFromRealm, fills in a start timestamp and sorts them newest
 * first. The methods share only the injected collaborators, so they can be called in any order.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil

import io.realm.Realm

import java.util.ArrayList

import javax.inject.Inject

const val RESERVATION_LIMIT = 20

/**
 * Every collaborator is injected, and the Realm passed in is the one used to detach stored
 * reservations, so it must be usable on the thread that calls the local method.
 */
class ResidentReservationListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
): IResidentReservationListRepository {

    /**
     * Get Ledger balance
     *
     * @return Ledger Balance Result.
     */
    override suspend fun getLedgerBalance(): Result<LedgerBalanceResponse> {
        try {
            // The balance is requested for the unit and property currently held by DataManager;
            // the second argument is sent as the literal string "false".
            val response = processNetworkCall(
                context,
                serverAPI.getLedgerBalance(
                    manager.unitsId,
                    "false",
                    manager.propertyId
                )
            )
            // The call counts as a success only when both data and its ledgerBalance are present;
            // otherwise the server's msg, or the generic string, becomes the failure message.
            return if (response.data != null && response.data?.ledgerBalance != null) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (exception: Exception) {
            // Network and parsing errors do not propagate; callers always receive a Result.
            return Result.Failure(Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Get Reservation list from local
     *
     * @return Booked reservations copied from Realm, sorted by start time in descending order
     */
    override suspend fun getReservationListFromLocal(
    ): Result<ArrayList<BookedReservationData>> {
        val realmList = dbHelper.getObjectListByClass(BookedReservationData())
        realmList?.let {
            var bookedList: ArrayList<BookedReservationData>? = arrayListOf()
            for (data in it) {
                if (data is BookedReservationData) {
                    bookedList?.add(data)
                }
            }
            // If any stored object is not a BookedReservationData, the whole list is dropped and
            // the method falls through to Failure. For example, five stored objects with four
            // matches gives a size mismatch, so the result is Failure.
            if (bookedList?.size != it.size) bookedList = null
            var list: List<BookedReservationData>? = null
            bookedList?.let {
                // Detached copies can have startDateTimestamp set below without a write
                // transaction, and those changes are not saved back to Realm.
                list = realm.copyFromRealm(it)
            }
            list?.let { x ->
                val sortedList = arrayListOf<BookedReservationData>()
                x.onEach { res ->
                    if (res.amenity?.isCalendar != null) {
                        res.amenity?.isCalendar?.let { isCal ->
                            if (isCal) {
                                res.timefrom?.let { tFrom ->
                                    res.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(tFrom)
                                }
                            } else {
                                res.itemStartTime?.let { startT ->
                                    res.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(startT)
                                }
                            }
                        }
                    }

                    sortedList.add(res)
                }
                // Sorting is descending, so start timestamps 100, 300 and 200 come out as 300,
                // 200, 100.
                if (sortedList.size > 1) sortedList.sortWith(compareByDescending { it.startDateTimestamp })
                if (sortedList.isNotEmpty()) {
                    return Result.Success(sortedList)
                }
            }
        }
        // Reached when Realm returns null, when the type check fails, or when there are no stored
        // reservations.
        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }

    /**
     * Get resident reservation list from api
     *
     * @return List of booked reservations in StaffReservationListResponse
     */
    override suspend fun getResidentReservationList(
        reservationStatus: ArrayList<String>?,
        selectFields: ArrayList<String>?,
        userId: String?,
        units: String?,
        startDate: String?,
        endDate: String?,
        skipPagination: Boolean?,
        page: Int?,
        limit: Int?,
        propertyId: String?,
        sortOrder: String?
    ): Result<StaffReservationListResponse> {
        try {
            // The staff reservation endpoint is reused for residents, and every filter is
            // forwarded unchanged, including nulls.
            val response = processNetworkCall(
                context, serverAPI.getStaffReservationList(
                    reservationStatuses = reservationStatus,
                    usersId = userId,
                    unitsId = units,
                    skipPagination = skipPagination,
                    selectFields = selectFields,
                    startDate = startDate,
                    endDate = endDate,
                    page = page,
                    perPage = limit,
                    sortOrder = sortOrder,
                    propertyId = propertyId
                )
            )

            // Only the presence of staffReservationList is checked, so an empty list still returns
            // Success.
            return if (response.staffReservationData != null && response.staffReservationData?.staffReservationList != null) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (exception: Exception) {
            return Result.Failure(Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getAmenityDetails(amenityId: String): Result<AmenityDetailResponse> {
        try {
            val response = processNetworkCall(
                context,
                serverAPI.getAmenityDetails(amenityId)
            )
            // The only success condition is a non-null availableReservationsItem; otherwise the
            // response message is used for the failure.
            return if (response?.availableReservationsItem != null) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (exception: Exception) {
            return Result.Failure(Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

}
