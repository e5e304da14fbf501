/*
 * Supplies the reusable statement that removes every recent-routine row; the routine DAO acquires
 * and releases it.
 */
package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRoutinesStatement extends SharedSQLiteStatement {
  public DeleteAllRoutinesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM recentroutine";
  }
}
