/*
 * Turns a Unit into the parameters of an update that rewrites every column of the Unit row with
 * the same id.
 */
package app.database.unit;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.unit.Unit;

public final class UnitUpdateAdapter extends EntityDeletionOrUpdateAdapter<Unit> {
    public UnitUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw, so the caller's transaction rolls back.
        return "UPDATE OR ABORT `Unit` SET `id` = ?,`building` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuilding());
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        // The WHERE key repeats the id bound in slot 1; a unit whose id matches no row updates
        // nothing.
        stmt.bindLong(4, value.getId());
    }
}
