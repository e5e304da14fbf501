/*
 * Posts to the token endpoint in two ways. One trades an authorization code for tokens and is
 * observed as LiveData; the other refreshes an access token and returns a Call. Both send their
 * fields form encoded.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.response.OAuthResponse

/**
 * The OAuth token endpoint, form encoded as OAuth 2 asks.
 */
interface OAuthService {
    /**
     * encoded = true on redirect_uri sends the value exactly as given, so the caller must pass it
     * already percent-encoded.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun exchangeAuthorizationCode(
        @Field("code") authorizationCode: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri", encoded = true) redirectUri: String,
        @Field("client_secret") clientSecret: String
    ): LiveData<ApiResponse<OAuthResponse>>

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshAccessToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("client_secret") clientSecret: String
    ): Call<OAuthResponse>
}
