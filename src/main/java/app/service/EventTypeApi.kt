/*
 * A Retrofit GET that returns the event type list as LiveData of ApiResponse.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.response.EventTypeResponse

interface EventTypeApi {
    @GET("event_types")
    fun observeAllEventTypes(): LiveData<ApiResponse<List<EventTypeResponse>>>
}
