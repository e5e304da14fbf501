/*
 * Contract for loading amenities for filtering, either remotely by property id and status or from
 * local storage, each wrapped in a Result.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import java.util.ArrayList

interface IAmenityFilterRepository {

    suspend fun getAmenityList(propertyId : String? , status : String?) : Result<ListAmenityResponse>

    suspend fun getAmenityListFromLocal(): Result<ArrayList<FilterAmenityItem>>

}
