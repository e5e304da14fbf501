/*
 * Turns an Account into the parameters of an insert into the Account table. bind fills the nine
 * placeholders in the same column order that createQuery lists, so both must change together.
 */
package app.account;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.account.Account;

public final class AccountInsertionAdapter extends EntityInsertionAdapter<Account> {
    public AccountInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE makes an insert whose id already exists skip silently and leave the stored row
        // as it was, instead of raising a constraint error.
        return "INSERT OR IGNORE INTO `Account` (`id`,`email`,`hasPassword`,`firstName`,`lastName`,`phoneNumber`,`onboardingComplete`,`soSecureRegistered`,`phoneNumberVerified`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        // A missing string is bound as SQL NULL, which the read paths turn back into null.
        if (value.getEmail() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getEmail());
        }
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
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
    }
}
