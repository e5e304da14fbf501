/*
 * Two Retrofit forms of one GET for a device's mobile certificate: getMobileCertificate returns a
 * Call, and fetchMobileCertificate returns a LiveData of ApiResponse.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.response.MobileCertificateResponse

interface CertificateService {
    @GET("mobile_certificate/{device_identifier}")
    fun getMobileCertificate(@Path("device_identifier") deviceIdentifier: String): Call<MobileCertificateResponse>

    @GET("mobile_certificate/{device_identifier}")
    fun fetchMobileCertificate(@Path("device_identifier") deviceIdentifier: String): LiveData<ApiResponse<MobileCertificateResponse>>
}
