/*
 * Declares Retrofit endpoints for a resident's notification history and for notification
 * preferences. History and current preferences are read as LiveData of ApiResponse. Marking as
 * read, deleting, reading the defaults and writing preferences each return a Call.
 */
package app.service

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.http.*
import com.sollarix.core.service.request.NotificationHistoryDeleteBody
import com.sollarix.core.service.request.NotificationHistoryReadBody
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse
import com.sollarix.core.service.response.NotificationResponse

interface NotificationService {
    @GET("resident/{resident_id}/notifications")
    fun getNotifications(@Path("resident_id") residentId: Long): LiveData<ApiResponse<List<NotificationResponse>>>

    /**
     * A single PUT carries the whole read request in its body.
     */
    @PUT("notifications/read")
    fun updateNotificationHistoryRead(@Body body: NotificationHistoryReadBody): Call<Unit>

    /**
     * Deletion is a POST with a body rather than an HTTP DELETE.
     */
    @POST("notifications/delete")
    fun deleteNotificationHistory(@Body body: NotificationHistoryDeleteBody): Call<Unit>

    @GET("notification_preferences")
    fun preferences(): LiveData<ApiResponse<List<NotificationPreferenceResponse>>>

    @GET("notification_preferences/defaults")
    fun getDefaultNotificationPreferences(): Call<List<NotificationPreferenceDefaultResponse>>

    /**
     * Create and update are separate calls: this POST makes a new preference, and the PUT below
     * changes an existing one by id.
     */
    @POST("notification_preferences")
    fun createNotificationPreference(@Body body: NotificationPreferenceCreateBody): Call<NotificationPreferenceResponse>

    @PUT("notification_preferences/{notification_preference_id}")
    fun updateNotificationPreference(
        @Path("notification_preference_id") notificationPreferenceId: Long,
        @Body body: NotificationPreferenceUpdateBody
    ): Call<NotificationPreferenceResponse>
}
