/*
 * Binds a RecentRoutine to an UPDATE OR ABORT that rewrites all five columns of the row matched by
 * id.
 */
package app.routine;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.routine.RecentRoutine;

public final class RecentRoutineUpdateAdapter extends EntityDeletionOrUpdateAdapter<RecentRoutine> {
  public RecentRoutineUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // id is both set and matched, and both slots take the same value, so the row's key does not
    // change.
    return "UPDATE OR ABORT `RecentRoutine` SET `timestamp` = ?,`routineId` = ?,`routineName` = ?,`routineActive` = ?,`id` = ? WHERE `id` = ?";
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
    final int _tmp = entity.getRoutineActive() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getId());
    // WHERE slot; if no row has this id, the update changes nothing.
    statement.bindLong(6, entity.getId());
  }
}
