/*
 * Contract for loading a resident's reservations, either from the server with optional filters and
 * paging or from local storage. It also fetches amenity details and the ledger balance. Every call
 * suspends and wraps its payload in Result, so failures come back as values to be checked.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

interface IResidentReservationListRepository {
    /**
     * Every filter defaults to null except propertyId, which callers must pass explicitly, even as
     * null.
     */
    suspend fun getResidentReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        userId: String? = null,
        units: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        skipPagination: Boolean? = null,
        page: Int? = null,
        limit: Int? = null,
        propertyId: String?,
        sortOrder: String? = null
    ): Result<StaffReservationListResponse>

    /**
     * Takes no filters and returns booked reservations as a list, not the paged response type.
     */
    suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>>

    /**
     * Looks up one amenity by its id.
     */
    suspend fun getAmenityDetails(amenityId: String): Result<AmenityDetailResponse>

    /**
     * Takes no arguments, so the balance lookup is not scoped by a caller-given user or property.
     */
    suspend fun getLedgerBalance(): Result<LedgerBalanceResponse>
}
