/*
 * Declares the Retrofit calls that add a resident and delete one by id; adding is observed as
 * LiveData, while deleting returns a Call that sends nothing until it is executed or enqueued.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.ResidentsBody
import com.sollarix.core.service.response.ResidentsResponse

interface ResidentsService {
    @POST("resident")
    fun addResident(@Body residentsBody: ResidentsBody): LiveData<ApiResponse<ResidentsResponse>>

    @DELETE("resident/{resident_id}")
    fun deleteResident(@Path("resident_id") residentId: String): Call<Unit>
}
