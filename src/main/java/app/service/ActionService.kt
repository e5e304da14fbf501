/*
 * Retrofit endpoints that create, update and delete an action, each returning a Call for the
 * caller to execute or enqueue.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse

interface ActionService {
    /**
     * Returns the created action as the server stored it.
     */
    @POST("action")
    fun createAction(@Body createActionBody: CreateActionBody): Call<ActionResponse>

    @PUT("action/{action_id}")
    fun updateAction(@Path("action_id") actionId: Long, @Body updateActionBody: UpdateActionBody): Call<ActionResponse>

    @DELETE("action/{action_id}")
    fun deleteAction(@Path("action_id") actionId: Long): Call<Unit>
}
