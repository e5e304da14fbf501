/*
 * Loads a resident's notifications through NetworkBoundResource. shouldFetch answers true whether
 * or not cached data exists, so the server is always asked. A successful reply replaces the whole
 * local notification table. The cached list is read from the DAO's getAll LiveData.
 */
package app.db.notification

import androidx.lifecycle.LiveData
import api.ApiResponse
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.service.response.NotificationResponse

class NotificationListLoader(
    private val repository: NotificationRepositoryImpl, private val residentId: Long, executorProvider: ExecutorProvider
) : NetworkBoundResource<List<Notification>, List<NotificationResponse>>(executorProvider) {

    override fun saveCallResult(item: List<NotificationResponse>) {
        // Clearing before inserting makes the table match the reply exactly. Notifications missing
        // from the reply are dropped, and an empty reply empties the table.
        repository.notificationDao.deleteAll()
        repository.notificationDao.insertAll(item.map { Notification(it) })
    }

    override fun createCall(): LiveData<ApiResponse<List<NotificationResponse>>> =
        repository.notificationService.getNotifications(residentId)

    /**
     * Asks for a fetch even when the cached list is null or empty.
     */
    override fun shouldFetch(data: List<Notification>?): Boolean = true

    override fun loadFromDb(): LiveData<List<Notification>> = repository.notificationDao.getAll()
}
