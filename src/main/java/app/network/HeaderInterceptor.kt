/*
 * Sets the client, version and platform headers from RequestHeaders on each outgoing OkHttp
 * request, whether or not it is authenticated, replacing existing values of those names.
 */
package app.network

import app.network2.RequestHeaders
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    val clientName: String,
    val appVersion: String,
    val appPlatform: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder().apply {
                RequestHeaders
                    .buildHeaders(clientName, appVersion, appPlatform)
                    .forEach { (n, v) -> header(n, v) }
            }.build(),
        )
}
