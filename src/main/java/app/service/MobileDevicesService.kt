/*
 * Registers and logs out a mobile device through Retrofit. Each call takes the Authorization
 * header explicitly and returns a Call with no response body.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.MobileDeviceRegisterBody

interface MobileDevicesService {
    @POST("mobile_device")
    fun registerMobileDevice(@Header("Authorization") authorization: String, @Body body: MobileDeviceRegisterBody): Call<Unit>

    @POST("mobile_device/logout")
    fun logoutMobileDevice(@Header("Authorization") authorization: String, @Body body: MobileDeviceLogoutBody): Call<Unit>
}
