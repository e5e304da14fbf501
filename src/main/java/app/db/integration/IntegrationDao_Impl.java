/*
 * Reads and writes Integration rows of three columns through insert and update adapters built in
 * the constructor on one shared database. insert, update and both deletes first reject calls made
 * inside a suspending Room transaction. Each then wraps its statement in a transaction whose
 * success mark is reached only if nothing threw, so finally either commits or rolls back. The
 * deletes compile a statement per call and release it through closeStatement after the transaction
 * ends, and readRows turns cursor rows back into Integration objects.
 */
package app.db.integration;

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
import com.sollarix.core.model.integration.Integration;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link IntegrationDao}. Each write runs in its own transaction; inserts
 * ignore a row whose key already exists, and upsert then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IntegrationDao_Impl extends IntegrationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Integration> __insertionAdapterOfIntegration;

  public final EntityDeletionOrUpdateAdapter<Integration> __updateAdapterOfIntegration;

  public IntegrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntegration = new EntityInsertionAdapter<Integration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Integration` (`id`,`clientId`,`clientName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Integration value) {
        // The id is written as given, so an id of 0 is stored as 0 rather than replaced by NULL.
        stmt.bindLong(1, value.getId());
        // A null clientId or clientName is bound as SQL NULL.
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
      }
    };
    this.__updateAdapterOfIntegration = new EntityDeletionOrUpdateAdapter<Integration>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws, so the calling method's transaction is never
        // marked successful and rolls back.
        return "UPDATE OR ABORT `Integration` SET `id` = ?,`clientId` = ?,`clientName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Integration value) {
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
        // WHERE id takes the same getter as SET id, so the id itself never changes through this
        // statement.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Integration obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when a row with the same key made OR IGNORE skip this one.
      long _result = __insertionAdapterOfIntegration.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Integration> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in order; the whole list commits together or not at all.
      List<Long> _result = __insertionAdapterOfIntegration.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Integration obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An integration with no matching row changes nothing, and the count handle returns is
      // discarded.
      __updateAdapterOfIntegration.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Integration> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the list is updated within this one transaction.
      __updateAdapterOfIntegration.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Integration obj) {
    __db.beginTransaction();
    try {
      // The base upsert's steps share this single transaction.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Integration> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByClientId(final String clientId) {
    __db.assertNotSuspendingTransaction();
    // The condition clientId = ? is never true for a NULL clientId, so rows stored with a null
    // client id are removed only by deleteAll.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM integration WHERE clientId = ?");
    int _argIndex = 1;
    _stmt.bindString(_argIndex, clientId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether the delete succeeded or
      // threw.
      closeStatement(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM integration");
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  // Ignoring the IOException keeps a close failure from masking an exception from the write or
  // from failing a committed write.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (IOException ignored) {
    }
  }

  private List<Integration> readRows(RoomSQLiteQuery query) {
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; an empty result gives an empty list.
      final List<Integration> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        // SQL NULL in clientId or clientName becomes null in the object.
        final String _tmpClientId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "clientId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "clientId"));
        final String _tmpClientName = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "clientName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "clientName"));
        final Integration _item = new Integration(_tmpId, _tmpClientId, _tmpClientName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
