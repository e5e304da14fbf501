/*
 * Turns an Account into the parameters of an update to the Account row with the same id. bind
 * fills ten placeholders: the first nine set every column in createQuery's order, and the tenth
 * selects the row.
 */
package app.account;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.account.Account;

public final class AccountUpdateAdapter extends EntityDeletionOrUpdateAdapter<Account> {
    public AccountUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // Every column is rewritten, so a field left null on the object becomes NULL in the row.
        // OR ABORT makes a constraint violation throw, and the caller's transaction then rolls
        // back.
        return "UPDATE OR ABORT `Account` SET `id` = ?,`email` = ?,`hasPassword` = ?,`firstName` = ?,`lastName` = ?,`phoneNumber` = ?,`onboardingComplete` = ?,`soSecureRegistered` = ?,`phoneNumberVerified` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, Account value) {
        // The id is bound both here and as the WHERE argument, so the id column is rewritten with
        // its own value.
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getEmail());
        }
        stmt.bindLong(3, value.getHasPassword() ? 1L : 0L);
        if (value.getFirstName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getOnboardingComplete() ? 1L : 0L);
        stmt.bindLong(8, value.getSoSecureRegistered() ? 1L : 0L);
        stmt.bindLong(9, value.getPhoneNumberVerified() ? 1L : 0L);
        // The WHERE key; an account whose id matches no row updates nothing.
        stmt.bindLong(10, value.getId());
    }
}
