/*
 * Binds a virtual key to an update that rewrites all eleven columns of the row with the same id. A
 * constraint violation aborts the statement and throws, which leaves the caller's open transaction
 * unmarked so it rolls back.
 */
package app.db.virtualkey;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.virtualkey.VirtualKey;

public final class VirtualKeyUpdateAdapter extends EntityDeletionOrUpdateAdapter<VirtualKey> {
  public VirtualKeyUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `VirtualKey` SET `id` = ?,`guestId` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`daysOfWeek` = ?,`continuous` = ?,`expired` = ?,`createdAt` = ?,`message` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, VirtualKey entity) {
    // Positions 1 to 11 fill the SET list in column order and must match the query text.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getGuestId());
    if (entity.getStartDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getStartDate());
    }
    if (entity.getEndDate() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getEndDate());
    }
    if (entity.getStartTime() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getStartTime());
    }
    if (entity.getEndTime() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getEndTime());
    }
    if (entity.getDaysOfWeek() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getDaysOfWeek());
    }
    // As in inserts, flags become 1 or 0 and absent text becomes NULL.
    final int _tmp = entity.getContinuous() ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1 = entity.getExpired() ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    if (entity.getCreatedAt() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCreatedAt());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getMessage());
    }
    // The twelfth parameter picks the row: a key with id 7 binds 7 to both the SET and WHERE
    // slots, so the id itself never changes.
    statement.bindLong(12, entity.getId());
  }
}
