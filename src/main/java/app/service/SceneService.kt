/*
 * Declares the Retrofit calls that create, fetch, update, delete and run a scene, each result
 * observed as LiveData of an ApiResponse.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.SceneResponse

interface SceneService {
    @POST("scene")
    fun createScene(@Body sceneBody: SceneBody): LiveData<ApiResponse<SceneResponse>>

    @GET("scene/{scene_id}")
    fun getScene(@Path("scene_id") sceneId: Long): LiveData<ApiResponse<SceneResponse>>

    /**
     * Sends the same SceneBody type as createScene, with the scene picked by the id in the path.
     */
    @PUT("scene/{scene_id}")
    fun updateScene(@Path("scene_id") sceneId: Long, @Body sceneBody: SceneBody): LiveData<ApiResponse<SceneResponse>>

    /**
     * Returns no body, so the caller reads only the ApiResponse wrapper.
     */
    @DELETE("scene/{scene_id}")
    fun deleteScene(@Path("scene_id") sceneId: Long): LiveData<ApiResponse<Unit>>

    /**
     * Runs the scene: the server sets every feature of its actions to the action's value.
     */
    @POST("scene/{scene_id}/set")
    fun setScene(@Path("scene_id") sceneId: Long): LiveData<ApiResponse<Unit>>
}
