/*
 * Declares Retrofit endpoints for guest records, virtual keys and door codes, each path resolved
 * against the client's base URL. Guest and door code methods return LiveData of ApiResponse, so
 * results arrive through an observer. Virtual key methods return a Call that the caller executes
 * or enqueues itself. Where the response type is Unit, only the reply's status is used.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.DoorCodeDetailUpdateBody
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.request.VirtualKeyBody
import com.sollarix.core.service.response.DoorCodeDetailResponse
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.VirtualKeyResponse

/**
 * Guests, their virtual keys, and the door codes of a unit's locks.
 */
interface AccessManagementService {
    @POST("guest")
    fun createGuest(@Body guestBody: GuestBody): LiveData<ApiResponse<GuestResponse>>

    @GET("guest/{guest_id}")
    fun getGuest(@Path("guest_id") guestId: Long): LiveData<ApiResponse<GuestResponse>>

    @GET("unit/{unit_id}/guests")
    fun getGuests(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<GuestResponse>>>

    @DELETE("guest/{guest_id}")
    fun deleteGuest(@Path("guest_id") guestId: Long): LiveData<ApiResponse<Unit>>

    @POST("virtual_key")
    fun postVirtualKey(@Body virtualKeyBody: VirtualKeyBody): Call<VirtualKeyResponse>

    /**
     * A POST that carries only the key id in the path and has no body.
     */
    @POST("virtual_key/{virtual_key_id}/resend")
    fun resendVirtualKey(@Path("virtual_key_id") virtualKeyId: Long): Call<Unit>

    @DELETE("virtual_key/{virtual_key_id}")
    fun deleteVirtualKey(@Path("virtual_key_id") virtualKeyId: Long): Call<Unit>

    /**
     * Door codes are listed per lock device, keyed by device id rather than unit id.
     */
    @GET("device/{device_id}/door_codes")
    fun getDoorCodeDetails(@Path("device_id") deviceId: Long): LiveData<ApiResponse<List<DoorCodeDetailResponse>>>

    /**
     * Same GET as getDoorCodeDetails, as a Call to execute on a worker thread.
     */
    @GET("device/{device_id}/door_codes")
    fun getDoorCodeDetailsSync(@Path("device_id") deviceId: Long): Call<List<DoorCodeDetailResponse>>

    /**
     * A PUT of one code's detail; the reply is the code as stored after the change.
     */
    @PUT("door_code/{door_code_id}")
    fun updateDoorCodeDetail(
        @Path("door_code_id") doorCodeId: Long,
        @Body doorCodeDetailUpdateBody: DoorCodeDetailUpdateBody
    ): LiveData<ApiResponse<DoorCodeDetailResponse>>
}
