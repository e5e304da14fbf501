/*
 * Builds the app's single shared OkHttp client and the Retrofit services layered on it, and
 * rewrites requests and responses on the way through. Requests to the stored base URL get JSON,
 * locale and platform headers, then either a bearer token or stored cookies plus an XSRF token.
 * Responses from login, settings validation and token refresh have their cookies saved in
 * encrypted storage. The companion object caches the token, cookies and XSRF value, and a null
 * cache entry is reloaded from TokenHelper on the next request. A wrapping call adapter turns HTTP
 * errors from Rx-returning service methods into NetworkException, carrying the error body parsed
 * into the type named by the method's ErrorType annotation.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.datadog.android.DatadogInterceptor
import com.google.gson.GsonBuilder
import com.garlero.riseliving.models.common.CookiesData
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.network.ErrorType
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CookiesUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    companion object {
        /**
         * Holds the one client that provideClient builds; once set, every later injection gets
         * this same instance.
         */
        var okHttpClient: OkHttpClient? = null
        /**
         * A null value here makes AddCookiesInterceptor decrypt the stored value on the next
         * matching request and keep it.
         */
        private var authToken: String? = null
        private var authCookies: String? = null
        private var xSRFToken: String? = null

        val okHttpClientInstance: OkHttpClient? get() = okHttpClient

        fun updateAuthToken(authToken: String) {
            this.authToken = authToken
        }

        /**
         * Passing null clears the cache, so the next request reloads cookies from encrypted
         * storage. saveCookies writes storage without touching this cache.
         */
        fun updateCookies(cookies: String?) {
            this.authCookies = cookies
        }

        fun updateXSRFToken(xSRFToken: String) {
            this.xSRFToken = xSRFToken
        }
    }

    /**
     * May still be null when provideClient runs; in that case each interceptor builds its own
     * DataManager from the "loginData" preferences on first use.
     */
    var dataManager: DataManager? = null

    @Provides
    fun provideClient(
        @ApplicationContext context: Context,
        interceptor: HttpLoggingInterceptor,
        interceptorGlobalResponse: Interceptor
    ): OkHttpClient {
        // The module is not scoped, so without this check each injection would build a separate
        // client with its own connection pool.
        if (okHttpClient == null) {
            // Application interceptors run in the order added: the global-response interceptor
            // strips Authorization before AddCookiesInterceptor runs. Because the bearer or cookie
            // headers are added after that, they reach the server.
            okHttpClient = OkHttpClient.Builder().addNetworkInterceptor(DatadogInterceptor()).addInterceptor(interceptor).addInterceptor(interceptorGlobalResponse).addInterceptor(
                AddCookiesInterceptor(context, dataManager)
            )
                .addInterceptor(ReceivedCookiesInterceptor(context, dataManager))
                .connectTimeout(2000, TimeUnit.SECONDS).readTimeout(2000, TimeUnit.SECONDS).writeTimeout(0, TimeUnit.SECONDS).build()
        }
        return okHttpClient!!
    }

    @Provides
    fun provideInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // Level NONE keeps the logging interceptor in the chain while it logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    fun provideInterceptorGlobalResponse(@ApplicationContext aContext: Context): Interceptor {
        // Shared with provideClient's chain; it lazily fills the module-level dataManager, so
        // later calls reuse that instance.
        return Interceptor { chain ->

            if(dataManager == null){
                dataManager = DataManager(aContext.getSharedPreferences("loginData", MODE_PRIVATE))
            }
            
            val request: Request
            // For an active session the old Authorization and Accept headers are dropped first, so
            // the auth header added further down the chain is the only one sent.
            if (dataManager?.isActive() == true && chain.request().url.toString().contains(BaseUtil.getBaseUrl(aContext))) {
                request =
                    chain.request().newBuilder().removeHeader("Authorization").removeHeader("authorization").removeHeader("Accept")
                        .addHeader("Accept", "application/json").addHeader("locale", LocaleHelper.getRequestHeaderLocale(dataManager))
                        .addHeader("endpoint_id",dataManager?.getEndPointID() ?: "").addHeader("platform", "Android_24.02.100_600945_sample01").build()
            } else {
                // With no active session, base-URL requests still get the Accept, locale and
                // platform headers but no endpoint_id. Requests to any other host pass through
                // unchanged.
                request = if (chain.request().url.toString().contains(BaseUtil.getBaseUrl(aContext))){
                    chain.request().newBuilder().addHeader("Accept", "application/json")
                        .addHeader("locale", LocaleHelper.getRequestHeaderLocale(dataManager)).addHeader("platform", "Android_24.02.100_600945_sample01").build()
                }else chain.request()
            }

            val response = chain.proceed(request)

            // Only an exact 200 resets the stored count of 500 errors. Other 2xx codes and all
            // error codes leave the count unchanged.
            if (response.code == HttpURLConnection.HTTP_OK) {
                dataManager?.let { dataManager ->
                    dataManager.setCountError500(0)
                }
            }
            response
        }
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient, serverUrl: String): Retrofit {
        // Lenient parsing lets Gson accept slightly malformed JSON from the server instead of
        // failing the call.
        val gson = GsonBuilder().setPrettyPrinting().setLenient().create()
        val retrofit = Retrofit.Builder().baseUrl(serverUrl).client(client)
            .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        return retrofit
    }

    @Provides
    fun provideServerAPI(retrofit: Retrofit): ServerAPI {
        return retrofit.create(ServerAPI::class.java)
    }

    @Provides
    fun provideServerResidentAPI(retrofit: Retrofit): ServerResidentAPI {
        return retrofit.create(ServerResidentAPI::class.java)
    }

    @Provides
    fun provideServerUrl(@ApplicationContext aContext: Context): String {
        // Yields an empty string when no base_url has been stored yet.
        return aContext.getSharedPreferences("loginData", MODE_PRIVATE).getString("base_url", "") ?: ""
    }

    class RxCallAdapterWrapperFactory(private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory) : CallAdapter.Factory() {

        @Throws(IOException::class)
        private fun handleError(annotations: Array<Annotation>, retrofit: Retrofit, e: Throwable): Throwable {
            // ErrorType is read from the service method's annotations, so only methods that
            // declare it get their error body parsed.
            val errorType = annotations.find { it is ErrorType } as? ErrorType
            if (errorType != null && e is HttpException) {
                var error: Any? = null
                val type = errorType.type.java
                // The error body is converted only for non-successful responses, using the same
                // Gson converter as normal bodies. The error field stays null if there is no error
                // body.
                if (e.response()?.isSuccessful != true) {
                    e.response()?.errorBody()?.let { responseBody ->
                        error = retrofit.responseBodyConverter<Any>(type, arrayOf()).convert(responseBody)
                    }
                }
                return NetworkException(error, e.message(), e)
            } else {
                // Non-HTTP failures such as IOException, and methods without ErrorType, keep their
                // original throwable.
                return e
            }
        }

        /*
        * Return types based on retrofit2.Call are left to the other call adapter factories
        * */

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null makes Retrofit try the next adapter factory, so plain Call return
            // types fall through to its built-in handling.
            if (returnType.toString().contains("retrofit2.Call")) return null
            // The RxJava2 factory builds the actual adapter, and this wrapper only changes how
            // errors are delivered.
            return RxCallAdapterWrapper(annotations, retrofit, rxJava2CallAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>)
        }

        /*
        * Wrapper call for handleError from adapt from CallAdapter
        * */

        inner class RxCallAdapterWrapper(
            private val annotations: Array<Annotation>,
            private val retrofit: Retrofit,
            private val callAdapter: CallAdapter<Any, Any>
        ) : CallAdapter<Any, Any> {
            override fun responseType(): Type {
                return callAdapter.responseType()
            }

            /**
             * Each Rx type maps its error signal through handleError and leaves values and
             * completion untouched. Any other adapted type is returned as is.
             */
            override fun adapt(call: Call<Any>): Any {
                return when (val response = callAdapter.adapt(call)) {
                    is Observable<*> ->
                        (response as Observable<Any>).onErrorResumeNext { e: Throwable -> Observable.error(handleError(annotations, retrofit, e)) }

                    is Maybe<*> ->
                        (response as Maybe<Any>).onErrorResumeNext { e: Throwable -> Maybe.error(handleError(annotations, retrofit, e)) }

                    is Single<*> ->
                        (response as Single<Any>).onErrorResumeNext { e: Throwable -> Single.error(handleError(annotations, retrofit, e)) }

                    is Flowable<*> ->
                        (response as Flowable<Any>).onErrorResumeNext { e: Throwable -> Flowable.error(handleError(annotations, retrofit, e)) }

                    is Completable ->
                        response.onErrorResumeNext { e: Throwable -> Completable.error(handleError(annotations, retrofit, e)) }

                    else -> response
                }
            }
        }

        companion object {
            fun createAsync(): RxCallAdapterWrapperFactory {
                // RxJava2's async factory runs calls with enqueue on OkHttp's dispatcher rather
                // than blocking the subscribing thread.
                return RxCallAdapterWrapperFactory(RxJava2CallAdapterFactory.createAsync())
            }
        }
    }

    /**
     * Callers can read the parsed error body from error and the HTTP status message from message.
     * The original HttpException is kept in throwable.
     */
    class NetworkException(val error: Any?, override val message: String = "", val throwable: Throwable) : RuntimeException()

    class AddCookiesInterceptor(private val context: Context, private var dataManager: DataManager?) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            if(dataManager == null){
                dataManager = DataManager(context.getSharedPreferences("loginData", MODE_PRIVATE))
            }
            val builder = chain.request().newBuilder()

            // Auth headers go only to base-URL requests while the session is active, so other
            // hosts never see the token or cookies.
            if (dataManager?.isActive() == true && chain.request().url.toString().contains(BaseUtil.getBaseUrl(context))) {
                authToken = authToken ?: TokenHelper.decryptData()
                authCookies = authCookies ?: TokenHelper.decryptData(isFromCookieData = true)
                // Cookies take precedence: the bearer header is used only when no cookie string is
                // cached or stored.
                if (authCookies.isNullOrEmpty()) {
                    Timber.d("NetworkModule - AddCookiesInterceptor - SetBearer - ${chain.request().url}")
                    builder.addHeader("Authorization", "Bearer $authToken")
                } else {
                    Timber.d("NetworkModule - AddCookiesInterceptor - CookiesExist - ${chain.request().url}")
                    authCookies?.let { cookies ->
                        Timber.d("NetworkModule - AddCookiesInterceptor - SetCookies - ${chain.request().url}")
                        val listCookies = CookiesUtil.getCookiesList(cookies)
                        // Each parsed cookie becomes its own Cookie header. For example, a stored
                        // list of two cookies adds two Cookie headers, each with a single
                        // name=value pair.
                        listCookies.forEach { item -> builder.addHeader("Cookie", "${item.name}=${item.value}") }
                    }
                    // The XSRF header is added only together with cookies and is skipped when the
                    // stored value is empty.
                    xSRFToken = xSRFToken ?: TokenHelper.decryptData(isForXSRFToken = true)
                    if (xSRFToken?.isNotEmpty() == true) {
                        Timber.d("NetworkModule - AddCookiesInterceptor - SetXSRF_TOKEN - ${chain.request().url}")
                        builder.addHeader("X-XSRF-TOKEN", xSRFToken.toString())
                    }
                }
            }

            // Logging is limited to non-production base URLs.
            if (dataManager?.getBaseUrl() != BaseUtil.prodUrl) {
                // Only header names are logged; values carry tokens and cookies
                Timber.d("Final Headers Map: ${builder.build().headers.names()}, URL: ${chain.request().url}")
            }
            return chain.proceed(builder.build())
        }
    }

    class ReceivedCookiesInterceptor(private val context: Context, private var dataManager: DataManager?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            if(dataManager == null){
                dataManager = DataManager(context.getSharedPreferences("loginData", MODE_PRIVATE))
            }
            // The request goes out unchanged; this interceptor only reads and possibly rewrites
            // the response.
            var response: Response = chain.proceed(chain.request())

            // Only these three endpoints are checked for cookies to save; responses from every
            // other URL pass straight through.
            if (chain.request().url.toString().contains("/api/app/login") || chain.request().url.toString().contains("/api/app/validate_settings")
                || chain.request().url.toString().contains("/api/refresh_bearer_token")
            ) {
                val url =chain.request().url.toString()
                val isSuccess =
                    if (response.headers("set-cookie").isEmpty()) false
                    else {
                        Timber.d("NetworkModule- ReceivedCookiesInterceptor - CookiesReceived - $url")
                        // An empty filtered list counts as no cookies, even when set-cookie
                        // headers were present.
                        val listCookiesData: java.util.ArrayList<CookiesData> = CookiesUtil.filterCookies(dataManager, response.headers("set-cookie"))

                        if (listCookiesData.isEmpty()) false
                        else {
                            Timber.d("NetworkModule- ReceivedCookiesInterceptor - FilteredCookiesReceived - $url")
                            // Cookies are saved only if a "token" entry is among them. Refresh
                            // responses are first passed through updateCookiesList, while login
                            // and settings responses are saved as they came.
                            if (CookiesUtil.isCookieKeyExist(listCookiesData, "token")) {
                                if (chain.request().url.toString().contains("/api/refresh_bearer_token")) saveCookies(CookiesUtil.updateCookiesList(listCookiesData)) else saveCookies(listCookiesData)
                                Timber.d("NetworkModule- ReceivedCookiesInterceptor - CookiesSaved - ${url}")
                                true
                            } else false
                        }
                    }

                if (!isSuccess) {
                    Timber.d("NetworkModule- ReceivedCookiesInterceptor - No Cookies Exist - $url - isSuccess=${response.isSuccessful}")
                    // A successful refresh that yields no saved cookies gets its body rewritten
                    // with isCookiesExist set to false, so the caller knows no cookies were
                    // stored.
                    if (response.isSuccessful && chain.request().url.toString().contains("/api/refresh_bearer_token")) {
                        Timber.d("NetworkModule- updateAPIResponse - AuthTokenNotExist")
                        try {
                            // peekBody copies the body without consuming it, so if parsing fails
                            // the original response is still readable.
                            val body = response.peekBody(Long.MAX_VALUE).string()
                            val data = BaseUtil.fromJson(body, UpdateAuthTokenResponse::class.java) as UpdateAuthTokenResponse
                            data.isCookiesExist = false
                            val newBody = BaseUtil.toJson(data)
                            val newBuilder = response.newBuilder()
                            newBuilder.body(newBody.toResponseBody("application/json".toMediaTypeOrNull()))
                            // The rebuilt response keeps the original status and headers and
                            // carries only the new JSON body.
                            response = newBuilder.build()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.d("NetworkModule- updateAPIResponse - error - ${e.message}")
                        }
                    }
                }
            }
            // On any failure above, the response is returned just as the server sent it.
            return response
        }

        companion object {
            fun saveCookies(listCookiesData: List<CookiesData>) {
                Timber.d("NetworkModule - saveCookies - ${listCookiesData.size}")
                // The list is stored as encrypted JSON in the same slot AddCookiesInterceptor
                // decrypts with isFromCookieData.
                TokenHelper.encryptData(data = BaseUtil.toJson(listCookiesData), isFromCookieData = true)
            }
        }
    }
}
