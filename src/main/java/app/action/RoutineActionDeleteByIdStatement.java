/*
 * Supplies the reusable SQL that deletes one routineaction row by id, which the DAO binds at
 * placeholder 1.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RoutineActionDeleteByIdStatement extends SharedSQLiteStatement {
  public RoutineActionDeleteByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM routineaction WHERE id = ?";
    return query;
  }
}
