/*
 * Supplies the reusable SQL that removes every routineaction row; the DAO acquires and releases it
 * around each call.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RoutineActionDeleteAllStatement extends SharedSQLiteStatement {
  public RoutineActionDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM routineaction";
    return query;
  }
}
