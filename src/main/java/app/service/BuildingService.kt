/*
 * Declares Retrofit reads of a building, its configuration, its access options and the building a
 * unit belongs to.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.response.AccessOptionResponse
import com.sollarix.core.service.response.BuildingConfigurationResponse
import com.sollarix.core.service.response.BuildingResponse

interface BuildingService {
    /**
     * Same GET as getBuilding; this one returns a Call, while getBuilding returns a LiveData.
     */
    @GET("building/{building_id}")
    fun fetchBuilding(@Path("building_id") buildingId: Long): Call<BuildingResponse>

    @GET("building/{building_id}")
    fun getBuilding(@Path("building_id") buildingId: Long): LiveData<ApiResponse<BuildingResponse>>

    @GET("building/{building_id}/configuration")
    fun getBuildingConfiguration(@Path("building_id") buildingId: Long): LiveData<ApiResponse<BuildingConfigurationResponse>>

    /**
     * Paged through the limit and offset query parameters. The building id is a String here,
     * unlike the Long the other methods take.
     */
    @GET("building/{building_id}/access_options")
    fun getBuildingAccessOptions(
        @Path("building_id") buildingId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<List<AccessOptionResponse>>

    @GET("unit/{unit_id}/building")
    fun getBuildingForUnit(@Path("unit_id") unitId: Long): Call<BuildingResponse>
}
