/*
 * Turns one FeatureTypeTrigger into the six positional arguments of an INSERT OR IGNORE, which the
 * DAO runs through the adapter's insert-and-return-id calls. The column list in createQuery and
 * the indexes in bind must stay in the same order, or values land in the wrong columns.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerInsertionAdapter extends EntityInsertionAdapter<FeatureTypeTrigger> {
  public FeatureTypeTriggerInsertionAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // OR IGNORE means a row whose id already exists is skipped silently and the stored row is left
    // unchanged.
    return "INSERT OR IGNORE INTO `FeatureTypeTrigger` (`id`,`routine`,`featureTypeCategory`,`value`,`condition`,`operator`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FeatureTypeTrigger entity) {
    int _argIndex = 1;
    statement.bindLong(_argIndex, entity.getId());
    _argIndex = 2;
    statement.bindLong(_argIndex, entity.getRoutine());
    _argIndex = 3;
    // Null text is bound as SQL NULL because bindString does not accept null.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getFeatureTypeCategory());
    }
    _argIndex = 4;
    statement.bindDouble(_argIndex, entity.getValue());
    _argIndex = 5;
    final int _tmp;
    // Booleans are stored as integers, true as 1 and false as 0, matching the nonzero test used
    // when reading.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (entity.getOperator() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getOperator());
    }
  }
}
