package app.network2

/**
 * Builds name/value pairs. The client header is "mobileSdk" when clientName is empty, else e.g.
 * "mobileSdk-foo" for "foo".
 */
object RequestHeaders {

    /**
     * To configure the base headers every http request should have
     */
    fun buildHeaders(
        clientName: String,
        appVersion: String,
        appPlatform: String
    ) = arrayListOf(
        Pair("App-Type", "RESIDENT_APP"),
        Pair("Platform", appPlatform),
        Pair("role", "resident"),
        Pair("SollarixClient", if (clientName.isEmpty()) "mobileSdk" else "mobileSdk-$clientName"),
        Pair("SollarixClientPlatform", "Android"),
        Pair("SollarixClientVersion", "mobile.sdk.1.14.1 app.$appVersion")
    )

    /**
     * To set the auth header
     */
    fun authorizationHeader(jwt: String?) = Pair("Authorization", "Bearer $jwt")
}
