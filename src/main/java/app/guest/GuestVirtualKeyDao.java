/*
 * Reads and writes guests, and assembles each guest with its virtual keys and each key's access
 * options. Writes go through the insert and update adapters or the two shared delete statements,
 * each inside a database transaction. Reads query the guest table and gather guest ids, then call
 * loadVirtualKeys, which gathers key ids and calls loadAccessOptions. Both loaders fill lists that
 * sit in LongSparseArray maps keyed by parent id, so the caller's lists are filled in place. The
 * observe methods rerun the same read whenever the guest, VirtualKey or VirtualKeyAccessOption
 * table changes.
 */
package app.guest;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;
import com.sollarix.core.model.guest.Guest;
import com.sollarix.core.model.guest.GuestWithVirtualKeys;
import com.sollarix.core.model.virtualkey.VirtualKey;
import com.sollarix.core.model.virtualkey.VirtualKeyWithAccessOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestVirtualKeyDao extends GuestDao {
  // The database shared by all adapters and statements below. Every transaction and query in this
  // class runs against it.
  public final RoomDatabase database;

  public final GuestInsertAdapter insertAdapter;

  public final GuestUpdateAdapter updateAdapter;

  public final DeleteGuestByIdStatement deleteByIdStatement;

  public final DeleteAllGuestsStatement deleteAllStatement;

  // Binds the two adapters and the two delete statements to the same database, so their writes
  // share its transactions.
  public GuestVirtualKeyDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new GuestInsertAdapter(database);
    this.updateAdapter = new GuestUpdateAdapter(database);
    this.deleteByIdStatement = new DeleteGuestByIdStatement(database);
    this.deleteAllStatement = new DeleteAllGuestsStatement(database);
  }

  // Returns an empty list because no query here needs a type converter. Booleans and strings are
  // mapped by hand in the loaders.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertGuest(final Guest guest) {
    // Guards against calling this blocking method from inside a suspending transaction. The
    // explicit transaction then ensures the insert is either committed or rolled back as a unit.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = this.insertAdapter.insertAndReturnId(guest);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Long> insertGuestsReturningIds(final List<? extends Guest> guests) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(guests);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void saveGuests(final List<? extends Guest> guests) {
    // Any writes the inherited saveGuests makes through this DAO's other methods join this outer
    // transaction. Their own begin and end calls nest inside it, so the whole save commits or
    // rolls back together.
    this.database.beginTransaction();
    try {
      super.saveGuests(guests);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, which returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long guestId) {
    this.database.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. A guest id with no row simply deletes nothing
    // and raises no error.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, guestId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  // Fills each list in _map with the access options whose virtualKeyId equals that list's key.
  // Keys with no matching rows keep whatever the list already held, which is empty when the list
  // comes from loadVirtualKeys.
  public final void loadAccessOptions(
      final LongSparseArray<ArrayList<VirtualKeyAccessOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<VirtualKeyAccessOption>> _tmpInnerMap = new LongSparseArray<ArrayList<VirtualKeyAccessOption>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once 999 entries are collected, they are flushed as one query and a fresh map is
        // started; the flush below handles the remainder.
        if (_tmpIndex == 999) {
          loadAccessOptions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<VirtualKeyAccessOption>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadAccessOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column order fixes the positions 0 to 5 that are read from the cursor further
    // down. Changing this list means changing those reads as well.
    _stringBuilder.append("SELECT `accessOptionId`,`virtualKeyId`,`name`,`description`,`buildingId`,`id` FROM `VirtualKeyAccessOption` WHERE `virtualKeyId` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated ? per key, for example three keys give IN (?,?,?). The argument
    // count equals the key count because there are no other parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's own ascending key order, starting at parameter index 1, matching the
    // placeholders one for one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "virtualKeyId");
      // If the result has no virtualKeyId column, nothing can be routed to a parent, so the method
      // returns with the lists unchanged. The finally block still closes the cursor.
      if(_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Routes each row to the list of its virtual key. The null check drops rows whose key is
        // not in this chunk.
        final ArrayList<VirtualKeyAccessOption> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final VirtualKeyAccessOption _item_1;
          final long _tmpAccessOptionId;
          _tmpAccessOptionId = _cursor.getLong(0);
          final long _tmpVirtualKeyId;
          _tmpVirtualKeyId = _cursor.getLong(1);
          final String _tmpName;
          if (_cursor.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(2);
          }
          final String _tmpDescription;
          if (_cursor.isNull(3)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(3);
          }
          final long _tmpBuildingId;
          _tmpBuildingId = _cursor.getLong(4);
          _item_1 = new VirtualKeyAccessOption(_tmpAccessOptionId,_tmpVirtualKeyId,_tmpName,_tmpDescription,_tmpBuildingId);
          final long _tmpId;
          _tmpId = _cursor.getLong(5);
          // The id column is not a constructor argument, so it is set after construction, before
          // the option is added.
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by guest id, with that guest's virtual keys, and loads each
  // key's access options before adding it. The chunking mirrors loadAccessOptions, so each query
  // binds at most 999 guest ids.
  public final void loadVirtualKeys(final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadVirtualKeys(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadVirtualKeys(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`guestId`,`startDate`,`endDate`,`startTime`,`endTime`,`daysOfWeek`,`continuous`,`expired`,`createdAt`,`message` FROM `VirtualKey` WHERE `guestId` IN (");
    final int _inputSize = _map.size();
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
    // The cursor is walked twice: the first pass gathers key ids, and the second builds the
    // results once their options are loaded.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // If there is no guestId column, rows cannot be matched to guests, so the method returns and
      // leaves every guest list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestId");
      if(_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      // Maps each virtual key id, read from column 0, to an empty option list. The null check
      // keeps one list per id if a key id repeats.
      final LongSparseArray<ArrayList<VirtualKeyAccessOption>> _tmpAccessOptionsCollection = new LongSparseArray<ArrayList<VirtualKeyAccessOption>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if(_tmpAccessOptionsCollection.get(_tmpKey) == null) {
          _tmpAccessOptionsCollection.put(_tmpKey, new ArrayList<VirtualKeyAccessOption>());
        }
      }
      // Rewinds to before the first row so that the next moveToNext starts at row one again.
      // loadAccessOptions must run between the two passes so the option lists are full when they
      // are attached.
      _cursor.moveToPosition(-1);
      loadAccessOptions(_tmpAccessOptionsCollection);
      while (_cursor.moveToNext()) {
        final ArrayList<VirtualKeyWithAccessOptions> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          // A key id missing from the map falls back to a new empty list, so accessOptions is set
          // to a list on every item built here.
          final ArrayList<VirtualKeyAccessOption> _tmpRelation_1 = _tmpAccessOptionsCollection.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<VirtualKeyAccessOption> _tmpAccessOptionsCollection_1;
          if (_tmpRelation_1 != null) {
            _tmpAccessOptionsCollection_1 = _tmpRelation_1;
          } else {
            _tmpAccessOptionsCollection_1 = new ArrayList<VirtualKeyAccessOption>();
          }
          final VirtualKeyWithAccessOptions _item_1;
          final VirtualKey _tmpVirtualKey;
          // The VirtualKey is built only if at least one of the eleven columns is non-null; a row
          // with all of them null yields a wrapper holding a null key.
          if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(1);
            final String _tmpStartDate;
            if (_cursor.isNull(2)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(2);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(3)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(3);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(4)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(4);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(5)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(5);
            }
            final String _tmpDaysOfWeek;
            if (_cursor.isNull(6)) {
              _tmpDaysOfWeek = null;
            } else {
              _tmpDaysOfWeek = _cursor.getString(6);
            }
            final boolean _tmpContinuous;
            final int _tmp;
            // Booleans are stored as integers: any non-zero value reads as true, and 0 reads as
            // false.
            _tmp = _cursor.getInt(7);
            _tmpContinuous = _tmp != 0;
            final boolean _tmpExpired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(8);
            _tmpExpired = _tmp_1 != 0;
            final String _tmpCreatedAt;
            if (_cursor.isNull(9)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(9);
            }
            final String _tmpMessage;
            if (_cursor.isNull(10)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(10);
            }
            _tmpVirtualKey = new VirtualKey(_tmpId,_tmpGuestId,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpDaysOfWeek,_tmpContinuous,_tmpExpired,_tmpCreatedAt,_tmpMessage);
          }  else  {
            _tmpVirtualKey = null;
          }
          // For example, with guests 7 and 9 and key rows (100, guest 7) and (101, guest 7), guest
          // 7's list gets two items carrying the options of keys 100 and 101, and guest 9's list
          // stays empty.
          _item_1 = new VirtualKeyWithAccessOptions(_tmpVirtualKey);
          _item_1.accessOptions = _tmpAccessOptionsCollection_1;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void updateGuest(final Guest guest) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Updates the row whose id matches the guest. The affected-row count is discarded, so a
      // missing row is not reported.
      this.updateAdapter.handle(guest);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateGuests(final List<? extends Guest> guests) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All updates share one transaction, so an abort on any guest rolls back the updates already
      // applied to the others.
      this.updateAdapter.handleMultiple(guests);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public GuestWithVirtualKeys getGuestWithVirtualKeys(final long guestId) {
    final String _sql = "SELECT * FROM guest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
        final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
        final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _collectionVirtualKeys = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>();
        // First pass: gathers each guest id from the result into the map, with an empty key list
        // for each, so that one loadVirtualKeys call can fetch all of their keys.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionVirtualKeys.get(_tmpKey) == null) {
            _collectionVirtualKeys.put(_tmpKey, new ArrayList<VirtualKeyWithAccessOptions>());
          }
        }
        // Rewinds the cursor so moveToFirst below reads the guest row again after the relation
        // queries have used the database.
        _cursor.moveToPosition(-1);
        loadVirtualKeys(_collectionVirtualKeys);
        final GuestWithVirtualKeys _result;
        // Only the first row is turned into a result; a query on the primary key gives at most one
        // row.
        if(_cursor.moveToFirst()) {
          final Guest _tmpGuest;
          // A row whose seven columns are all null gives a wrapper with a null guest instead of a
          // Guest built from nulls.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHostResidencyId) && _cursor.isNull(_cursorIndexOfHostUnitId))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpHostResidencyId;
            _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
            final long _tmpHostUnitId;
            _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
            _tmpGuest = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
          }  else  {
            _tmpGuest = null;
          }
          final ArrayList<VirtualKeyWithAccessOptions> _tmpVirtualKeysCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // The key list is looked up by the guest id taken from the row, falling back to a new
          // empty list so virtualKeys is never left unset here.
          final ArrayList<VirtualKeyWithAccessOptions> _tmpRelation = _collectionVirtualKeys.get(_tmpKey_1);
          if (_tmpRelation != null) {
            _tmpVirtualKeysCollection = _tmpRelation;
          } else {
            _tmpVirtualKeysCollection = new ArrayList<VirtualKeyWithAccessOptions>();
          }
          _result = new GuestWithVirtualKeys(_tmpGuest);
          _result.virtualKeys = _tmpVirtualKeysCollection;
        } else {
          _result = null;
        }
        // Marks the read transaction successful before returning. The inner finally closes the
        // cursor and releases the query, then the outer finally ends the transaction.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<GuestWithVirtualKeys> observeGuestWithVirtualKeys(final long guestId) {
    // The query is bound once here and reused by every rerun of call(); finalize releases it only
    // when the callable itself is collected.
    final String _sql = "SELECT * FROM guest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    // The table names are those the invalidation tracker watches. The true flag makes each
    // recomputation run inside a transaction, matching the begin and end calls in call().
    return database.getInvalidationTracker().createLiveData(new String[]{"VirtualKeyAccessOption","VirtualKey","guest"}, true, new Callable<GuestWithVirtualKeys>() {
      @Override
      public GuestWithVirtualKeys call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
            final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
            final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _collectionVirtualKeys = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>();
            // Same two-pass read as getGuestWithVirtualKeys: gather ids, load the relations,
            // rewind, then build the result.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionVirtualKeys.get(_tmpKey) == null) {
                _collectionVirtualKeys.put(_tmpKey, new ArrayList<VirtualKeyWithAccessOptions>());
              }
            }
            _cursor.moveToPosition(-1);
            loadVirtualKeys(_collectionVirtualKeys);
            final GuestWithVirtualKeys _result;
            if(_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHostResidencyId) && _cursor.isNull(_cursorIndexOfHostUnitId))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final long _tmpHostResidencyId;
                _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
                final long _tmpHostUnitId;
                _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
                _tmpGuest = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
              }  else  {
                _tmpGuest = null;
              }
              final ArrayList<VirtualKeyWithAccessOptions> _tmpVirtualKeysCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<VirtualKeyWithAccessOptions> _tmpRelation = _collectionVirtualKeys.get(_tmpKey_1);
              if (_tmpRelation != null) {
                _tmpVirtualKeysCollection = _tmpRelation;
              } else {
                _tmpVirtualKeysCollection = new ArrayList<VirtualKeyWithAccessOptions>();
              }
              _result = new GuestWithVirtualKeys(_tmpGuest);
              _result.virtualKeys = _tmpVirtualKeysCollection;
            } else {
              _result = null;
            }
            // Marks the transaction successful so its end commits rather than rolls back. The
            // statement is not released here, because later reruns reuse it.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Releases the shared query when the callable is collected, since the LiveData may rerun it
      // any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GuestWithVirtualKeys>> observeGuestsByHostUnit(final long hostUnitId) {
    final String _sql = "SELECT * FROM guest WHERE hostUnitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostUnitId);
    return database.getInvalidationTracker().createLiveData(new String[]{"VirtualKeyAccessOption","VirtualKey","guest"}, true, new Callable<List<GuestWithVirtualKeys>>() {
      @Override
      public List<GuestWithVirtualKeys> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
            final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
            // Each guest id in the unit gets its own list, so one loadVirtualKeys call, chunked at
            // 999 ids, fetches keys for every guest at once.
            final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _collectionVirtualKeys = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionVirtualKeys.get(_tmpKey) == null) {
                _collectionVirtualKeys.put(_tmpKey, new ArrayList<VirtualKeyWithAccessOptions>());
              }
            }
            _cursor.moveToPosition(-1);
            loadVirtualKeys(_collectionVirtualKeys);
            // Sized to the row count so that each guest row adds exactly one item, in cursor
            // order.
            final List<GuestWithVirtualKeys> _result = new ArrayList<GuestWithVirtualKeys>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestWithVirtualKeys _item;
              final Guest _tmpGuest;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHostResidencyId) && _cursor.isNull(_cursorIndexOfHostUnitId))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final long _tmpHostResidencyId;
                _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
                final long _tmpHostUnitId;
                _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
                _tmpGuest = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
              }  else  {
                _tmpGuest = null;
              }
              final ArrayList<VirtualKeyWithAccessOptions> _tmpVirtualKeysCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Lists are shared by id, so a guest id appearing on two rows would attach the same
              // key list to both items.
              final ArrayList<VirtualKeyWithAccessOptions> _tmpRelation = _collectionVirtualKeys.get(_tmpKey_1);
              if (_tmpRelation != null) {
                _tmpVirtualKeysCollection = _tmpRelation;
              } else {
                _tmpVirtualKeysCollection = new ArrayList<VirtualKeyWithAccessOptions>();
              }
              _item = new GuestWithVirtualKeys(_tmpGuest);
              _item.virtualKeys = _tmpVirtualKeysCollection;
              _result.add(_item);
            }
            // Commits the read transaction before returning, so the whole list reflects one
            // consistent state of the three tables.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Same release on collection as in observeGuestWithVirtualKeys; the bound host unit id stays
      // fixed for the life of this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
