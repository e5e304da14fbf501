/*
 * Holds the SQL that deletes the UnitDataRetention row whose id equals its single bound parameter,
 * to be acquired, bound, executed and released like other shared statements.
 */
package app.retention.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitDataRetentionDeleteByIdStatement extends SharedSQLiteStatement {
  public UnitDataRetentionDeleteByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `UnitDataRetention` WHERE id = ?";
  }
}
