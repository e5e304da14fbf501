/*
 * Adds an authorization header plus client, version and platform headers to each outgoing OkHttp
 * request, reading the token anew on every call through AuthTokenProvider from both DAOs.
 */
package app.network

import app.auth.AuthDao
import app.network2.AuthTokenProvider
import app.network2.RequestHeaders
import app.oauth.dao.OAuthDao
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val authDao: AuthDao,
    private val oAuthDao: OAuthDao,
    private val clientName: String,
    private val appVersion: String,
    private val appPlatform: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val jwt = AuthTokenProvider.getAuthToken(authDao, oAuthDao)
        // With a null or empty token the request passes through unchanged, so it gets none of the
        // client headers either.
        val request = if (jwt.isNullOrEmpty()) {
            chain.request()
        } else {
            val authHeader = RequestHeaders.authorizationHeader(jwt)
            // header() replaces any earlier value under the same name instead of adding a second
            // one.
            chain.request().newBuilder()
                .header(authHeader.first, authHeader.second)
                .apply {
                    RequestHeaders.buildHeaders(
                        clientName,
                        appVersion,
                        appPlatform,
                    ).forEach { (n, v) -> header(n, v) }
                }
                .build()
        }
        return chain.proceed(request)
    }
}
