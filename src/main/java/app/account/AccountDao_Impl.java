/*
 * Implements the account data access methods on a Room database by mapping Account objects to and
 * from the single-table account schema. Writes go through the insertion adapter, the update
 * adapter or the shared delete statement, and each one runs in its own transaction, so it either
 * commits whole or rolls back whole. The constructor builds every adapter from the same database,
 * so they share its connection and transaction state. observeAccount returns LiveData that re-runs
 * the account query after each change to the account table, while getAccount reads once on the
 * calling thread. upsertAccount defers to the base class but holds one transaction around whatever
 * that base logic writes.
 */
package app.account;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.account.Account;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccountDao_Impl extends AccountDao {
    /**
     * Shared by every method and adapter here; beginTransaction and endTransaction calls on it
     * must stay paired in each method.
     */
    public final RoomDatabase __db;
    public final AccountDeleteAllStatement __deleteAllStatement;
    public final AccountInsertionAdapter __insertionAdapter;
    public final AccountUpdateAdapter __updateAdapter;

    public AccountDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new AccountInsertionAdapter(__db);
        this.__updateAdapter = new AccountUpdateAdapter(__db);
        this.__deleteAllStatement = new AccountDeleteAllStatement(__db);
    }

    /**
     * Empty because every column below is read and bound with plain long, string or integer calls,
     * so no custom type conversion is involved.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    // Runs the base implementation inside a single transaction.
    @Override // app.account.AccountDao
    public void upsertAccount(Account account) {
        AccountDao_Impl.this.__db.beginTransaction();
        try {
            super.upsertAccount(account);
            // Reached only if the base upsert returns normally; if it throws, this is skipped and
            // endTransaction rolls back every write it made.
            AccountDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            AccountDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.account.AccountDao
    public long insertAccount(Account account) {
        // Room throws IllegalStateException here if this blocking call runs on a context inherited
        // from a suspending transaction, instead of letting it deadlock or run outside that
        // transaction.
        AccountDao_Impl.this.__db.assertNotSuspendingTransaction();
        AccountDao_Impl.this.__db.beginTransaction();
        try {
            // Because the insert uses OR IGNORE, an account whose id already exists is skipped
            // without error, and the returned row id is -1.
            long id = AccountDao_Impl.this.__insertionAdapter.insertAndReturnId(account);
            // Marked successful before returning, so the endTransaction in finally commits; an
            // exception from the adapter skips this line and the insert is rolled back.
            AccountDao_Impl.this.__db.setTransactionSuccessful();
            return id;
        } finally {
            AccountDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.account.AccountDao
    public List<Long> insertAccounts(List<? extends Account> list) {
        AccountDao_Impl.this.__db.assertNotSuspendingTransaction();
        AccountDao_Impl.this.__db.beginTransaction();
        try {
            // Returns one id per input element in input order, with -1 for each ignored duplicate;
            // an empty list yields an empty result. All rows share this one transaction, so a
            // failure partway rolls back the earlier inserts too.
            List<Long> ids = AccountDao_Impl.this.__insertionAdapter.insertAndReturnIdsList(list);
            AccountDao_Impl.this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            AccountDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.account.AccountDao
    public void updateAccount(Account account) {
        AccountDao_Impl.this.__db.assertNotSuspendingTransaction();
        AccountDao_Impl.this.__db.beginTransaction();
        try {
            // Runs the UPDATE matched on the account's id; if no row has that id, nothing changes
            // and no error is raised.
            AccountDao_Impl.this.__updateAdapter.handle(account);
            AccountDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            AccountDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.account.AccountDao
    public void updateAccounts(List<? extends Account> list) {
        AccountDao_Impl.this.__db.assertNotSuspendingTransaction();
        AccountDao_Impl.this.__db.beginTransaction();
        try {
            // Updates each element in turn; an abort on any one throws, and the rollback also
            // undoes the updates already applied in this call.
            AccountDao_Impl.this.__updateAdapter.handleMultiple(list);
            AccountDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            AccountDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // app.account.AccountDao
    public void deleteAll() {
        AccountDao_Impl.this.__db.assertNotSuspendingTransaction();
        // The shared compiled statement is acquired before the transaction and released in finally
        // after it ends, so it is returned for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = AccountDao_Impl.this.__deleteAllStatement.acquire();
        AccountDao_Impl.this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            AccountDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            AccountDao_Impl.this.__db.endTransaction();
            AccountDao_Impl.this.__deleteAllStatement.release(_stmt);
        }
    }

    @Override // app.account.AccountDao
    public LiveData<Account> observeAccount() {
        // Not released in this method: the callable below reuses this statement on every refresh,
        // and it is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account", 0);
        // Watching only the account table means any insert, update or delete on it reruns the
        // callable and pushes the new value. The false flag tells Room the callable needs no
        // transaction, since it runs a single query.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<Account>() {
            @Override // java.util.concurrent.Callable
            public final Account call() throws Exception {
                Cursor _cursor = DBUtil.query(AccountDao_Impl.this.__db, _statement, false, null);
                try {
                    // Throws IllegalArgumentException if the result lacks a column, so a schema
                    // mismatch fails loudly instead of reading the wrong index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
                    int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingComplete");
                    int _cursorIndexOfSoSecureRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "soSecureRegistered");
                    int _cursorIndexOfPhoneNumberVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberVerified");
                    // Stays null when the table is empty, so observers receive null rather than an
                    // exception.
                    Account _result = null;
                    // Only the first row is mapped; the query has no ORDER BY, so if the table
                    // ever held several rows, which one comes first is up to SQLite.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        // Stored as an integer; any nonzero value reads as true, e.g. 2 gives
                        // true, and a NULL reads as 0 and gives false.
                        boolean _tmpHasPassword = _cursor.getInt(_cursorIndexOfHasPassword) != 0;
                        String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                        String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                        String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
                        boolean _tmpOnboardingComplete = _cursor.getInt(_cursorIndexOfOnboardingComplete) != 0;
                        boolean _tmpSoSecureRegistered = _cursor.getInt(_cursorIndexOfSoSecureRegistered) != 0;
                        boolean _tmpPhoneNumberVerified = _cursor.getInt(_cursorIndexOfPhoneNumberVerified) != 0;
                        _result = new Account(_tmpId, _tmpEmail, _tmpHasPassword, _tmpFirstName, _tmpLastName, _tmpPhoneNumber, _tmpOnboardingComplete, _tmpSoSecureRegistered, _tmpPhoneNumberVerified);
                    }
                    return _result;
                } finally {
                    // Closes the cursor each refresh but keeps the statement for the next one.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Releases the statement back to Room's pool once the callable is
                // garbage-collected, since the LiveData may refresh until then.
                _statement.release();
            }
        });
    }

    @Override // app.account.AccountDao
    public Account getAccount() {
        // Reads once, synchronously, on the calling thread, so it must not be called where
        // blocking I/O is disallowed.
        Account _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account", 0);
        AccountDao_Impl.this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(AccountDao_Impl.this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingComplete");
            int _cursorIndexOfSoSecureRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "soSecureRegistered");
            int _cursorIndexOfPhoneNumberVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberVerified");
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                boolean _tmpHasPassword = _cursor.getInt(_cursorIndexOfHasPassword) != 0;
                String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
                boolean _tmpOnboardingComplete = _cursor.getInt(_cursorIndexOfOnboardingComplete) != 0;
                boolean _tmpSoSecureRegistered = _cursor.getInt(_cursorIndexOfSoSecureRegistered) != 0;
                boolean _tmpPhoneNumberVerified = _cursor.getInt(_cursorIndexOfPhoneNumberVerified) != 0;
                _result = new Account(_tmpId, _tmpEmail, _tmpHasPassword, _tmpFirstName, _tmpLastName, _tmpPhoneNumber, _tmpOnboardingComplete, _tmpSoSecureRegistered, _tmpPhoneNumberVerified);
            } else {
                // An empty account table yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike observeAccount, the statement is released here because it is used only for
            // this single read.
            _statement.release();
        }
    }
}
