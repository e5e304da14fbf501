/*
 * Supplies the SQL that deletes every DataRetentionPeriod row; deleteAll acquires and releases it
 * so one compiled statement is reused.
 */
package app.retention.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataRetentionPeriodDeleteAllStatement extends SharedSQLiteStatement {
  public DataRetentionPeriodDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `DataRetentionPeriod`";
  }
}
