/*
 * Builds a Retrofit client for the LifeStart interface: an OkHttp client that logs full bodies, a
 * lenient Gson that writes nulls, and a base URL read from private preferences with a fixed
 * fallback. Nothing is cached, so each getApi call creates a new client.
 */
package com.garlero.riseliving.network

import android.content.Context
import com.garlero.riseliving.App
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LifeStartServiceHelper {
    companion object {
        /** Preferences file and key of the LifeStart base URL setting (a URL ending in "/"). */
        const val SETTINGS = "lifestart"
        const val BASE_URL = "base_url"

        fun getApi(): LifeStartServerAPI {

            val httpLoggingInterceptor: HttpLoggingInterceptor =
                HttpLoggingInterceptor()
            val builder = OkHttpClient.Builder()
            // BODY level logs the headers and full request and response bodies of every call.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val okHttpClient =
                builder.addInterceptor(httpLoggingInterceptor).build()

            // serializeNulls makes null fields go out as JSON null instead of being dropped.
            val gson: Gson = GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .setLenient()
                .create()

            val retrofit: Retrofit = Retrofit.Builder()
                // The base URL setting, when present, replaces the LifeStart service's own URL.
                .baseUrl(App.context?.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)?.getString(BASE_URL, null) ?: "https://api.lifestart.net/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            return retrofit.create(LifeStartServerAPI::class.java)
        }
    }
}
