/*
 * Binds a FeatureTypeTrigger to an UPDATE OR ABORT that rewrites all six columns of the row whose
 * id equals the entity's id; the DAO runs it for single and list updates. The index order in bind
 * must follow the SET list and end with the WHERE argument.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerUpdateAdapter extends EntityDeletionOrUpdateAdapter<FeatureTypeTrigger> {
  public FeatureTypeTriggerUpdateAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement; an id that matches no
    // row updates nothing.
    return "UPDATE OR ABORT `FeatureTypeTrigger` SET `id` = ?,`routine` = ?,`featureTypeCategory` = ?,`value` = ?,`condition` = ?,`operator` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FeatureTypeTrigger entity) {
    int _argIndex = 1;
    statement.bindLong(_argIndex, entity.getId());
    _argIndex = 2;
    statement.bindLong(_argIndex, entity.getRoutine());
    _argIndex = 3;
    // A null category is bound as SQL NULL, since bindString does not take null.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getFeatureTypeCategory());
    }
    _argIndex = 4;
    statement.bindDouble(_argIndex, entity.getValue());
    _argIndex = 5;
    final int _tmp;
    // true is stored as 1 and false as 0.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (entity.getOperator() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getOperator());
    }
    // Index 7 is the WHERE id = ? argument, so the row is found by the entity's own id; with id 5,
    // both SET id and WHERE use 5 and the key stays unchanged.
    _argIndex = 7;
    statement.bindLong(_argIndex, entity.getId());
  }
}
