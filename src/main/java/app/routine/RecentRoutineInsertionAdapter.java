/*
 * Binds a RecentRoutine to an INSERT OR IGNORE on RecentRoutine, with id bound last to match the
 * column order in the SQL.
 */
package app.routine;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.routine.RecentRoutine;

public final class RecentRoutineInsertionAdapter extends EntityInsertionAdapter<RecentRoutine> {
  public RecentRoutineInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif sends an id of 0 as NULL, so a RecentRoutine with id 0 is inserted with a NULL id
    // rather than 0.
    return "INSERT OR IGNORE INTO `RecentRoutine` (`timestamp`,`routineId`,`routineName`,`routineActive`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, RecentRoutine entity) {
    if (entity.getTimestamp() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getTimestamp());
    }
    statement.bindLong(2, entity.getRoutineId());
    if (entity.getRoutineName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getRoutineName());
    }
    // routineActive is written as 1 or 0.
    final int _tmp = entity.getRoutineActive() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getId());
  }
}
