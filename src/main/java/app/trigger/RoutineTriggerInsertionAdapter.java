/*
 * Turns one RoutineTrigger into the nine positional arguments of an INSERT OR IGNORE, which the
 * DAO runs through the adapter's insert-and-return-id calls. Indexes 1 to 5 carry id, device,
 * room, routine and feature as longs, 6 and 9 carry the nullable text columns, 7 the value and 8
 * the condition flag. The column list in createQuery and the indexes in bind must stay in step.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.RoutineTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerInsertionAdapter extends EntityInsertionAdapter<RoutineTrigger> {
  public RoutineTriggerInsertionAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // OR IGNORE skips a row whose id already exists and leaves the stored row unchanged.
    return "INSERT OR IGNORE INTO `RoutineTrigger` (`id`,`device`,`room`,`routine`,`feature`,`featureTypeCategory`,`value`,`condition`,`operator`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final RoutineTrigger entity) {
    int _argIndex = 1;
    statement.bindLong(_argIndex, entity.getId());
    _argIndex = 2;
    statement.bindLong(_argIndex, entity.getDevice());
    _argIndex = 3;
    statement.bindLong(_argIndex, entity.getRoom());
    _argIndex = 4;
    statement.bindLong(_argIndex, entity.getRoutine());
    _argIndex = 5;
    statement.bindLong(_argIndex, entity.getFeature());
    _argIndex = 6;
    // Null text is bound as SQL NULL because bindString does not accept null.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getFeatureTypeCategory());
    }
    _argIndex = 7;
    statement.bindDouble(_argIndex, entity.getValue());
    _argIndex = 8;
    final int _tmp;
    // Booleans are stored as integers, true as 1 and false as 0, matching the nonzero test used on
    // read.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    if (entity.getOperator() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getOperator());
    }
  }
}
