/*
 * Maps a DataRetentionPeriod onto an INSERT OR IGNORE of its id, name and days, so a record whose
 * id already exists is skipped rather than failing.
 */
package app.retention.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataRetentionPeriodInsertAdapter extends EntityInsertionAdapter<DataRetentionPeriod> {
  public DataRetentionPeriodInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `DataRetentionPeriod` (`id`,`name`,`days`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DataRetentionPeriod value) {
    stmt.bindLong(1, value.getId());
    // A null name is stored as SQL NULL; id and days always bind as longs.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getDays());
  }
}
