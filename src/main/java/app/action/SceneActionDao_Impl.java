/*
 * Room data-access implementation for scene action rows. Each write method opens a database
 * transaction and delegates to an insert, update or delete helper built once in the constructor.
 * It marks the transaction successful only after the helper returns and ends it in a finally
 * block, so a thrown exception rolls the work back. The two save methods wrap the inherited base
 * DAO logic in one transaction, so several inner writes commit or fail together. The one read
 * method maps a pooled query's cursor row by row into SceneAction objects, and every helper shares
 * the RoomDatabase given to the constructor.
 */
package app.action;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SceneActionDao_Impl extends SceneActionDao {
    /**
     * Database every helper and query runs against; it also supplies the begin, success and end
     * calls that each write method brackets its work with.
     */
    public final RoomDatabase __db;

    public final SceneActionInsertionAdapter __insertionAdapterOfSceneAction;

    public final SceneActionUpdateAdapter __updateAdapterOfSceneAction;

    public final SceneActionDeleteByIdStatement __preparedStmtOfDeleteById;

    public final SceneActionDeleteAllStatement __preparedStmtOfDeleteAll;

    /**
     * Creates the four statement helpers once, so each can reuse its compiled SQL across calls
     * instead of building a statement for every write.
     */
    public SceneActionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSceneAction = new SceneActionInsertionAdapter(__db);
        this.__updateAdapterOfSceneAction = new SceneActionUpdateAdapter(__db);
        this.__preparedStmtOfDeleteById = new SceneActionDeleteByIdStatement(__db);
        this.__preparedStmtOfDeleteAll = new SceneActionDeleteAllStatement(__db);
    }

    @Override
    public long insert(final SceneAction action) {
        // Rejects a call made from a coroutine context that inherited a suspending transaction
        // before any database work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSceneAction.insertAndReturnId(action);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends SceneAction> actions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfSceneAction.insertAndReturnIdsList(actions);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final SceneAction action) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSceneAction.handle(action);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<? extends SceneAction> actions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSceneAction.handleMultiple(actions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction opens; releasing it in
        // the finally block after endTransaction returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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
    public void saveInTransaction(final SceneAction action) {
        __db.beginTransaction();
        try {
            super.saveInTransaction(action);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveAllInTransaction(final List<? extends SceneAction> actions) {
        __db.beginTransaction();
        try {
            super.saveAllInTransaction(actions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SceneAction> getByDeviceAndScene(final long deviceId, final long sceneId) {
        final String _sql = "SELECT * FROM `sceneaction` WHERE device = ? AND scene = ?";
        // Takes a pooled query object sized for two arguments, which is handed back to the pool in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sceneId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once before the loop; a missing column throws
            // rather than letting a wrong field be read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
            final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
            // Sized from the cursor's row count so the list does not need to grow while filling.
            final List<SceneAction> _result = new ArrayList<SceneAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SceneAction _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpDevice;
                // isNull is checked first because getLong reads SQL NULL as 0, which could not be
                // told apart from a real id of 0.
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
                }
                final Long _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                }
                final Long _tmpScene;
                if (_cursor.isNull(_cursorIndexOfScene)) {
                    _tmpScene = null;
                } else {
                    _tmpScene = _cursor.getLong(_cursorIndexOfScene);
                }
                final Long _tmpFeature;
                if (_cursor.isNull(_cursorIndexOfFeature)) {
                    _tmpFeature = null;
                } else {
                    _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
                }
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                // Booleans are stored as integers, and any non-zero value reads as true, which
                // matches the 1 or 0 the adapters write.
                _tmpActive = _tmp != 0;
                final float _tmpValue;
                // The value was written from a float through bindDouble, so reading it back as a
                // float returns the same number.
                _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                final boolean _tmpCanDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
                _tmpCanDelete = _tmp_1 != 0;
                _item = new SceneAction(_tmpId,_tmpDevice,_tmpRoom,_tmpScene,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no dependency classes; the returned list is always empty.
     */
    public static List<Class<?>> getDependencyClasses() {
        return Collections.emptyList();
    }
}
