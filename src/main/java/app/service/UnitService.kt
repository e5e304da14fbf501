/*
 * Declares the Retrofit calls around a unit: fetching the unit with its rooms, scenes and
 * routines, creating, updating and deleting routines, and updating a guest's details. Most return
 * LiveData of an ApiResponse for observers, while getUnit and updateRoutineSync return a plain
 * Call for code that sends the request itself.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.CreateRoutineBody
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.RoomResponse
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.SceneResponse
import com.sollarix.core.service.response.UnitResponse

/**
 * A unit, its rooms and scenes, and its routines (which belong to the unit).
 */
interface UnitService {
    /**
     * Same GET as observeUnit, as a Call that is sent only when executed or enqueued.
     */
    @GET("unit/{unit_id}")
    fun getUnit(@Path("unit_id") unitId: Long): Call<UnitResponse>

    @GET("unit/{unit_id}")
    fun observeUnit(@Path("unit_id") unitId: Long): LiveData<ApiResponse<UnitResponse>>

    @GET("unit/{unit_id}/rooms")
    fun getRoomsForUnit(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<RoomResponse>>>

    @GET("unit/{unit_id}/scenes")
    fun getScenesForUnit(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<SceneResponse>>>

    @GET("unit/{unit_id}/routines")
    fun getRoutinesForUnit(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<RoutineResponse>>>

    /**
     * Posts to the top-level routine path rather than under the unit, with a CreateRoutineBody
     * instead of the RoutineBody the updates send.
     */
    @POST("routine")
    fun createRoutine(@Body createRoutineBody: CreateRoutineBody): LiveData<ApiResponse<RoutineResponse>>

    @GET("routine/{routine_id}")
    fun getRoutine(@Path("routine_id") routineId: Long): LiveData<ApiResponse<RoutineResponse>>

    @PUT("routine/{routine_id}")
    fun updateRoutine(@Path("routine_id") routineId: Long, @Body routineBody: RoutineBody): LiveData<ApiResponse<RoutineResponse>>

    /**
     * Same PUT as updateRoutine, as a Call to execute on a worker thread.
     */
    @PUT("routine/{routine_id}")
    fun updateRoutineSync(@Path("routine_id") routineId: Long, @Body routineBody: RoutineBody): Call<RoutineResponse>

    @DELETE("routine/{routine_id}")
    fun deleteRoutine(@Path("routine_id") routineId: Long): LiveData<ApiResponse<Unit>>

    /**
     * Reaches the guest by the guest's own id, not through the unit.
     */
    @PUT("guest/{guest_id}")
    fun updateGuestDetails(@Path("guest_id") guestId: Long, @Body guestBody: GuestBody): LiveData<ApiResponse<GuestResponse>>
}
