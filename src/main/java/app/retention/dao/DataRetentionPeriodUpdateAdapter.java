/*
 * Maps a DataRetentionPeriod onto an UPDATE OR ABORT that rewrites id, name and days of the row
 * with the same id; a constraint conflict aborts the statement.
 */
package app.retention.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataRetentionPeriodUpdateAdapter extends EntityDeletionOrUpdateAdapter<DataRetentionPeriod> {
  public DataRetentionPeriodUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `DataRetentionPeriod` SET `id` = ?,`name` = ?,`days` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DataRetentionPeriod value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getDays());
    // The fourth parameter is the WHERE key, bound from the same id as the first, so the id column
    // is set to its own value.
    stmt.bindLong(4, value.getId());
  }
}
