/*
 * Room insertion helper for scene action rows. It supplies INSERT OR IGNORE SQL and copies one
 * object's fields into its eight placeholders, so an insert that hits a conflict, such as a
 * repeated id, is skipped rather than replacing the row.
 */
package app.action;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;

public final class SceneActionInsertionAdapter extends EntityInsertionAdapter<SceneAction> {
    public SceneActionInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `SceneAction` (`id`,`device`,`room`,`scene`,`feature`,`active`,`value`,`canDelete`) VALUES (?,?,?,?,?,?,?,?)";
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
        // Booleans go in as 1 or 0, which the DAO's read method turns back into true or false with
        // != 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The float value is widened to double for binding, which loses nothing.
        stmt.bindDouble(7, value.getValue());
        final int _tmp_1;
        _tmp_1 = value.getCanDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
    }
}
