/*
 * Serves notification history, unread counts and notification preferences as LiveData of Resource,
 * and sends read, delete and preference changes to the server. The reads are chained: the history
 * follows the current residency ID from the unit repository, and the unread count is derived from
 * that history. Writes run on the network executor with blocking calls. After a successful read or
 * delete response, the matching local rows change on the disk executor. When a holder is given,
 * the outcome is posted to a MutableLiveData that was returned to the caller at once. Preference
 * updates report nothing back and only log their failures.
 */
package app.db.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.service.NotificationService
import app.executor.ExecutorProvider
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.service.request.NotificationHistoryDeleteBody
import com.sollarix.core.service.request.NotificationHistoryReadBody
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import api.ApiSuccess
import api.ErrorApiResponse
import timber.log.Timber
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.repository.notification.NotificationRepository
import com.sollarix.core.repository.unit.UnitRepository
import javax.inject.Inject

/**
 * Real implementation of the [NotificationRepository]
 */
class NotificationRepositoryImpl @Inject constructor(
    private val unitRepository: UnitRepository,
    val notificationDao: NotificationBaseDao,
    val notificationPreferenceDao: NotificationPreferenceDao,
    val notificationService: NotificationService,
    val executorProvider: ExecutorProvider
) : NotificationRepository {

    /**
     * Each read builds a new chain that follows the current unit's residency ID and, whenever it
     * changes, loads that resident's notifications from the server into the table.
     */
    override val notificationHistory: LiveData<Resource<List<Notification>>>
        get() {
            // Created once per read of the property and shared by every residency emission; when
            // the residency has no data it becomes the switched source, so observers see the
            // loading value posted just before.
            val notifications = MutableLiveData<Resource<List<Notification>>>()

            // switchMap drops the previous residency's loader source each time the residency ID
            // emits, so only the latest resident's list reaches observers.
            return Transformations.switchMap(unitRepository.getCurrentResidencyId()) { residencyId ->
                notifications.postValue(Resource.loading(null))
                val residentId = residencyId.data ?: return@switchMap notifications
                // A new loader is built for every residency emission and its output is mapped; a
                // non-empty list passes through unchanged.
                Transformations.map(NotificationListLoader(this, residentId, executorProvider).asLiveData()) { source ->
                    if (source.data.isNullOrEmpty()) {
                        // An empty list becomes null data, so callers treat null as
                        // "no notifications".
                        source.copy(data = null)
                    } else {
                        source
                    }
                }
            }
        }

    /**
     * A fresh holder is made per call and reused for every response the service source emits;
     * nothing here writes the preferences to the local table.
     */
    override fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>> {
        val notificationPreferencesLiveData = MutableLiveData<Resource<List<NotificationPreference>>>()

        // A response that is neither success nor error maps to success with an empty list, so that
        // case looks the same as having no preferences.
        return Transformations.switchMap(notificationService.preferences()) { response ->
            when (response) {
                is ApiSuccess -> notificationPreferencesLiveData.postValue(Resource.success(response.body.map { NotificationPreference(it) }))
                is ErrorApiResponse -> notificationPreferencesLiveData.postValue(Resource.error(response.errorMessage, null, response.errorCode))
                else -> notificationPreferencesLiveData.postValue(Resource.success(emptyList()))
            }
            notificationPreferencesLiveData
        }
    }

    /**
     * Values arrive through postValue, so the holder returned from switchMap gets its count on a
     * later main-thread pass rather than at once.
     */
    override fun getUnreadNotificationCount(): LiveData<Resource<Int>> {
        val countData = MutableLiveData<Resource<Int>>()

        // The count is the number of unread notifications in the history list. Loading, error,
        // or null data all yield 0 rather than an error.
        return Transformations.switchMap(notificationHistory) { response ->
            val notifications = response.data
            if (response.status == Status.SUCCESS && notifications != null) {
                // Example: three notifications of which one is read give success(2).
                countData.postValue(Resource.success(notifications.count { !it.read }))
                countData
            } else {
                countData.postValue(Resource.success(0))
                countData
            }
        }
    }

    /**
     * Delegates with a one-element list, so the same server and local steps apply.
     */
    override fun markNotificationRead(notificationId: Long) = markNotificationsRead(listOf(notificationId))

    override fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        // The returned holder has no value until the server step posts, which happens from the
        // network thread.
        executorProvider.networkIO().execute { markNotificationsReadOnServer(notificationIdList, data) }
        return data
    }
    override fun markNotificationsReadAsync(notificationIdList: List<Long>) {
        // A null holder means the outcome is dropped; only the server and local side effects
        // happen.
        executorProvider.networkIO().execute { markNotificationsReadOnServer(notificationIdList, null) }
    }

    override fun deleteNotification(notificationId: Long) = deleteNotifications(listOf(notificationId))

    override fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO().execute { deleteNotificationsOnServer(notificationIdList, data) }
        return data
    }
    override fun deleteNotificationsAsync(notificationIdList: List<Long>) {
        executorProvider.networkIO().execute { deleteNotificationsOnServer(notificationIdList, null) }
    }

    override fun deleteNotificationAsync(notificationId: Long) = deleteNotificationsAsync(listOf(notificationId))

    override fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>) {
        // The whole list is handled in one network task; the caller gets no result, and failures
        // appear only in the log.
        executorProvider.networkIO().execute { updateNotificationPreferencesOnServer(notificationPreferences) }
    }

    /**
     * Ids are marked read on the server first; only then are the local rows marked read and
     * success posted. An exception or failed response posts an error with false and leaves the
     * local rows unchanged. A null holder gets no result.
     */
    private fun markNotificationsReadOnServer(notificationIds: List<Long>, resultLiveData: MutableLiveData<Resource<Boolean>>?) {
        val response = try {
            // execute() blocks until the response arrives, which is acceptable here because this
            // method runs on the network executor.
            notificationService.updateNotificationHistoryRead(NotificationHistoryReadBody(notificationIds, true)).execute()
        } catch (e: Exception) {
            resultLiveData?.postValue(Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            return
        }
        if (response.isSuccessful) {
            // Success is posted from inside the disk task after markAsRead returns, so an observer
            // that sees true can rely on the local rows already being marked.
            executorProvider.diskIO().execute {
                notificationDao.markAsRead(notificationIds)
                resultLiveData?.postValue(Resource.success(true))
            }
        } else {
            // The error message is the server's error body text, or null when there is none.
            resultLiveData?.postValue(Resource.error(response.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
        }
    }

    /**
     * Ids are deleted on the server first; the local rows are then deleted on the disk executor.
     */
    private fun deleteNotificationsOnServer(notificationIds: List<Long>, resultLiveData: MutableLiveData<Resource<Boolean>>?) {
        val response = try {
            notificationService.deleteNotificationHistory(NotificationHistoryDeleteBody(notificationIds)).execute()
        } catch (e: Exception) {
            resultLiveData?.postValue(Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            return
        }
        if (!response.isSuccessful) {
            resultLiveData?.postValue(Resource.error(response.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
        } else {
            executorProvider.diskIO().execute { notificationDao.deleteByIds(notificationIds) }
            // Unlike the read path, success is posted right after the disk task is scheduled, so
            // it can reach observers before the local rows are gone.
            resultLiveData?.postValue(Resource.success(true))
        }
    }

    /**
     * Preferences are sent one at a time: created when no local row has the same notify type,
     * updated otherwise, and stored as the server answers. The first failure stops the rest.
     */
    private fun updateNotificationPreferencesOnServer(preferences: List<NotificationPreference>) {
        for (preference in preferences) {
            // The local lookup by notify type runs on the network thread before any request is
            // made, and it decides between the create call and the update call.
            val existing = notificationPreferenceDao.getByType(preference.notifyType)
            val response = try {
                if (existing == null) {
                    notificationService.createNotificationPreference(
                        NotificationPreferenceCreateBody(preference.residentId, preference.notifyType.name, preference.email, preference.push)
                    ).execute()
                } else {
                    notificationService.updateNotificationPreference(
                        preference.id,
                        NotificationPreferenceUpdateBody(preference.notifyType.name, preference.email, preference.push)
                    ).execute()
                }
            } catch (e: Exception) {
                Timber.e(e.message ?: "Unknown error.")
                return
            }
            val notificationPreferenceResponse = response.body()
            if (!response.isSuccessful || notificationPreferenceResponse == null) {
                Timber.e(response.errorBody()?.string() ?: "Unknown error")
                return
            }
            // The stored row is built from the server's response body, not from the preference
            // passed in.
            notificationPreferenceDao.insert(NotificationPreference(notificationPreferenceResponse))
        }
    }

    /**
     * These return the instance's public DAO and service, the same as reading those properties
     * directly.
     */
    companion object {
        fun getNotificationDao(notificationRepositoryImpl: NotificationRepositoryImpl) =
            notificationRepositoryImpl.notificationDao

        fun getNotificationService(notificationRepositoryImpl: NotificationRepositoryImpl) =
            notificationRepositoryImpl.notificationService
    }
}
