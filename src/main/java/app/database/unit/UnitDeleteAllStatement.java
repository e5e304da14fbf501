/*
 * Holds the reusable statement that deletes every row of the unit table; callers acquire it,
 * execute it and release it.
 */
package app.database.unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitDeleteAllStatement extends SharedSQLiteStatement {
    public UnitDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM unit";
    }
}
