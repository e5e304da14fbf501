/*
 * Retrofit interface that sends a PUT to sosecure/profile with the serialized body; its LiveData
 * return type needs a matching call adapter.
 */
package com.sollarix.core.service.response

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.sollarix.core.service.request.SoSecureProfileBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface SoSecureService {

    @PUT("sosecure/profile")
    fun putSoSecureProfile(@Body soSecureProfileBody: SoSecureProfileBody): LiveData<ApiResponse<SoSecureProfileResponse>>

}
