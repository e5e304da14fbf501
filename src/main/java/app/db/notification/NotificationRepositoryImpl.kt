package app.db.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.service.ForegroundServiceCallbacks
import executor.ExecutorProvider
import com.sollarix.core.livedata.api.Resource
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
    private val notificationDao: NotificationBaseDao,
    private val notificationPreferenceDao: NotificationPreferenceDao,
    private val notificationService: ForegroundServiceCallbacks,
    private val executorProvider: ExecutorProvider
) : NotificationRepository {

    /**
     * Each read builds a new chain that follows the current unit ID and switches to that unit's
     * DAO query whenever the unit changes.
     */
    override val notificationHistory: LiveData<Resource<List<Notification>>>
        get() {
            val notifications = MutableLiveData<Resource<List<Notification>>>()

            return Transformations.switchMap(unitRepository.currentUnitId) { unitId ->
                notifications.postValue(Resource.loading(null))
                Transformations.map(notificationDao.getNotifications(unitId)) { source ->
                    if (source.isEmpty()) {
                        // An empty list becomes success with null data, so callers treat null as
                        // "no notifications".
                        Resource.success(null)
                    } else {
                        Resource.success(source)
                    }
                }
            }
        }

    override fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>> {
        val notificationPreferencesLiveData = MutableLiveData<Resource<List<NotificationPreference>>>()

        // One LiveData instance is reused, and each emission from the service is reposted into it
        // as success.
        return Transformations.switchMap(notificationService.preferences()) { prefs ->
            notificationPreferencesLiveData.postValue(Resource.success(prefs))
            notificationPreferencesLiveData
        }
    }

    override fun getUnreadNotificationCount(): LiveData<Resource<Int>> {
        val countData = MutableLiveData<Resource<Int>>()

        // The count is the size of the history list. Loading, error, or null data all yield 0
        // rather than an error.
        return Transformations.switchMap(notificationHistory) { response ->
            val notifications = response.data
            if (response.status == Resource.SUCCESS && notifications != null) {
                countData.postValue(Resource.success(notifications.size))
                countData
            } else {
                countData.postValue(Resource.success(0))
                countData
            }
        }
    }

    /**
     * Single-ID calls wrap the ID in a one-element list and share the bulk path.
     */
    override fun markNotificationRead(notificationId: Long) = markNotificationsRead(listOf(notificationId))

    override fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        // The work runs on the executor, so the returned LiveData is filled in later by the
        // runnable.
        executorProvider.executor().execute(
            MarkNotificationsReadRunnable(
                this,
                notificationIdList,
                0,
                data
            )
        )
        return data
    }
    override fun markNotificationsReadAsync(notificationIdList: List<Long>) {
        // Passing null instead of a LiveData means no result is reported to the caller.
        executorProvider.executor().execute(
            MarkNotificationsReadRunnable(
                this,
                notificationIdList,
                0,
                null
            )
        )
    }

    override fun deleteNotification(notificationId: Long) = deleteNotifications(listOf(notificationId))

    override fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        executorProvider.executor().execute(
            DeleteNotificationsRunnable(
                this,
                notificationIdList,
                0,
                data
            )
        )
        return data
    }
    override fun deleteNotificationsAsync(notificationIdList: List<Long>) {
        executorProvider.executor().execute(
            DeleteNotificationsRunnable(
                this,
                notificationIdList,
                0,
                null
            )
        )
    }

    override fun deleteNotificationAsync(notificationId: Long) = deleteNotificationsAsync(listOf(notificationId))

    override fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>) {
        executorProvider.executor().execute(
            UpdateNotificationPreferencesRunnable(
                0,
                notificationPreferences,
                this
            )
        )
    }

    /**
     * These accessors let the runnables, which only receive this repository, reach its private DAO
     * and service.
     */
    companion object {
        fun getNotificationDao(notificationRepositoryImpl: NotificationRepositoryImpl) =
            notificationRepositoryImpl.notificationDao

        fun getNotificationService(notificationRepositoryImpl: NotificationRepositoryImpl) =
            notificationRepositoryImpl.notificationService
    }
}
