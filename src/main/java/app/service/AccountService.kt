/*
 * Declares Retrofit endpoints for an account: reading and updating it, its residencies, password
 * reset, phone number validation, feedback and token removal. Most return LiveData of ApiResponse
 * for observers. getAccount and updateAccount return a Call to execute or enqueue.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.request.FeedbackBody
import com.sollarix.core.service.request.ResetPasswordBody
import com.sollarix.core.service.request.ValidatePhoneNumberBody
import com.sollarix.core.service.request.ValidatePhoneNumberConfirmationCodeBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.ResidentsResponse

interface AccountService {
    @GET("account")
    fun getAccount(): Call<AccountResponse>

    /**
     * Same GET as getAccount, delivered as LiveData instead of a Call.
     */
    @GET("account")
    fun getAccountCall(): LiveData<ApiResponse<AccountResponse>>

    @PUT("account/{account_id}")
    fun updateAccount(@Path("account_id") accountId: Long, @Body accountBody: AccountBody): Call<AccountResponse>

    /** The residencies of the account. */
    @GET("account/{account_id}/residents")
    fun getResidents(@Path("account_id") accountId: Long): LiveData<ApiResponse<List<ResidentsResponse>>>

    @POST("account/password")
    fun resetPassword(@Body resetPasswordBody: ResetPasswordBody): LiveData<ApiResponse<Unit>>

    /**
     * First of two steps, which sends the number to validate. validatePhoneNumber then posts the
     * confirmation code and returns the updated account.
     */
    @POST("account/phone_number")
    fun requestPhoneNumberValidation(@Body validatePhoneNumberBody: ValidatePhoneNumberBody): LiveData<ApiResponse<Unit>>

    @POST("account/phone_number/confirm")
    fun validatePhoneNumber(@Body body: ValidatePhoneNumberConfirmationCodeBody): LiveData<ApiResponse<AccountResponse>>

    @POST("account/feedback")
    fun sendFeedback(@Body feedbackBody: FeedbackBody): LiveData<ApiResponse<Unit>>

    /**
     * A DELETE on the whole refresh token collection; no id is sent.
     */
    @DELETE("account/refresh_tokens")
    fun signOutOfAllDevices(): LiveData<ApiResponse<Unit>>

    /**
     * Removes a single client token, whose client id is a string path segment.
     */
    @DELETE("account/client_tokens/{client_id}")
    fun deleteClientToken(@Path("client_id") clientId: String): LiveData<ApiResponse<Unit>>
}
