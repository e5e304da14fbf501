package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.RoutineTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoutineTrigger> {
  public RoutineTriggerUpdateAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement; an id that matches no
    // row updates nothing.
    return "UPDATE OR ABORT `RoutineTrigger` SET `id` = ?,`device` = ?,`room` = ?,`routine` = ?,`feature` = ?,`featureTypeCategory` = ?,`value` = ?,`condition` = ?,`operator` = ? WHERE `id` = ?";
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
    // A null category is bound as SQL NULL, since bindString does not take null.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getFeatureTypeCategory());
    }
    _argIndex = 7;
    statement.bindDouble(_argIndex, entity.getValue());
    _argIndex = 8;
    final int _tmp;
    // true is stored as 1 and false as 0.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    if (entity.getOperator() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getOperator());
    }
    // Index 10 is the WHERE id = ? argument; with an entity id of 7, both SET id and WHERE receive
    // 7, so the key stays the same and only that row changes.
    _argIndex = 10;
    statement.bindLong(_argIndex, entity.getId());
  }
}
