/*
 * Supplies the DELETE for one row chosen by id; the caller binds the id to placeholder 1 before
 * executing and releases the statement for reuse afterwards.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerDeleteByIdStatement extends SharedSQLiteStatement {
  public FeatureTypeTriggerDeleteByIdStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `featuretypetrigger` WHERE id = ?";
    return _query;
  }
}
