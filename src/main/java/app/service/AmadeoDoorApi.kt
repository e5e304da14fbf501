/*
 * Retrofit declarations for door access calls keyed by a resident id. A GET returns the list of
 * door access entries, and a POST sends an unlock body. Both return LiveData wrapping ApiResponse,
 * so the Retrofit instance needs a call adapter that produces LiveData.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.sollarix.core.service.request.AmadeoDoorUnlockForGpsBody
import com.sollarix.core.service.response.AmadeoDoorAccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AmadeoDoorApi {

    @GET("amadeo/doors/resident/{resident_id}")
    fun getDoorAccessForResident(
        @Path("resident_id") residentId: Long
    ): LiveData<ApiResponse<List<AmadeoDoorAccessResponse>>>

    /**
     * The response type is Unit, so only success or failure is carried.
     */
    @POST("amadeo/door/unlock/gps/{resident_id}")
    fun unlockDoorForGps(
        @Path("resident_id") residentId: Long,
        @Body unlockBody: AmadeoDoorUnlockForGpsBody
    ): LiveData<ApiResponse<Unit>>
}
