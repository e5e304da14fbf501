/*
 * Retrofit interface with two POST calls whose full URL and headers are supplied on each call;
 * both send the same request body type, one expecting a list of items back and the other a single
 * item.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface LifeStartServerAPI {

    @POST
    fun getClasses(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body requestBody: GetClassesLifeStartRequest
    ): Call<ArrayList<ClassesLifeStartItem>>

    @POST
    fun registerClass(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body requestBody: GetClassesLifeStartRequest
    ): Call<ClassesLifeStartItem>
}
