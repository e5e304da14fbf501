/*
 * Supplies the SQL that deletes every row of the featuretypetrigger table; the DAO acquires this
 * shared compiled statement, runs it inside a transaction and then releases it.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerDeleteAllStatement extends SharedSQLiteStatement {
  public FeatureTypeTriggerDeleteAllStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `featuretypetrigger`";
    return _query;
  }
}
