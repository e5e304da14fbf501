/*
 * Declares Retrofit endpoints for signing in, refreshing tokens, verifying email codes, setting up
 * and resetting passwords, and welcome emails. Every method except refresh returns LiveData of
 * ApiResponse. refresh returns a Call, which can be executed on the calling thread.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.RefreshBody
import com.sollarix.core.service.request.SetPasswordBody
import com.sollarix.core.service.response.AuthRefreshResponse
import com.sollarix.core.service.response.AuthResponse

interface AuthService {
    /**
     * The header value is sent exactly as passed, so the caller must supply the complete Basic
     * credentials string.
     */
    @POST("auth")
    fun auth(@Header("Authorization") basicCredentials: String): LiveData<ApiResponse<AuthResponse>>

    @POST("auth/refresh")
    fun refresh(@Body refreshBody: RefreshBody): Call<AuthRefreshResponse>

    /**
     * code and email go as URL query parameters rather than in a body, even though this is a POST.
     */
    @POST("auth/verify")
    fun authVerify(@Query("code") code: String, @Query("email") emailAddress: String): LiveData<ApiResponse<AuthResponse>>

    @POST("auth/password_reset")
    fun sendPasswordResetEmail(@Query("email") emailAddress: String): LiveData<ApiResponse<Unit>>

    @POST("auth/welcome")
    fun sendWelcomeEmail(@Query("email") emailAddress: String): LiveData<ApiResponse<Unit>>

    @POST("resident/{resident_id}/welcome")
    fun resendWelcomeEmail(@Path("resident_id") residentId: Long): LiveData<ApiResponse<Unit>>

    @GET("auth/has_password")
    fun getAccountHasPassword(@Query("code") code: String, @Query("email") emailAddress: String): LiveData<ApiResponse<Boolean>>

    @POST("auth/password")
    fun setPassword(@Body setPasswordBody: SetPasswordBody): LiveData<ApiResponse<AuthResponse>>
}
