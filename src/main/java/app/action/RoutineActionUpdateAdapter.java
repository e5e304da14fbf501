/*
 * Rewrites an existing RoutineAction row with every field of the entity, finding that row by its
 * id.
 */
package app.action;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

public final class RoutineActionUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoutineAction> {
  public RoutineActionUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undoes this statement.
    return "UPDATE OR ABORT `RoutineAction` SET `id` = ?,`device` = ?,`room` = ?,`routine` = ?,`feature` = ?,`active` = ?,`value` = ?,`canDelete` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, RoutineAction value) {
    // Placeholders 1 to 8 bind the same way as in the insert adapter: nullable fields bind NULL
    // and booleans bind 1 or 0.
    statement.bindLong(1, value.getId());
    if (value.getDevice() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, value.getDevice());
    }
    if (value.getRoom() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.getRoom());
    }
    if (value.getRoutine() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getRoutine());
    }
    if (value.getFeature() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.getFeature());
    }
    int _tmp;
    _tmp = value.getActive() ? 1 : 0;
    statement.bindLong(6, _tmp);
    statement.bindDouble(7, value.getValue());
    int _tmp_1;
    _tmp_1 = value.getCanDelete() ? 1 : 0;
    statement.bindLong(8, _tmp_1);
    // Placeholder 9 is the WHERE id and takes the same id as the SET, so the row keeps its id and
    // an unknown id updates nothing.
    statement.bindLong(9, value.getId());
  }
}
