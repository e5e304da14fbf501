/*
 * Turns a Unit into the parameters of an insert into the Unit table; bind fills the three
 * placeholders in createQuery's column order.
 */
package app.database.unit;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.unit.Unit;

public final class UnitInsertionAdapter extends EntityInsertionAdapter<Unit> {
    public UnitInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE skips a row whose id already exists, leaving the stored unit unchanged.
        return "INSERT OR IGNORE INTO `Unit` (`id`,`building`,`name`) VALUES (?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuilding());
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
    }
}
