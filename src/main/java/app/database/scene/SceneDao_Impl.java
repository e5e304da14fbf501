/*
 * Room data-access implementation for scenes. Writes go through the insertion and update adapters
 * or the two shared delete statements, and each write runs in its own transaction that commits
 * only if no exception escapes. Reads return LiveData whose query reruns whenever the invalidation
 * tracker reports a change to the observed tables. getById reads the scene row, records its id as
 * a key in a map, and then has loadActionsForScenes fill that map with matching SceneAction rows
 * in one IN query, split into batches above 999 keys. The constructor builds every helper from the
 * same RoomDatabase.
 */
package app.database.scene;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;
import com.sollarix.core.model.scene.Scene;
import com.sollarix.core.model.scene.SceneWithActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDao_Impl extends SceneDao {
  // Database that every statement and transaction in this class runs against; the adapters and
  // shared statements are built on this same instance.
  public final RoomDatabase __db;

  // Writes scenes with INSERT OR IGNORE, so a row whose id already exists is skipped instead of
  // failing.
  public final SceneInsertionAdapter insertionAdapter;

  // Rewrites the whole scene row matched by id; used by update and updateList.
  public final SceneUpdateAdapter updateAdapter;

  // Shared statement, so repeated deletes can reuse one compiled statement when it is not already
  // in use.
  public final DeleteSceneByIdStatement deleteByIdStatement;

  public final DeleteAllScenesStatement deleteAllStatement;

  // Runs the base class's replace inside one transaction, so its writes commit together, or roll
  // back together if it throws and setTransactionSuccessful is skipped.
  @Override
  public void replace(final Scene scene) {
    __db.beginTransaction();
    try {
      super.replace(scene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public SceneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new SceneInsertionAdapter(__db);
    this.updateAdapter = new SceneUpdateAdapter(__db);
    this.deleteByIdStatement = new DeleteSceneByIdStatement(__db);
    this.deleteAllStatement = new DeleteAllScenesStatement(__db);
  }

  // Scenes need no type converters, so Room has nothing to register for this DAO.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Scene scene) {
    // Room check that this blocking write is not called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id from the adapter; with INSERT OR IGNORE, an id already in the table leaves that row
      // untouched and raises no constraint error.
      long _result = insertionAdapter.insertAndReturnId(scene);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<java.lang.Long> insertList(final List<? extends Scene> scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, and an exception on any scene rolls back the whole list.
      List<java.lang.Long> _result = insertionAdapter.insertAndReturnIdsList(scenes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after it ends,
    // so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long sceneId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // Binds the id to the single placeholder; an id with no row deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, sceneId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  // Fills each list in the map, keyed by scene id, with the SceneAction rows whose scene column
  // equals that key. Keys with no actions keep their lists unchanged, and the list objects passed
  // in are the ones filled.
  public final void loadActionsForScenes(final LongSparseArray<ArrayList<SceneAction>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      // 999 is SQLite's long-standing default limit on bound parameters. The inner map holds the
      // same list objects, so each recursive call fills the caller's lists. For example, 2100 keys
      // run as batches of 999, 999 and then 102.
      LongSparseArray<ArrayList<SceneAction>> _tmpInnerMap = new LongSparseArray<ArrayList<SceneAction>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded and then replaced with a fresh map. No batch has more than 999
        // keys, so the recursive call goes straight to the query path.
        if (_tmpIndex == 999) {
          loadActionsForScenes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SceneAction>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; this is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        loadActionsForScenes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`device`,`room`,`scene`,`feature`,`active`,`value`,`canDelete` FROM `SceneAction` WHERE `scene` IN (");
    final int _inputSize = _map.size();
    // One ? per key, so three keys give IN (?,?,?); the keys are then bound from slot 1 in map
    // order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "scene");
      // Without a scene column no row can be matched to a key, so the lists are left as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written in the SELECT above, so that list
      // and these indices must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDevice = 1;
      final int _cursorIndexOfRoom = 2;
      final int _cursorIndexOfScene = 3;
      final int _cursorIndexOfFeature = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfCanDelete = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SceneAction> _tmpRelation = _map.get(_tmpKey);
        // Rows whose scene is not among the requested keys are skipped.
        if (_tmpRelation != null) {
          final SceneAction _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpDevice;
          // Nullable id columns become a null Long instead of reading as 0.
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
          // Booleans are stored as integers; any nonzero value reads as true.
          _tmpActive = _tmp != 0;
          final float _tmpValue;
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          final boolean _tmpCanDelete;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
          _tmpCanDelete = _tmp_1 != 0;
          _item_1 = new SceneAction(_tmpId,_tmpDevice,_tmpRoom,_tmpScene,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns LiveData that reruns SELECT * FROM scene each time the scene table is invalidated; the
  // same bound query serves every rerun.
  @Override
  public LiveData<List<Scene>> getAll() {
    final String _sql = "SELECT * FROM scene";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"scene"}, false, new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and a missing one throws, so the mapping does not depend on
          // the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPhoto");
          final int _cursorIndexOfIsInARoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "isInARoutine");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scene _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBackgroundPhoto;
            if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
              _tmpBackgroundPhoto = null;
            } else {
              _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
            }
            final boolean _tmpIsInARoutine;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInARoutine);
            _tmpIsInARoutine = _tmp != 0;
            _item = new Scene(_tmpId,_tmpUnit,_tmpName,_tmpBackgroundPhoto,_tmpIsInARoutine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // Observes both scene and SceneAction, so the value refreshes when either table changes. The
  // true flag and the explicit transaction in call keep the scene read and the actions read
  // consistent with each other.
  @Override
  public LiveData<SceneWithActions> getById(final long sceneId) {
    final String _sql = "SELECT * FROM scene WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SceneAction",
        "scene"}, true, new Callable<SceneWithActions>() {
      @Override
      public SceneWithActions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPhoto");
            final int _cursorIndexOfIsInARoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "isInARoutine");
            // First pass records each returned scene id once, with an empty list for
            // loadActionsForScenes to fill.
            final LongSparseArray<ArrayList<SceneAction>> _collectionActions = new LongSparseArray<ArrayList<SceneAction>>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfId);
              if (_collectionActions.get(_key) == null) {
                _collectionActions.put(_key, new ArrayList<SceneAction>());
              }
            }
            // Rewinds the cursor before the actions query so the result pass starts again from the
            // first row.
            _cursor.moveToPosition(-1);
            loadActionsForScenes(_collectionActions);
            final SceneWithActions _result;
            // No matching row makes the LiveData value null rather than an empty SceneWithActions.
            if (_cursor.moveToFirst()) {
              final Scene _tmpScene;
              // The scene is left null only when every column of the row is NULL.
              if (!((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfUnit)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) && (_cursor.isNull(_cursorIndexOfIsInARoutine)))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpBackgroundPhoto;
                if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
                  _tmpBackgroundPhoto = null;
                } else {
                  _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
                }
                final boolean _tmpIsInARoutine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInARoutine);
                _tmpIsInARoutine = _tmp != 0;
                _tmpScene = new Scene(_tmpId,_tmpUnit,_tmpName,_tmpBackgroundPhoto,_tmpIsInARoutine);
              } else {
                _tmpScene = null;
              }
              // Falls back to an empty list, so actions is never null even if the id was not
              // registered.
              ArrayList<SceneAction> _tmpActionsCollection = _collectionActions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<SceneAction>();
              }
              _result = new SceneWithActions(_tmpScene);
              _result.actions = _tmpActionsCollection;
            } else {
              _result = null;
            }
            // Marked successful only after the actions query and the mapping finish; any exception
            // skips this, and the finally ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // UPDATE OR ABORT keyed on the scene's id: an id with no row changes nothing, and a constraint
  // violation throws and rolls back.
  @Override
  public void update(final Scene scene) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handle(scene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every scene is updated in one transaction, so a failure on any of them leaves all of them
  // unchanged.
  @Override
  public void updateList(final List<? extends Scene> scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handleMultiple(scenes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
