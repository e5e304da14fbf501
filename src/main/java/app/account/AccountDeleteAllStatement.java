/*
 * Holds the reusable statement that removes every row from the account table; callers acquire it,
 * execute it and release it.
 */
package app.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountDeleteAllStatement extends SharedSQLiteStatement {
    public AccountDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM account";
    }
}
