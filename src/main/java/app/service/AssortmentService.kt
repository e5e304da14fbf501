package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.AssortmentBody
import com.sollarix.core.service.response.AssortmentResponse

interface AssortmentService {
    /** Every assortment of the signed-in user. */
    @GET("assortments")
    fun getAssortments(): LiveData<ApiResponse<MutableList<AssortmentResponse>>>

    @PUT("assortment")
    fun updateAssortment(@Body assortmentBody: AssortmentBody): Call<AssortmentResponse>

    /** The assortments whose parent is the given unit. */
    @GET("unit/{unit_id}/assortments")
    fun getAssortments(@Path("unit_id") unitId: String): Call<List<AssortmentResponse>>
}
