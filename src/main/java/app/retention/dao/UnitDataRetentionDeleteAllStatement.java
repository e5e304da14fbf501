/*
 * Supplies the SQL that removes every UnitDataRetention row; deleteAll acquires and releases it so
 * one compiled statement is reused.
 */
package app.retention.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitDataRetentionDeleteAllStatement extends SharedSQLiteStatement {
  public UnitDataRetentionDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `UnitDataRetention`";
  }
}
