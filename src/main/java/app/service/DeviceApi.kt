/*
 * Retrofit declarations for device endpoints. Reading and updating a device each come as either a
 * LiveData-wrapped ApiResponse for observing or a plain Call that the caller executes or enqueues
 * itself.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.sollarix.core.service.request.DeviceBody
import com.sollarix.core.service.response.DeviceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceApi {

    @GET("device/{device_id}")
    fun observeDevice(
        @Path("device_id") deviceId: Long
    ): LiveData<ApiResponse<DeviceResponse>>

    @PUT("device/{device_id}")
    fun updateDevice(
        @Path("device_id") deviceId: Long,
        @Body deviceBody: DeviceBody
    ): LiveData<ApiResponse<DeviceResponse>>

    /**
     * Same GET path as observeDevice, but returns a Call so that it can be run outside LiveData.
     */
    @GET("device/{device_id}")
    fun getDevice(
        @Path("device_id") deviceId: Long
    ): Call<DeviceResponse>

    /**
     * The PUT carries both ids in the path and sends no body.
     */
    @PUT("device/{device_id}/device_room/{room_id}")
    fun moveDeviceToRoom(
        @Path("device_id") deviceId: Long,
        @Path("room_id") roomId: Long
    ): Call<DeviceResponse>
}
