/*
 * Carries out virtual key writes against one Room database. Each write runs inside its own
 * transaction, which commits only when the call returns normally. Inserts and updates go through
 * entity adapters that bind a key's fields. Deletes borrow a shared compiled statement, bind any
 * argument, run it and then release it.
 */
package app.db.virtualkey;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.virtualkey.VirtualKey;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyDaoImpl extends VirtualKeyDao {
  public final RoomDatabase __db;

  public final VirtualKeyInsertionAdapter __insertionAdapterOfVirtualKey;

  public final VirtualKeyUpdateAdapter __updateAdapterOfVirtualKey;

  public final DeleteVirtualKeyByIdStatement __deleteVirtualKeyByIdStatement;

  public final DeleteAllVirtualKeysStatement __deleteAllVirtualKeysStatement;

  public VirtualKeyDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfVirtualKey = new VirtualKeyInsertionAdapter(database);
    this.__updateAdapterOfVirtualKey = new VirtualKeyUpdateAdapter(database);
    this.__deleteVirtualKeyByIdStatement = new DeleteVirtualKeyByIdStatement(database);
    this.__deleteAllVirtualKeysStatement = new DeleteAllVirtualKeysStatement(database);
  }

  // No type converters are registered, so the list is always empty.
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void saveKey(final VirtualKey key) {
    __db.beginTransaction();
    try {
      super.saveKey(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertKey(final VirtualKey key) {
    // Throws if a suspending transaction is active, since this method opens a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when INSERT OR IGNORE skips a conflicting row.
      long _result = __insertionAdapterOfVirtualKey.insertAndReturnId(key);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertKeys(final List<? extends VirtualKey> keys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids follow the input order, and all rows commit or roll back together.
      List<Long> _result = __insertionAdapterOfVirtualKey.insertAndReturnIdsList(keys);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and released in finally, so it returns to
    // the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAllVirtualKeysStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllVirtualKeysStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteVirtualKeyByIdStatement.acquire();
    // Parameters count from 1, and an id with no matching row deletes nothing without error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteVirtualKeyByIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateKey(final VirtualKey key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; if no such row exists nothing changes, and the changed-row count
      // is dropped.
      __updateAdapterOfVirtualKey.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateKeys(final List<? extends VirtualKey> keys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any key rolls back the whole batch.
      __updateAdapterOfVirtualKey.handleMultiple(keys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
