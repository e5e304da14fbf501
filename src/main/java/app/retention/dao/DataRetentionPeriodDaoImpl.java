/*
 * Writes DataRetentionPeriod rows through Room. Each write method opens a transaction on the
 * shared RoomDatabase and hands the work to one of three helpers built over that same database. It
 * marks the transaction successful only after the helper returns and ends it in finally, so an
 * exception rolls the write back. Inserts skip rows whose id already exists, updates match rows by
 * id, and deleteAll reuses one shared DELETE statement.
 */
package app.retention.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link DataRetentionPeriodDao}.
 */
public final class DataRetentionPeriodDaoImpl extends DataRetentionPeriodDao {
  /**
   * Every helper is built over this same database, so the statements they run fall inside the
   * transactions begun on it here.
   */
  public final RoomDatabase __db;
  public final DataRetentionPeriodInsertAdapter __insertionAdapterOfDataRetentionPeriod;
  public final DataRetentionPeriodUpdateAdapter __updateAdapterOfDataRetentionPeriod;
  public final DataRetentionPeriodDeleteAllStatement __preparedStmtOfDeleteAll;
  public DataRetentionPeriodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataRetentionPeriod = new DataRetentionPeriodInsertAdapter(__db);
    this.__updateAdapterOfDataRetentionPeriod = new DataRetentionPeriodUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DataRetentionPeriodDeleteAllStatement(__db);
  }

  @Override
  public long insert(DataRetentionPeriod record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter ignores a record whose id already exists, and SQLite then reports -1 instead
      // of a row id.
      long _result = __insertionAdapterOfDataRetentionPeriod.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(List<? extends DataRetentionPeriod> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 for each skipped record; an exception undoes every
      // earlier insert of the call.
      List<Long> _result = __insertionAdapterOfDataRetentionPeriod.insertAndReturnIdsList(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so the shared
    // compiled copy is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(DataRetentionPeriod record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id matches no row changes nothing and raises no error.
      __updateAdapterOfDataRetentionPeriod.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(List<? extends DataRetentionPeriod> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDataRetentionPeriod.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A list of classes we would like RoomDatabase to prepare converters for.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column of this entity binds as a plain long, string or null.
    return Collections.emptyList();
  }
}
