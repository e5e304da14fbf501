/*
 * Supplies the SQL that empties the routinetrigger table; the DAO acquires this shared compiled
 * statement, executes it inside a transaction and releases it.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerDeleteAllStatement extends SharedSQLiteStatement {
  public RoutineTriggerDeleteAllStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `routinetrigger`";
    return _query;
  }
}
