/*
 * Implements KSReadersDao on top of a RoomDatabase. Writes go through adapter fields or shared
 * delete statements, each inside a transaction that rolls back if the write throws. Reads acquire
 * a pooled RoomSQLiteQuery, run it with DBUtil.query and map each row by looking up columns by
 * name. They then close the cursor and release the query in a finally block. Readers, building
 * locations, card details and Telmetia credentials each have one static row mapper, so the list
 * query and the single lookup build the same object. Nullable columns go through getString,
 * getInteger or getBoolean, which keep SQL NULL as null.
 */
package com.dallanex.kastlesdk.storage.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.database.converters.KSCredentialScheduleConverter;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of KSReadersDao, in the form Room generates: the insertion adapters and
 * shared statements of this folder do the writes, and each query maps its cursor to the entity.
 */
public final class KSReadersDao_Impl extends KSReadersDao {
    /**
     * Every adapter, shared statement and query of this DAO is bound to this one database, and
     * transactions begin and end on it directly.
     */
    public final RoomDatabase __db;
    /**
     * Each adapter field is created once in the constructor and reused by its insert method on
     * every call, so no per-call setup is needed.
     */
    public final ReaderInsertionAdapter __insertionAdapterOfKSReaderNetworkData;
    public final GeofenceInsertionAdapter __insertionAdapterOfKSBuildingLocationNetworkData;
    public final KSReadersDao_Impl$3 __insertionAdapterOfKSValidKeyNetworkData;
    public final KSReadersDao_Impl$4 __insertionAdapterOfKSElevatorBuildingData;
    public final KSReadersDao_Impl$5 __insertionAdapterOfKSElevatorFloorData;
    public final KSReadersDao_Impl$6 __insertionAdapterOfKSReaderInstSubscriptionNetworkData;
    public final KSReadersDao_Impl$7 __insertionAdapterOfKSEncryptionCredentialsGUID;
    public final KSReadersDao_Impl$8 __insertionAdapterOfKSCardDetailsNetworkData;
    public final BuildingDetailsInsertionAdapter __insertionAdapterOfKSBuildingDetailsNetworkData;
    public final BeaconDataInsertionAdapter __insertionAdapterOfKSBeaconNetworkData;
    public final KSReadersDao_Impl$9 __insertionAdapterOfKSTelmetiaCredentialData;
    public final TelmetiaLockTourInsertionAdapter __insertionAdapterOfKSTelmetiaLockTourData;
    public final TelmetiaSecurityTokenInsertionAdapter __insertionAdapterOfKSTelmetiaSecurityTokenData;
    /**
     * Used only by updateElevatorFloorDetails, through handleMultiple.
     */
    public final ElevatorFloorUpdateAdapter __updateAdapterOfKSElevatorFloorData;
    /**
     * These four shared statements are reused across calls; executeUpdateDelete acquires and
     * releases them around each run.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllBeaconData;
    public final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaCredentialDetailsByReaderId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaLockTourByReaderId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaSecurityTokenByReaderId;
    /**
     * Turns the crSch column text back into its list when lock tours are read; one instance serves
     * every read of this DAO.
     */
    public final KSCredentialScheduleConverter __kSCredentialScheduleConverter = new KSCredentialScheduleConverter();

    /**
     * Builds every adapter and shared statement against the same database up front, so the write
     * methods only have to run them inside a transaction.
     */
    public KSReadersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKSReaderNetworkData = new ReaderInsertionAdapter(__db);
        this.__insertionAdapterOfKSBuildingLocationNetworkData = new GeofenceInsertionAdapter(__db);
        this.__insertionAdapterOfKSValidKeyNetworkData = new KSReadersDao_Impl$3(__db);
        this.__insertionAdapterOfKSElevatorBuildingData = new KSReadersDao_Impl$4(__db);
        this.__insertionAdapterOfKSElevatorFloorData = new KSReadersDao_Impl$5(__db);
        this.__insertionAdapterOfKSReaderInstSubscriptionNetworkData = new KSReadersDao_Impl$6(__db);
        this.__insertionAdapterOfKSEncryptionCredentialsGUID = new KSReadersDao_Impl$7(__db);
        this.__insertionAdapterOfKSCardDetailsNetworkData = new KSReadersDao_Impl$8(__db);
        this.__insertionAdapterOfKSBuildingDetailsNetworkData = new BuildingDetailsInsertionAdapter(__db);
        this.__insertionAdapterOfKSBeaconNetworkData = new BeaconDataInsertionAdapter(__db);
        this.__insertionAdapterOfKSTelmetiaCredentialData = new KSReadersDao_Impl$9(__db);
        this.__insertionAdapterOfKSTelmetiaLockTourData = new TelmetiaLockTourInsertionAdapter(__db);
        this.__insertionAdapterOfKSTelmetiaSecurityTokenData = new TelmetiaSecurityTokenInsertionAdapter(__db);
        this.__updateAdapterOfKSElevatorFloorData = new ElevatorFloorUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAllBeaconData = new DeleteAllBeaconDataStatement(__db);
        this.__preparedStmtOfDeleteTelmetiaCredentialDetailsByReaderId = new DeleteTelmetiaCredentialDetailsByReaderStatement(__db);
        this.__preparedStmtOfDeleteTelmetiaLockTourByReaderId = new DeleteTelmetiaLockTourByReaderStatement(__db);
        this.__preparedStmtOfDeleteTelmetiaSecurityTokenByReaderId = new DeleteTelmetiaSecurityTokenByReaderStatement(__db);
    }

    /**
     * Writes the whole list in one transaction. If any row fails, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call, so no partial list stays in the
     * table.
     */
    @Override
    public void insertAll(List<KSReaderNetworkData> readers) {
        // Room's check that no suspending transaction is active on this thread; every method here
        // makes it before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSReaderNetworkData.insert(readers);
            // Marks the transaction for commit only after the whole insert has returned; reaching
            // endTransaction without this mark rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed, even when the insert throws; the
            // exception still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void insertBuildingsData(List<KSBuildingLocationNetworkData> buildings) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing transaction as insertAll, applied to the building location list.
            __insertionAdapterOfKSBuildingLocationNetworkData.insert(buildings);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertKeysData(List<KSValidKeyNetworkData> keys) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The keys list is written all-or-nothing, like the other inserts.
            __insertionAdapterOfKSValidKeyNetworkData.insert(keys);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertElevatorBuildingDetails(List<KSElevatorBuildingData> buildings) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSElevatorBuildingData.insert(buildings);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertElevatorFloorDetails(List<KSElevatorFloorData> floors) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Floors are inserted here; changes to stored floors go through
            // updateElevatorFloorDetails and its update adapter.
            __insertionAdapterOfKSElevatorFloorData.insert(floors);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> subscriptions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If a later subscription in the list throws, the rollback also removes the ones
            // already written in this call.
            __insertionAdapterOfKSReaderInstSubscriptionNetworkData.insert(subscriptions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertEncryptionCredentialsGUID(List<KSEncryptionCredentialsGUID> guids) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSEncryptionCredentialsGUID.insert(guids);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCardDetails(List<KSCardDetailsNetworkData> cardDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSCardDetailsNetworkData.insert(cardDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBuildingDetails(List<KSBuildingDetailsNetworkData> buildingDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSBuildingDetailsNetworkData.insert(buildingDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBeaconData(List<KSBeaconNetworkData> beacons) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSBeaconNetworkData.insert(beacons);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTelmetiaCredentialData(KSTelmetiaCredentialData credentialData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A single entity rather than a list; the transaction still makes the write
            // all-or-nothing.
            __insertionAdapterOfKSTelmetiaCredentialData.insert(credentialData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTelmetiaLockTourData(List<KSTelmetiaLockTourData> lockTours) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Lock tours are written as a list in one transaction; their crSch values are read
            // back through the schedule converter in queryTelmetiaLockTours.
            __insertionAdapterOfKSTelmetiaLockTourData.insert(lockTours);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTelmetiaSecurityTokenData(List<KSTelmetiaSecurityTokenData> tokens) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKSTelmetiaSecurityTokenData.insert(tokens);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateElevatorFloorDetails(List<KSElevatorFloorData> floors) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple applies the update to each floor in turn, inside this one
            // transaction, so a failure part way undoes the earlier floors too.
            __updateAdapterOfKSElevatorFloorData.handleMultiple(floors);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllBeaconData() {
        // Passes null because the DELETE declared in KSReadersDao has no placeholder: nothing is
        // bound and every beacon row is removed.
        executeUpdateDelete(__preparedStmtOfDeleteAllBeaconData, null);
    }

    @Override
    public void deleteTelmetiaCredentialDetailsByReaderId(int readerId) {
        // The int is boxed to an Integer here and unboxed again for bindLong in
        // executeUpdateDelete.
        executeUpdateDelete(__preparedStmtOfDeleteTelmetiaCredentialDetailsByReaderId, readerId);
    }

    @Override
    public void deleteTelmetiaLockTourByReaderId(int readerId) {
        executeUpdateDelete(__preparedStmtOfDeleteTelmetiaLockTourByReaderId, readerId);
    }

    @Override
    public void deleteTelmetiaSecurityTokenByReaderId(int readerId) {
        executeUpdateDelete(__preparedStmtOfDeleteTelmetiaSecurityTokenByReaderId, readerId);
    }

    /**
     * Runs a shared statement with its one optional argument inside a transaction.
     */
    public void executeUpdateDelete(SharedSQLiteStatement statement, Integer argument) {
        // Asserted before acquire, so a rejected call never takes the shared statement.
        __db.assertNotSuspendingTransaction();
        // acquire hands out the compiled statement shared with other callers of the same
        // SharedSQLiteStatement, so it has to be given back by release below.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // Binds placeholder 1 only. For example, deleteTelmetiaLockTourByReaderId(7) binds 7 to
        // the single ? of its DELETE, while deleteAllBeaconData passes null and binds nothing.
        if (argument != null) {
            _stmt.bindLong(1, argument);
        }
        // The transaction sits inside the outer try, so release runs whether the delete commits,
        // rolls back or throws.
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is dropped, so a readerId with no rows is not an error
                // and callers cannot tell whether anything was removed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement for reuse; skipping this would leave it held and force a new
            // compile on the next acquire.
            statement.release(_stmt);
        }
    }

    @Override
    public List<KSReaderNetworkData> getReadersData() {
        // Zero bound arguments. RoomSQLiteQuery instances are pooled, so each one acquired is
        // released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM readers", 0);
        __db.assertNotSuspendingTransaction();
        // A plain query: the cursor is not copied and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the row count up front; an empty table returns an empty list, not null.
            final List<KSReaderNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row is built by the shared readReader, the same mapping
                // getReaderDataByReaderId uses.
                _result.add(readReader(_cursor));
            }
            return _result;
        } finally {
            // Both close and release run even when mapping throws, for example on a missing
            // column.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KSReaderNetworkData getReaderDataByReaderId(int readerId) {
        // The argument count given to acquire, here 1, must match the number of ? placeholders
        // bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM readers WHERE readerId = ?", 1);
        _statement.bindLong(1, readerId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first matching row is mapped, and the result is null when no row matches;
            // extra rows with the same readerId are ignored.
            return _cursor.moveToFirst() ? readReader(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSBuildingLocationNetworkData> getGeoFenceData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geofence", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSBuildingLocationNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Built by readBuildingLocation, which keeps missing coordinates as null.
                _result.add(readBuildingLocation(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KSBuildingLocationNetworkData getBuildingLocationByBuildingId(int buildingId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geofence WHERE buildingId = ?", 1);
        _statement.bindLong(1, buildingId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Null when no building location has this buildingId.
            return _cursor.moveToFirst() ? readBuildingLocation(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSValidKeyNetworkData> getKeysByReaderId(Integer readerId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM keys WHERE readerId = ?", 1);
        // A null readerId binds SQL NULL. Since readerId = NULL is never true, the result is then
        // an empty list.
        if (readerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, readerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once per query, not per row, and a missing column
            // throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bleKey");
            final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
            final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
            final List<KSValidKeyNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSValidKeyNetworkData _item = new KSValidKeyNetworkData();
                // id is read as a primitive int, while the other three columns go through the
                // helpers that keep NULL as null.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.bleKey = getString(_cursor, _cursorIndexOfBleKey);
                _item.validDate = getString(_cursor, _cursorIndexOfValidDate);
                _item.readerId = getInteger(_cursor, _cursorIndexOfReaderId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSElevatorBuildingData> getElevatorBuildingDetails() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM elevator_building", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
            final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
            final int _cursorIndexOfIsDefaultBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultBuilding");
            final List<KSElevatorBuildingData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSElevatorBuildingData _item = new KSElevatorBuildingData();
                // buildingId stays null when the column is NULL, so callers must not unbox it
                // without a check.
                _item.buildingId = getInteger(_cursor, _cursorIndexOfBuildingId);
                _item.buildingNumber = getString(_cursor, _cursorIndexOfBuildingNumber);
                // Booleans are stored as integers, and any non-zero value, for example 1, reads as
                // true.
                _item.isDefaultBuilding = _cursor.getInt(_cursorIndexOfIsDefaultBuilding) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSElevatorFloorData> getElevatorFloorDetails() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM elevator_floor", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All eight column positions are resolved before the loop, as in
            // getElevatorBuildingDetails.
            final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
            final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
            final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
            final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
            final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
            final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
            final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
            final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
            final List<KSElevatorFloorData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSElevatorFloorData _item = new KSElevatorFloorData();
                _item.floorId = getInteger(_cursor, _cursorIndexOfFloorId);
                _item.buildingId = getInteger(_cursor, _cursorIndexOfBuildingId);
                _item.floorCode = getString(_cursor, _cursorIndexOfFloorCode);
                _item.buttonLabel = getString(_cursor, _cursorIndexOfButtonLabel);
                _item.floorNumber = getInteger(_cursor, _cursorIndexOfFloorNumber);
                _item.elevatorType = getInteger(_cursor, _cursorIndexOfElevatorType);
                // Both default flags use the same int-to-boolean rule as isDefaultBuilding; they
                // are primitive booleans with no null state.
                _item.isDefaultFloor = _cursor.getInt(_cursorIndexOfIsDefaultFloor) != 0;
                _item.isDefaultDownFloor = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reader_inst_subscription", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All seven subscription columns are read through the nullable helpers, so a missing
            // value stays null in every field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
            final int _cursorIndexOfInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "instId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
            final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
            final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
            final List<KSReaderInstSubscriptionNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSReaderInstSubscriptionNetworkData _item = new KSReaderInstSubscriptionNetworkData();
                _item.id = getInteger(_cursor, _cursorIndexOfId);
                _item.buildingId = getInteger(_cursor, _cursorIndexOfBuildingId);
                _item.instId = getInteger(_cursor, _cursorIndexOfInstId);
                _item.moduleId = getInteger(_cursor, _cursorIndexOfModuleId);
                _item.moduleName = getString(_cursor, _cursorIndexOfModuleName);
                _item.moduleFlag = getInteger(_cursor, _cursorIndexOfModuleFlag);
                _item.displayText = getString(_cursor, _cursorIndexOfDisplayText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSEncryptionCredentialsGUID> getEncryptionCredentialsGUID() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM encryption_guid", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid");
            final int _cursorIndexOfObfuscatedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "obfuscatedGuid");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
            final List<KSEncryptionCredentialsGUID> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSEncryptionCredentialsGUID _item = new KSEncryptionCredentialsGUID();
                // id is a primitive int, while enterpriseId is a nullable Integer.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.sourceGuid = getString(_cursor, _cursorIndexOfSourceGuid);
                _item.obfuscatedGuid = getString(_cursor, _cursorIndexOfObfuscatedGuid);
                _item.enterpriseId = getInteger(_cursor, _cursorIndexOfEnterpriseId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSCardDetailsNetworkData> getCardDetailsList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM card_details", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSCardDetailsNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Built by readCardDetails, which maps the lower-camel column names onto the
                // entity's fields.
                _result.add(readCardDetails(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KSCardDetailsNetworkData getCardDetailsByCardFormatId(int cardFormatId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM card_details WHERE cardFormatId = ?", 1);
        _statement.bindLong(1, cardFormatId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Null when no card format with this id is stored; only the first match is mapped.
            return _cursor.moveToFirst() ? readCardDetails(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSBeaconNetworkData> getBeaconDataList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM beacon_data", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSBeaconNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSBeaconNetworkData _item = new KSBeaconNetworkData();
                // Unlike the queries above, each column index is looked up inside the loop for
                // every row. Integer fields read with getInt, while text fields go through
                // getString.
                _item.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
                _item.vObjectID = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID"));
                _item.isBeacon = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isBeacon"));
                _item.floorNumber = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber"));
                _item.description = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
                _item.instID = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "instID"));
                _item.floorLabel = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "floorLabel"));
                _item.buildingNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber"));
                _item.beaconType = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "beaconType"));
                _item.floorDescription = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription"));
                _item.floorId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "floorId"));
                _item.buildingId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
                _item.hotSpotId = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "hotSpotId"));
                _item.readerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "readerId"));
                _item.ReaderFlag = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ReaderFlag"));
                _item.ReaderConfig = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ReaderConfig"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSBuildingDetailsNetworkData> getBuildingDetails() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building_details", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSBuildingDetailsNetworkData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSBuildingDetailsNetworkData _item = new KSBuildingDetailsNetworkData();
                _item.credentialSourceGuid = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "credentialSourceGuid"));
                // institutionId and buildingId are read as primitives, while the text columns keep
                // NULL as null.
                _item.institutionId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "institutionId"));
                _item.institutionName = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName"));
                _item.enterpriseName = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName"));
                _item.buildingId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
                _item.buildingAddress = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress"));
                _item.buildingNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSTelmetiaCredentialData> getTelmetiaCredentialDataList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM telmetia_credential_details", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSTelmetiaCredentialData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // readTelmetiaCredential fills only the credential's own columns; its lock tour
                // and token lists stay unset here.
                _result.add(readTelmetiaCredential(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KSTelmetiaCredentialData getTelmetiaCredentialDataByReaderId(int readerId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM telmetia_credential_details WHERE readerId = ?", 1);
        _statement.bindLong(1, readerId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Null when the reader has no credential row, in which case KSDatabaseUtil skips
            // loading its lists.
            return _cursor.moveToFirst() ? readTelmetiaCredential(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSTelmetiaLockTourData> getTelmetiaLockTourDataList() {
        // The acquired query is handed to queryTelmetiaLockTours, which runs it and releases it.
        return queryTelmetiaLockTours(RoomSQLiteQuery.acquire("SELECT * FROM telmetia_lock_tour", 0));
    }

    @Override
    public List<KSTelmetiaLockTourData> getTelmetiaLockTourDataByReaderId(int readerId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM telmetia_lock_tour WHERE readerId = ?", 1);
        // Bound before the hand-off, because queryTelmetiaLockTours runs the query as it receives
        // it.
        _statement.bindLong(1, readerId);
        return queryTelmetiaLockTours(_statement);
    }

    /**
     * Shared by both lock tour queries. It takes ownership of the statement passed in and releases
     * it in its finally block, so callers must not reuse or release it themselves.
     */
    public List<KSTelmetiaLockTourData> queryTelmetiaLockTours(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSTelmetiaLockTourData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSTelmetiaLockTourData _item = new KSTelmetiaLockTourData();
                _item.usrID = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "usrID"));
                _item.adaEn = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "adaEn"));
                _item.actDtTm = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "actDtTm"));
                _item.expDtTm = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "expDtTm"));
                _item.fnctn = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "fnctn"));
                // crSch is stored as text, and the converter turns it back into a list; a NULL
                // column reaches the converter as null.
                _item.crSch = __kSCredentialScheduleConverter.toTelmetiaLockTourList(getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "crSch")));
                _item.primeCr = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "primeCr"));
                _item.prCrTyp = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "prCrTyp"));
                _item.scndCr = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "scndCr"));
                _item.scndCrTyp = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "scndCrTyp"));
                _item.activeDtTM = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "activeDtTM"));
                _item.expiryDtTM = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDtTM"));
                // readerId is read as a primitive int; it is the key that KSDatabaseUtil uses to
                // attach these rows to a credential.
                _item.readerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "readerId"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<KSTelmetiaSecurityTokenData> getTelmetiaSecurityTokenDataByReaderId(int readerId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM telmetia_security_token WHERE readerId = ?", 1);
        // Every token row for the reader is returned, in whatever order the query yields them.
        _statement.bindLong(1, readerId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KSTelmetiaSecurityTokenData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KSTelmetiaSecurityTokenData _item = new KSTelmetiaSecurityTokenData();
                _item.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
                _item.accessTime = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime"));
                _item.telmetiaSecurityToken = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaSecurityToken"));
                // Read with getLong because millisecond values overflow int: 1,700,000,000,000 is
                // far above the int maximum of 2,147,483,647.
                _item.accessTimeInMilliseconds = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "accessTimeInMilliseconds"));
                _item.readerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "readerId"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KSTelmetiaCipherData getTelmetiaCipherData() {
        // LIMIT 1 together with moveToFirst means at most one cipher row is ever read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM telmetia_cipher LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty cipher table gives null rather than an object with empty fields.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final KSTelmetiaCipherData _result = new KSTelmetiaCipherData();
            _result.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
            _result.value = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "value"));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Static so that both getReadersData and getReaderDataByReaderId use it; the cursor must
     * already be on the row to read.
     */
    public static KSReaderNetworkData readReader(Cursor _cursor) {
        final KSReaderNetworkData _item = new KSReaderNetworkData();
        _item.readerId = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "readerId"));
        _item.readerType = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "readerType"));
        _item.companyID = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "companyID"));
        // isAssigned is a nullable Boolean: 1 reads as true, 0 as false and NULL as null.
        _item.isAssigned = getBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned"));
        _item.presenceRssi = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi"));
        _item.fastScanRssi = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi"));
        _item.actionRssi = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi"));
        _item.bLEOfflineGuid = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid"));
        _item.nCBLEIntentRequired = getBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired"));
        _item.sensitivity = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity"));
        _item.vObjectID = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID"));
        _item.buildingId = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
        _item.description = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
        _item.readerDesignator = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator"));
        _item.floorDescription = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription"));
        _item.lockType = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "lockType"));
        _item.serialNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber"));
        _item.readerNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber"));
        _item.remoteUnlockMode = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode"));
        _item.floorId = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "floorId"));
        _item.ownerInstID = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID"));
        _item.tamperCredential = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential"));
        _item.doorCredential = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential"));
        _item.wiegandCredentialBits = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits"));
        _item.readerPublicKey = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey"));
        _item.readerConfigType = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType"));
        _item.manufacturerNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber"));
        // doorOpenTime and nonBLEReaderFlag are read as primitives, so they have no null state,
        // unlike the other numeric columns.
        _item.doorOpenTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime"));
        _item.nonBLEReaderFlag = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag"));
        _item.remoteUnlockSupport = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport"));
        return _item;
    }

    public static KSBuildingLocationNetworkData readBuildingLocation(Cursor _cursor) {
        final KSBuildingLocationNetworkData _item = new KSBuildingLocationNetworkData();
        _item.buildingId = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId"));
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        // Each coordinate is checked for NULL first, so a missing location stays null instead of
        // 0.0, which is itself a valid coordinate.
        _item.latitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        _item.longitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
        _item.buildingAddress = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress"));
        _item.buildingNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber"));
        _item.iosRadius = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius"));
        _item.androidRadius = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius"));
        _item.emergencyNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber"));
        return _item;
    }

    public static KSCardDetailsNetworkData readCardDetails(Cursor _cursor) {
        final KSCardDetailsNetworkData _item = new KSCardDetailsNetworkData();
        // The column names are lower-camel while some fields are capitalized: the cardId column
        // fills CardID, and externalNumber fills ExternalNumber.
        _item.ExternalNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber"));
        _item.CardID = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "cardId"));
        _item.VirtualCard = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard"));
        _item.cardFormatId = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "cardFormatId"));
        _item.cityCode = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode"));
        _item.offlineCode = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCode"));
        _item.cardNumber = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber"));
        _item.bitCount = getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "bitCount"));
        _item.sourceGuid = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid"));
        return _item;
    }

    /**
     * Maps only the credential's own columns; KSDatabaseUtil.getTelmetiaTouringDataByReaderId
     * attaches the touring command and token lists afterwards.
     */
    public static KSTelmetiaCredentialData readTelmetiaCredential(Cursor _cursor) {
        final KSTelmetiaCredentialData _item = new KSTelmetiaCredentialData();
        _item.readerId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "readerId"));
        _item.lockSerialNumber = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "lockSerialNumber"));
        _item.tempKey = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "tempKey"));
        _item.telmetiaSecurityToken = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaSecurityToken"));
        _item.tempKeyExpire = getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "tempKeyExpire"));
        // Any non-zero stored value, such as 1, makes configuration required.
        _item.isConfigurationRequired = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigurationRequired")) != 0;
        return _item;
    }

    public static String getString(Cursor cursor, int index) {
        // isNull is checked first, so a NULL column is returned as null rather than left to the
        // cursor's own handling.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Integer getInteger(Cursor cursor, int index) {
        // Without the check, getInt would read NULL as 0, the same as a stored 0; here NULL gives
        // null and 0 gives 0.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static Boolean getBoolean(Cursor cursor, int index) {
        // Three outcomes: 2 gives true, 0 gives false and NULL gives null.
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }
}
