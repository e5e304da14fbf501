/*
 * Maps a UnitDataRetention onto an UPDATE OR ABORT that rewrites its id, unit id and flattened
 * retention period in the row with the same id. The first five parameters are the new values and
 * the sixth is the key.
 */
package app.retention.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.retention.UnitDataRetention;
import com.sollarix.core.model.retention.UnitDataRetentionPeriod;

public final class UnitDataRetentionUpdateAdapter extends EntityDeletionOrUpdateAdapter<UnitDataRetention> {
  public UnitDataRetentionUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `UnitDataRetention` SET `id` = ?,`unitId` = ?,`retentionPeriod_id` = ?,`retentionPeriod_name` = ?,`retentionPeriod_days` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UnitDataRetention value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getUnitId());
    final UnitDataRetentionPeriod _tmpRetentionPeriod = value.getRetentionPeriod();
    // As for inserts, a null period nulls all three period columns, while a null name nulls only
    // retentionPeriod_name; for example {id 3, name null, days 30} binds 3, NULL, 30 as parameters
    // 3 to 5.
    if (_tmpRetentionPeriod != null) {
      stmt.bindLong(3, _tmpRetentionPeriod.getId());
      if (_tmpRetentionPeriod.getName() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmpRetentionPeriod.getName());
      }
      stmt.bindLong(5, _tmpRetentionPeriod.getDays());
    } else {
      stmt.bindNull(3);
      stmt.bindNull(4);
      stmt.bindNull(5);
    }
    // The WHERE key repeats the record id, so parameter 1 sets the id column to the value it
    // already matched.
    stmt.bindLong(6, value.getId());
  }
}
