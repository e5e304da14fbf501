/*
 * Maps Assortment objects to rows and back. The nullable text columns bind as NULL or text,
 * sortedIds and children pass through SollarixTypeConverters as joined text and JSON, and readRows
 * turns a cursor into objects for all three queries. Each single and list write opens its own
 * transaction, and upsert wraps the inherited BaseDao logic in one. observeAssortment keeps its
 * statement acquired for re-queries while the LiveData lives.
 */
package app.assortment;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.network2.SollarixTypeConverters;
import com.sollarix.core.model.assortment.Assortment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link AssortmentDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssortmentDaoImpl extends AssortmentDao {
  // Every statement, transaction and invalidation-tracked query of this DAO runs against this
  // database.
  public final RoomDatabase __db;

  // One converter instance serves both directions, so the text written by bind is read back by
  // readRows.
  public final SollarixTypeConverters __sollarixTypeConverters = new SollarixTypeConverters();

  public final EntityInsertionAdapter<Assortment> __insertionAdapterOfAssortment;

  public final EntityDeletionOrUpdateAdapter<Assortment> __updateAdapterOfAssortment;

  public AssortmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssortment = new EntityInsertionAdapter<Assortment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL rather than 0 for tableId. An Assortment with tableId 0 is
        // written with a NULL key, while tableId 42 is written as 42 and skipped if row 42 already
        // exists.
        return "INSERT OR IGNORE INTO `Assortment` (`parentId`,`parentType`,`entityType`,`sortedIds`,`children`,`tableId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assortment value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentType());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityType());
        }
        // sortedIds has no null branch: the list is bound as the converter's joined text.
        stmt.bindString(4, __sollarixTypeConverters.joinStringList(value.getSortedIds()));
        if (value.getChildren() == null) {
          stmt.bindNull(5);
        } else {
          // children is stored as JSON text, or as NULL when the list is null.
          stmt.bindString(5, __sollarixTypeConverters.assortmentListToJson(value.getChildren()));
        }
        stmt.bindLong(6, value.getTableId());
      }
    };
    this.__updateAdapterOfAssortment = new EntityDeletionOrUpdateAdapter<Assortment>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT finds the row by tableId; an entity whose tableId matches no row changes
        // nothing.
        return "UPDATE OR ABORT `Assortment` SET `parentId` = ?,`parentType` = ?,`entityType` = ?,`sortedIds` = ?,`children` = ?,`tableId` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assortment value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentType());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityType());
        }
        stmt.bindString(4, __sollarixTypeConverters.joinStringList(value.getSortedIds()));
        if (value.getChildren() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __sollarixTypeConverters.assortmentListToJson(value.getChildren()));
        }
        stmt.bindLong(6, value.getTableId());
        // tableId is bound twice: position 6 sets the column to its own value, and position 7 is
        // the WHERE key.
        stmt.bindLong(7, value.getTableId());
      }
    };
  }

  // Returns no converter classes, because the one converter this DAO uses is created in its own
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Assortment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped an existing key.
      long _result = __insertionAdapterOfAssortment.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Assortment> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow the order of objList, with -1 at each position that was skipped.
      List<Long> _result = __insertionAdapterOfAssortment.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Assortment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssortment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Assortment> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates every object in the list within this one transaction.
      __updateAdapterOfAssortment.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Assortment obj) {
    // This method makes no suspending-transaction check. The inherited upsert runs inside this
    // transaction, so all of its writes commit or roll back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Assortment> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Assortment getAssortment(final long parentId) {
    // Only rows with entityType 'room' match, and the parent id is bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM assortment WHERE parentId = ? AND entityType = 'room'", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    try {
      final List<Assortment> _result = readRows(_statement);
      // When several rows match, only the first one the cursor returns is used; no match gives
      // null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Assortment getAssortmentById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM assortment WHERE tableId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    try {
      final List<Assortment> _result = readRows(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<Assortment> observeAssortment(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM assortment WHERE tableId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The LiveData re-runs the query whenever the assortment table is invalidated and emits null
    // when no row has the id. The false argument means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"assortment"}, false, new Callable<Assortment>() {
      @Override
      public Assortment call() throws Exception {
          final List<Assortment> _result = readRows(_statement);
          return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        // The statement stays acquired for every re-query and is released only when the Callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Compiles a new statement on each call instead of sharing one, and closes it in finally.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM assortment");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // An IOException from close is swallowed, so closing cannot replace the delete's own
        // result or exception.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Every read goes through this method. It turns each cursor row into an Assortment and closes
  // the cursor in all cases, including when a column is missing and getColumnIndexOrThrow throws.
  private List<Assortment> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count, so it does not grow while being filled.
      final List<Assortment> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpParentId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "parentId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "parentId"));
        final String _tmpParentType = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "parentType")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "parentType"));
        final String _tmpEntityType = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "entityType")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entityType"));
        // sortedIds is read without an isNull check, so the converter receives the raw column
        // text.
        final List<String> _tmpSortedIds = __sollarixTypeConverters.stringToStringList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds")));
        // A NULL children column stays null; otherwise the JSON is parsed into the nested
        // assortments.
        final List<Assortment> _tmpChildren = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "children")) ? null : __sollarixTypeConverters.jsonToAssortmentList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "children")));
        final long _tmpTableId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "tableId"));
        // The constructor arguments follow the column order of the insert: parentId, parentType,
        // entityType, sortedIds, children, tableId.
        final Assortment _item = new Assortment(_tmpParentId, _tmpParentType, _tmpEntityType, _tmpSortedIds, _tmpChildren, _tmpTableId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
