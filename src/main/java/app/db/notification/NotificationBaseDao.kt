/*
 * Declares notification storage: a transactional bulk insert that goes through upsert, a live list
 * of all notifications, deletes and read-marking for a set of ids, and clearing the table.
 */
package app.db.notification

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.notification.Notification

@Dao
abstract class NotificationBaseDao : BaseDao<Notification>() {
    /**
     * Inserts the notifications; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun insertAll(notifications: List<@JvmWildcard Notification>) {
        upsert(notifications)
    }

    @Query("SELECT * FROM notification")
    abstract fun getAll(): LiveData<List<Notification>>

    @Query("DELETE FROM notification WHERE id IN (:notificationIds)")
    abstract fun deleteByIds(notificationIds: List<Long>)

    /**
     * Sets read to 1 for the listed ids; ids without a row are skipped.
     */
    @Query("UPDATE notification SET read = 1 WHERE id IN (:notificationIds)")
    abstract fun markAsRead(notificationIds: List<Long>)

    @Query("DELETE FROM notification")
    abstract fun deleteAll()
}
