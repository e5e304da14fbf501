/*
 * Writes UnitDataRetention rows through Room, where each row carries a unit id and an embedded
 * retention period stored as three retentionPeriod_ columns. Each write method opens a transaction
 * on the shared RoomDatabase, delegates to an insert adapter, an update adapter or a shared
 * delete-all statement, and marks success only after that call returns. The transaction ends in
 * finally, so any exception rolls the write back.
 */
package app.retention.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.retention.UnitDataRetention;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link UnitDataRetentionDao}.
 */
public final class UnitDataRetentionDaoImpl extends UnitDataRetentionDao {
  /**
   * The transactions begun on this database enclose the statements of all helpers built over it in
   * the constructor.
   */
  public final RoomDatabase __db;
  public final UnitDataRetentionInsertAdapter __insertionAdapterOfUnitDataRetention;
  public final UnitDataRetentionUpdateAdapter __updateAdapterOfUnitDataRetention;
  public final UnitDataRetentionDeleteAllStatement __preparedStmtOfDeleteAll;
  public UnitDataRetentionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitDataRetention = new UnitDataRetentionInsertAdapter(__db);
    this.__updateAdapterOfUnitDataRetention = new UnitDataRetentionUpdateAdapter(__db);
    // Created but not retained.
    new UnitDataRetentionDeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new UnitDataRetentionDeleteAllStatement(__db);
  }

  @Override
  public long insert(UnitDataRetention record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert is OR IGNORE, a record whose id is already stored yields -1 instead of
      // a new row id.
      long _result = __insertionAdapterOfUnitDataRetention.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(List<? extends UnitDataRetention> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids return in input order with -1 for each skipped record; all inserts of the call commit
      // or roll back together.
      List<Long> _result = __insertionAdapterOfUnitDataRetention.insertAndReturnIdsList(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released only after it ends, so the shared statement
    // goes back even when the delete throws.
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
  public void update(UnitDataRetention record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the record's id; when no row has that id nothing changes and no error is
      // raised.
      __updateAdapterOfUnitDataRetention.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(List<? extends UnitDataRetention> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records are updated in one transaction, so an abort on any of them undoes the earlier
      // ones.
      __updateAdapterOfUnitDataRetention.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A list of classes we would like RoomDatabase to prepare converters for.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the embedded period is flattened into plain columns and needs no type
    // converter.
    return Collections.emptyList();
  }
}
