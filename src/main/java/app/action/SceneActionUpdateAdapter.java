/*
 * Room update helper for scene action rows that rewrites all eight columns of the row matched by
 * id and aborts on a constraint conflict.
 */
package app.action;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;

public final class SceneActionUpdateAdapter extends EntityDeletionOrUpdateAdapter<SceneAction> {
    public SceneActionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `SceneAction` SET `id` = ?,`device` = ?,`room` = ?,`scene` = ?,`feature` = ?,`active` = ?,`value` = ?,`canDelete` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SceneAction value) {
        stmt.bindLong(1, value.getId());
        if (value.getDevice() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getDevice());
        }
        if (value.getRoom() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getRoom());
        }
        if (value.getScene() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getScene());
        }
        if (value.getFeature() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getFeature());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindDouble(7, value.getValue());
        final int _tmp_1;
        _tmp_1 = value.getCanDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Placeholder 9 is the WHERE key; binding the same id to placeholder 1 leaves the id
        // unchanged, so an action whose id has no row updates nothing.
        stmt.bindLong(9, value.getId());
    }
}
