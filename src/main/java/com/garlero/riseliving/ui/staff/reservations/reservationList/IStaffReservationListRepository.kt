/*
 * Declares the data calls behind the staff reservation list: a paged, filterable query that yields
 * a StaffReservationListResponse, and a call that returns a stored list of BookedReservationData.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

interface IStaffReservationListRepository {
    /**
     * Only the filters default to null; page, perPage and propertyId must always be passed, even
     * if as null.
     */
    suspend fun getStaffReservationList(
        reservationStatus : ArrayList<String>? = null,
        startDate : String? = null,
        endDate : String? = null ,
        amenityId : ArrayList<String>? = null,
        page: Int?, perPage: Int?, propertyId: String?
    ) : Result<StaffReservationListResponse>
    /**
     * The whole result is nullable, so callers must handle a null apart from a failed Result.
     */
    suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>>?
}
