/*
 * Supplies the DELETE for one row chosen by id; the caller binds the id to placeholder 1, executes
 * it, then releases the statement for reuse.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerDeleteByIdStatement extends SharedSQLiteStatement {
  public RoutineTriggerDeleteByIdStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `routinetrigger` WHERE id = ?";
    return _query;
  }
}
