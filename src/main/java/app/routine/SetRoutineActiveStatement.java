/*
 * Reusable update that sets routineActive on all rows with a given routineId; slot 1 takes the
 * flag and slot 2 the id.
 */
package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetRoutineActiveStatement extends SharedSQLiteStatement {
  public SetRoutineActiveStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE recentroutine SET routineActive = ? WHERE routineId = ?";
  }
}
