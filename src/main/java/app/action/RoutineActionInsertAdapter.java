/*
 * Writes one RoutineAction as a new row, binding each field to its numbered placeholder in the
 * insert statement.
 */
package app.action;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

public final class RoutineActionInsertAdapter extends EntityInsertionAdapter<RoutineAction> {
  public RoutineActionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE makes an insert with a conflicting id skip the row silently instead of throwing.
    return "INSERT OR IGNORE INTO `RoutineAction` (`id`,`device`,`room`,`routine`,`feature`,`active`,`value`,`canDelete`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, RoutineAction value) {
    statement.bindLong(1, value.getId());
    // Nullable Long fields bind NULL rather than a number, so they read back as null.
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
    // Booleans are stored as 1 or 0, and value is widened from float to double for binding.
    _tmp = value.getActive() ? 1 : 0;
    statement.bindLong(6, _tmp);
    statement.bindDouble(7, value.getValue());
    int _tmp_1;
    _tmp_1 = value.getCanDelete() ? 1 : 0;
    statement.bindLong(8, _tmp_1);
  }
}
