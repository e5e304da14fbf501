/*
 * Holds the reusable statement that deletes every notification preference row, acquired and
 * released by the DAO's deleteAll.
 */
package app.db.notification;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationPreferenceDeleteAllStatement extends SharedSQLiteStatement {
  public NotificationPreferenceDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `notificationpreference`";
  }
}
