/*
 * Fetches amenity lists from the server and from the local Realm store, returning each outcome as
 * a Result. Each network method builds a Call through serverAPI, hands it to processNetworkCall
 * and then checks the response. Any exception caught there becomes a Failure carrying its message,
 * or the generic error string when the message is null. Search calls are also recorded in
 * onGoingApiCallList so that cancelAllSearchRequest can cancel them together. The local path reads
 * stored AvailableReservationsItem objects through dbHelper and copies them out of realm before
 * filtering and sorting them.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject
import retrofit2.Call

class AmenitiesListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IAmenitiesListRepository {

    // Search calls still running, kept so they can be cancelled
    private val onGoingApiCallList = ArrayList<Call<*>?>()

    /**
     * Cancels each recorded call, skipping null entries, then empties the list so a later cancel
     * does not touch the same calls again.
     */
    override suspend fun cancelAllSearchRequest() {
        onGoingApiCallList.forEach { call ->
            call?.cancel()
        }
        onGoingApiCallList.clear()
    }

    override suspend fun getAmenityList(
        searchText: String?,
        page: Int?,
        pageSize: Int?
    ): Result<ListAmenityResponse> = try {
        val amenityListCall = serverAPI.getListAmenity(searchText, page, pageSize)
        val amenityResponse = processNetworkCall(context, amenityListCall)

        // Success needs only the nested amenity list to be present, so an empty list still passes;
        // a missing list becomes a Failure with the server message, or the generic string if that
        // is null.
        if (amenityResponse.amenityListData?.amenityList != null) {
            Result.Success(amenityResponse)
        } else {
            Result.Failure(Exception(amenityResponse.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    } catch (exception: Exception) {
        Result.Failure(Exception(exception.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
    }

    /**
     * Filters stored items by category: a non-empty id keeps items whose amenityCategoryId equals
     * it, while a null or empty id keeps only items with no category id.
     */
    override suspend fun getAmenityListFromLocal(amenityCategoryId:String?):
            Result<ArrayList<AvailableReservationsItem>> {
        val availableReservationsItem = ArrayList<AvailableReservationsItem>()

        val amenityList = dbHelper.getObjectListByClass(AvailableReservationsItem())
        amenityList?.let {
            val roomList: List<AvailableReservationsItem> = amenityList.filterIsInstance<AvailableReservationsItem>()
            // Goes on only when every stored object is an AvailableReservationsItem; a null list
            // or any other type falls through to the Failure below.
            if (roomList.size == amenityList.size) {
                // copyFromRealm returns unmanaged copies, so the filtered items no longer depend
                // on the open realm.
                realm.copyFromRealm(roomList)?.let { availableReservationsItem.addAll(it) }
                val newList = ArrayList<AvailableReservationsItem>()
                if (!amenityCategoryId.isNullOrEmpty()){
                    for (reservation in availableReservationsItem) {
                        if (reservation.amenityCategoryId == amenityCategoryId){
                            newList.add(reservation)
                        }
                    }
                }else{
                  for (reservation in availableReservationsItem) {
                      if (reservation.amenityCategoryId == null || reservation.amenityCategoryId?.isEmpty() == true ){
                          newList.add(reservation)
                      }
                  }
                }
                val newArraylist=ArrayList<AvailableReservationsItem>()
                // sortedBy is stable, so items with equal order keep their stored sequence; for
                // example, orders 2, 1, 2 become 1, 2, 2.
                val list=newList.sortedBy { it.order }
                list.forEach {
                    newArraylist.add(it)
                }
                // An empty result, such as a category with no stored items, is reported as a
                // Failure instead of an empty Success.
                if (newArraylist.isNotEmpty())
                return Result.Success(newArraylist)

            }
        }
        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }


    // The view model passes the property id, then the category id.
    override suspend fun getCategoryAmenityList(
        page: Int?,
        pageSize: Int?,
        propertyId: String?,
        amenityCategoryId:String?
    ): Result<ListAmenityResponse> = try {
        // The request takes its property id from manager.propertyId, and the category id from the
        // argument.
        val amenityListCall = serverAPI.getCategoryAmenityList(
            page = page,
            perPage = pageSize,
            propertyId = manager.propertyId,
            amenityCategoryId = amenityCategoryId
        )
        val amenityResponse = processNetworkCall(context, amenityListCall)

        if (amenityResponse.amenityListData?.amenityList != null) {
            Result.Success(amenityResponse)
        } else {
            Result.Failure(Exception(amenityResponse.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    } catch (exception: Exception) {
        Result.Failure(Exception(exception.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
    }

    /**
     * Runs a reservations list request, whose result type differs from the other amenity calls.
     */
    override suspend fun getSubCategoryAmenityList(request: ListReservationsRequest): Result<ListReservationsResponse> = try {
        val amenityListCall = serverAPI.getListReservations(request)
        val amenityResponse = processNetworkCall(context, amenityListCall)

        // Success depends only on response code 200; any other code gives the generic string and
        // drops the server message.
        if (amenityResponse.code == 200) {
            Result.Success(amenityResponse)
        } else {
            Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        }
    } catch (exception: Exception) {
        Result.Failure(Exception(exception.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
    }

    override suspend fun searchAmenityList(
    page: Int?,
    pageSize: Int?,
    propertyId: String?,
    searchText: String?
    ): Result<ListAmenityResponse> = try {
    // The text goes in the name filter; the view model passes the property id before it.
    val amenityListCall = serverAPI.getCategoryAmenityList(
        page = page,
        perPage = pageSize,
        propertyId = manager.propertyId,
        name = searchText
    )
        // Recorded before the request runs, so that cancelAllSearchRequest can cancel it while it
        // is still pending.
        onGoingApiCallList.add(amenityListCall)
        val amenityResponse = processNetworkCall(context, amenityListCall)

        if (amenityResponse.amenityListData?.amenityList != null) {
            Result.Success(amenityResponse)
        } else {
            Result.Failure(Exception(amenityResponse.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    } catch (exception: Exception) {
        Result.Failure(Exception(exception.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
    }
}
