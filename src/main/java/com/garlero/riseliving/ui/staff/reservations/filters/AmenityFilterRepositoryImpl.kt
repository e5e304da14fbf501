/*
 * Loads the amenity list for the staff reservation filter, either from the server through
 * processNetworkCall or from objects stored locally through DBHelper. Both methods wrap their
 * outcome in Result. Missing data and exceptions become Result.Failure, carrying the server's
 * message or a generic error string. The local path copies the objects out of Realm before sorting
 * them by name.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.Realm
import javax.inject.Inject

class AmenityFilterRepositoryImpl @Inject constructor
    (val context: Context,
     val serverAPI: ServerAPI,
     val manager: DataManager,
     val dbHelper: DBHelper,
     val realm: Realm
) : IAmenityFilterRepository {

    // Succeeds whenever the response holds a non-null amenity list, so an empty list from the
    // server still counts as success.
    override suspend fun getAmenityList(propertyId: String?, name: String?): Result<ListAmenityResponse> {
        return try {
            val standardHeaders = ArrayList<String>().apply {
                add("name")
            }
            val params = serverAPI.getCategoryAmenityList("name",
                true, null, null, standardHeaders, propertyId)
            // The cast throws if processNetworkCall returns another type; the catch below turns
            // that, like any network error, into a Failure.
            val response = processNetworkCall(context = context, call = params) as ListAmenityResponse
            if (response.amenityListData?.amenityList !== null) {
                Result.Success(response)
            } else {
                // Prefers the server's own message and falls back to the generic error text when
                // it is null.
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }catch (e:Exception){
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getAmenityListFromLocal(): Result<ArrayList<FilterAmenityItem>> {
        // A null result here means nothing could be read and goes straight to the final Failure.
        val objectData = dbHelper.getObjectListByClass(FilterAmenityItem())

        if (objectData != null) {
            // Only use the local data when every stored object is a FilterAmenityItem
            val tempList = objectData.filterIsInstance<FilterAmenityItem>().takeIf { it.size == objectData.size }
            // copyFromRealm returns unmanaged copies, so the list returned to callers is not tied
            // to the Realm instance.
            tempList?.let { realm.copyFromRealm(it) }?.let { copiedList ->
                val amenityList = ArrayList<FilterAmenityItem>()
                copiedList.sortedBy { it.name }.map { amenityList.add(it) }
                // An empty cache is reported as Failure, the same as missing data.
                if (amenityList.isNotEmpty())
                    return Result.Success(amenityList)
            }
            return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        }
        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }


}
