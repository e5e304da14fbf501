/*
 * Stores notification preferences with insert-or-update behaviour: an insert that skips
 * conflicting rows, followed by an update of whatever it skipped. The abstract insert and update
 * methods are implemented by Room. insert and insertAll combine them inside one transaction.
 * getByType looks a row up by its notifyType column.
 */
package app.db.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.model.notification.NotificationPreferenceType

@Dao
abstract class NotificationPreferenceDao {
    /**
     * On a conflict the stored row is left as it is, and -1 is returned instead of a row id;
     * insert relies on that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnId(obj: NotificationPreference): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnIds(obj: List<@JvmWildcard NotificationPreference>): List<Long>

    @Update
    abstract fun update(obj: NotificationPreference)

    @Update
    abstract fun updateAll(obj: List<@JvmWildcard NotificationPreference>)

    /**
     * Inserts the preference, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insert(obj: NotificationPreference) {
        if (insertAndReturnId(obj) == -1L) {
            update(obj)
        }
    }

    /**
     * Inserts the preferences; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun insertAll(obj: List<@JvmWildcard NotificationPreference>) {
        val ids = insertAndReturnIds(obj)
        // Relies on ids matching obj in size and order: for obj [a, b, c] and ids [5, -1, 7], only
        // b was skipped, so only b is updated.
        val existing = obj.filterIndexed { i, _ -> ids[i] == -1L }
        if (existing.isNotEmpty()) {
            updateAll(existing)
        }
    }

    @Query("DELETE FROM `notificationpreference`")
    abstract fun deleteAll()

    /**
     * Returns null when no row has the type.
     */
    @Query("SELECT * FROM `notificationpreference` WHERE notifyType = :type")
    abstract fun getByType(type: NotificationPreferenceType): NotificationPreference?
}
