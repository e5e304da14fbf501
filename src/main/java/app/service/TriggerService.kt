/*
 * Declares the Retrofit calls that create and delete triggers and feature type triggers, and that
 * create all feature type triggers of a routine for one RoutineTriggerType. Each returns a Call,
 * which sends nothing until the caller executes or enqueues it.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import com.sollarix.core.service.response.FeatureTypeTriggerResponse
import com.sollarix.core.service.response.TriggerResponse

interface TriggerService {
    @POST("trigger")
    fun createTrigger(@Body createTriggerBody: CreateTriggerBody): Call<TriggerResponse>

    @DELETE("trigger/{trigger_id}")
    fun deleteTrigger(@Path("trigger_id") triggerId: Long): Call<Unit>

    @POST("feature_type_trigger")
    fun createFeatureTypeTrigger(@Body featureTypeTriggerBody: FeatureTypeTriggerBody): Call<FeatureTypeTriggerResponse>

    /**
     * The server expands the trigger type into the feature type triggers it stands for.
     */
    @POST("routine/{routine_id}/feature_type_triggers/{routine_trigger_type}")
    fun createFeatureTypeTriggers(
        @Path("routine_id") routineId: Long,
        @Path("routine_trigger_type") routineTriggerType: RoutineTriggerType
    ): Call<List<FeatureTypeTriggerResponse>>

    /**
     * Deletes a single feature type trigger by its own id, while createFeatureTypeTriggers works
     * on a whole routine.
     */
    @DELETE("feature_type_trigger/{feature_type_trigger_id}")
    fun deleteFeatureTypeTrigger(@Path("feature_type_trigger_id") featureTypeTriggerId: Long): Call<Unit>
}
