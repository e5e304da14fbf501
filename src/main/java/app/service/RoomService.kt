/*
 * Declares the Retrofit calls that fetch a room by id and rename it, both observed as LiveData of
 * an ApiResponse.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.RoomBody
import com.sollarix.core.service.response.RoomResponse

interface RoomService {
    @GET("room/{room_id}")
    fun getRoom(@Path("room_id") roomId: Long): LiveData<ApiResponse<RoomResponse>>

    /**
     * Uses the same path as getRoom, with PUT and a RoomBody in place of GET.
     */
    @PUT("room/{room_id}")
    fun updateRoomName(@Path("room_id") roomId: Long, @Body roomBody: RoomBody): LiveData<ApiResponse<RoomResponse>>
}
