/*
 * Declares two GET calls keyed by building id, one for the list of door access entries and one for
 * the building's mobile key, each observed as LiveData of an ApiResponse.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse
import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse

interface SaltoSvnService {
    @GET("saltosvn/doors/building/{building_id}")
    fun getDoorAccessList(@Path("building_id") buildingId: Long): LiveData<ApiResponse<List<SaltoSvnDoorAccessResponse>>>

    @GET("saltosvn/mobile_key/building/{building_id}")
    fun getMobileKey(@Path("building_id") buildingId: Long): LiveData<ApiResponse<SaltoSvnMobileKeyResponse>>
}
