/*
 * Declares suspending amenity data operations: paged listing, keyword search with cancellation, a
 * local list, category filtering and sub-category reservations. Each call wraps its payload in
 * Result, so callers handle success and failure from one return value.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse

interface IAmenitiesListRepository {
    suspend fun getAmenityList(
        communityId: String?,
        page: Int?,
        limit: Int?
    ): Result<ListAmenityResponse>

    /**
     * Takes communityId as Int?, while getAmenityList takes it as String?.
     */
    suspend fun searchAmenityList(
        communityId: Int?,
        page: Int?,
        keyword: String?,
        availableFor: String?
    ): Result<ListAmenityResponse>

    suspend fun cancelAllSearchRequest()

    /**
     * Unlike the other lookups, its payload may be null and is a plain list.
     */
    suspend fun getAmenityListFromLocal(communityId: String?):Result<ArrayList<AvailableReservationsItem>?>

    suspend fun getCategoryAmenityList(
        communityId: Int?,
        page: Int?,
        facilityFilterIds: String?,
        order: String?
    ): Result<ListAmenityResponse>

    /**
     * Takes one request object and returns a reservations response.
     */
    suspend fun getSubCategoryAmenityList(listReservationsRequest: ListReservationsRequest): Result<ListReservationsResponse>
}
