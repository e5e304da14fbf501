/*
 * Retrofit interface for the BluSKY server. Each suspend function returns the whole Response, so a
 * non-2xx status does not throw. Callers check the status code and read the body themselves.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluPOINTAuthorizeData
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.FirmwareInfo
import com.tordafen.BluIDSDK.models.MobileDeviceObject
import com.tordafen.BluIDSDK.models.UserCards
import com.tordafen.BluIDSDK.models.UserData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The BluSKY REST endpoints the SDK calls. Every call but login carries the "Bearer" access token.
 */
interface I_BluSKYAPI {

    /**
     * Sent as a form-encoded body of username and password fields rather than as JSON.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<UserData>

    /**
     * Cards of the user the token belongs to; userCardsByID names the user in the path instead.
     */
    @GET("api/v1/users/current/cards")
    suspend fun userCards(@Header("Authorization") accessToken: String): Response<UserCards>

    @GET("api/v1/users/{userId}/cards")
    suspend fun userCardsByID(
        @Header("Authorization") accessToken: String,
        @Path("userId") userID: String
    ): Response<UserCards>

    /**
     * The key set ID fills the path, and the challenge read from the reader is sent as the JSON
     * body.
     */
    @POST("api/v1/keysets/{keySetId}/authorize")
    suspend fun authorizeDevice(
        @Path("keySetId") keySetId: String,
        @Header("Authorization") accessToken: String,
        @Body challenge: BluPOINTChallengeAdvance
    ): Response<BluPOINTAuthorizeData>

    @GET
    suspend fun download(@Url fileUrl: String, @Header("Authorization") accessToken: String): Response<ResponseBody>

    @GET("api/v1/firmware")
    suspend fun getFirmwareList(@Header("Authorization") accessToken: String): Response<ArrayList<FirmwareInfo>>

    /**
     * The map is serialized as a JSON object of string fields. This call returns the created
     * registration, while the edit call returns only the raw body.
     */
    @POST("api/v1/mobiledevices")
    suspend fun addMobileDevice(
        @Header("Authorization") accessToken: String,
        @Body request: HashMap<String, String>
    ): Response<MobileDeviceObject>

    @PUT("api/v1/mobiledevices")
    suspend fun editMobileDevice(
        @Header("Authorization") accessToken: String,
        @Body request: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * Same string-map body as the mobile-device calls; the reply body is returned unparsed.
     */
    @POST("api/v1/firmware/report")
    suspend fun reportDeviceFirmwareVersion(
        @Header("Authorization") accessToken: String,
        @Body request: HashMap<String, String>
    ): Response<ResponseBody>
}
