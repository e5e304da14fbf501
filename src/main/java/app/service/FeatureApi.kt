/*
 * Retrofit declarations for feature endpoints. Features can be read or updated, and a feature's
 * value can be set through a separate value path. The same GET and the same value PUT are each
 * declared twice, once returning a plain Call and once returning LiveData wrapping ApiResponse for
 * observers.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.sollarix.core.service.request.FeatureBody
import com.sollarix.core.service.request.UpdateFeatureValueBody
import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface FeatureApi {

    @GET("feature/{feature_id}")
    fun observeFeature(
        @Path("feature_id") featureId: Long
    ): LiveData<ApiResponse<FeatureResponse>>

    @PUT("feature/{feature_id}")
    fun updateFeature(
        @Path("feature_id") featureId: Long,
        @Body featureBody: FeatureBody
    ): Call<FeatureResponse>

    /**
     * Returns Call of Unit, so success is judged only from the response status, not from a body.
     */
    @PUT("feature/{feature_id}/value")
    fun updateFeatureValue(
        @Path("feature_id") featureId: Long,
        @Body updateFeatureValueBody: UpdateFeatureValueBody
    ): Call<Unit>

    /**
     * Same endpoint and body as updateFeatureValue. It differs only in returning LiveData wrapping
     * ApiResponse instead of a Call.
     */
    @PUT("feature/{feature_id}/value")
    fun observeFeatureValueUpdate(
        @Path("feature_id") featureId: Long,
        @Body updateFeatureValueBody: UpdateFeatureValueBody
    ): LiveData<ApiResponse<Unit>>

    /**
     * Same GET path as observeFeature, declared as a Call for direct execution.
     */
    @GET("feature/{feature_id}")
    fun getFeature(
        @Path("feature_id") featureId: Long
    ): Call<FeatureResponse>
}
