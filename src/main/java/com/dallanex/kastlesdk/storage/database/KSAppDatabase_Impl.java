/*
 * Sets up and maintains the on-device SQLite database through Room. The open helper built in
 * createOpenHelper creates fourteen tables plus Room's master table on first open. After a
 * migration it checks each table's actual shape against the expected one, and it drops them all
 * when a destructive migration is chosen. Opening hands the connection to the base class and
 * starts the invalidation tracker, whose table list names the same fourteen tables so change
 * observers fire. clearAllTables empties every table in one transaction and then compacts the
 * file, while daoAccess lazily builds one DAO bound to this database and shares it across threads.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that Room instantiates in place of the abstract KSAppDatabase. It supplies the
 * schema, the table list for invalidation, the bulk clear and the DAO accessor that the abstract
 * parent declares.
 */
public final class KSAppDatabase_Impl extends KSAppDatabase {
  /**
   * Holds the single DAO once it is built and stays null until the first daoAccess call. It is
   * volatile so that the unsynchronized null check in daoAccess sees a fully constructed instance
   * written by another thread.
   */
  public volatile KSReadersDao_Impl _kSReadersDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for its connections. Nothing is opened here;
   * the callback below runs only when a connection is first requested from the returned helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper turns the framework's create, upgrade and open events into calls on the
    // delegate below. 12 is the schema version it compares with the version stored in the file to
    // decide whether to create, migrate or simply open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Readers table with 30 columns, keyed by readerId; only doorOpenTime and nonBLEReaderFlag
        // are NOT NULL. Any change to a column name, type or NOT NULL here must be mirrored in the
        // readers block of onValidateSchema, or validation fails on this table after every later
        // migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readers` (`readerId` INTEGER, `readerType` INTEGER, `companyID` INTEGER, `isAssigned` INTEGER, `presenceRssi` INTEGER, `fastScanRssi` INTEGER, `actionRssi` INTEGER, `bLEOfflineGuid` TEXT, `nCBLEIntentRequired` INTEGER, `sensitivity` INTEGER, `vObjectID` INTEGER, `buildingId` INTEGER, `description` TEXT, `readerDesignator` TEXT, `floorDescription` TEXT, `lockType` TEXT, `serialNumber` TEXT, `readerNumber` TEXT, `remoteUnlockMode` INTEGER, `floorId` INTEGER, `ownerInstID` INTEGER, `tamperCredential` TEXT, `doorCredential` TEXT, `wiegandCredentialBits` INTEGER, `readerPublicKey` TEXT, `readerConfigType` INTEGER, `manufacturerNumber` TEXT, `doorOpenTime` INTEGER NOT NULL, `nonBLEReaderFlag` INTEGER NOT NULL, `remoteUnlockSupport` INTEGER, PRIMARY KEY(`readerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence` (`buildingId` INTEGER, `latitude` REAL, `longitude` REAL, `buildingAddress` TEXT, `buildingNumber` TEXT, `iosRadius` INTEGER, `androidRadius` INTEGER, `emergencyNumber` TEXT, PRIMARY KEY(`buildingId`))");
        // The key is an AUTOINCREMENT rowid declared NOT NULL, so an insert that omits id gets a
        // value above any ever used instead of reusing the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bleKey` TEXT, `validDate` TEXT, `readerId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevator_building` (`buildingId` INTEGER, `buildingNumber` TEXT, `isDefaultBuilding` INTEGER NOT NULL, PRIMARY KEY(`buildingId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevator_floor` (`floorId` INTEGER, `buildingId` INTEGER, `floorCode` TEXT, `buttonLabel` TEXT, `floorNumber` INTEGER, `elevatorType` INTEGER, `isDefaultFloor` INTEGER NOT NULL, `isDefaultDownFloor` INTEGER NOT NULL, PRIMARY KEY(`floorId`))");
        // Unlike keys, this AUTOINCREMENT id has no NOT NULL, and its validation entry uses
        // notNull false to match. The DDL and the validation entry must stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reader_inst_subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `buildingId` INTEGER, `instId` INTEGER, `moduleId` INTEGER, `moduleName` TEXT, `moduleFlag` INTEGER, `displayText` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_credential_details` (`readerId` INTEGER NOT NULL, `lockSerialNumber` TEXT, `tempKey` TEXT, `telmetiaSecurityToken` TEXT, `tempKeyExpire` TEXT, `isConfigurationRequired` INTEGER NOT NULL, PRIMARY KEY(`readerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_lock_tour` (`usrID` INTEGER NOT NULL, `adaEn` INTEGER NOT NULL, `actDtTm` TEXT, `expDtTm` TEXT, `fnctn` TEXT, `crSch` TEXT, `primeCr` TEXT, `prCrTyp` TEXT, `scndCr` TEXT, `scndCrTyp` TEXT, `activeDtTM` TEXT, `expiryDtTM` TEXT, `readerId` INTEGER NOT NULL, PRIMARY KEY(`usrID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `encryption_guid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceGuid` TEXT, `obfuscatedGuid` TEXT, `enterpriseId` INTEGER)");
        // The primary key is cardFormatId, the fourth column, so at most one row exists per card
        // format, and an insert with an existing cardFormatId conflicts with that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_details` (`externalNumber` TEXT, `cardId` TEXT, `virtualCard` TEXT, `cardFormatId` INTEGER, `cityCode` INTEGER, `offlineCode` INTEGER, `cardNumber` INTEGER, `bitCount` INTEGER, `sourceGuid` TEXT, PRIMARY KEY(`cardFormatId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_security_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessTime` TEXT, `telmetiaSecurityToken` TEXT, `accessTimeInMilliseconds` INTEGER NOT NULL, `readerId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_cipher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vObjectID` INTEGER NOT NULL, `isBeacon` INTEGER NOT NULL, `floorNumber` INTEGER NOT NULL, `description` TEXT, `instID` INTEGER NOT NULL, `floorLabel` TEXT, `buildingNumber` TEXT, `beaconType` INTEGER NOT NULL, `floorDescription` TEXT, `floorId` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `hotSpotId` TEXT, `readerId` INTEGER NOT NULL, `ReaderFlag` INTEGER NOT NULL, `ReaderConfig` INTEGER NOT NULL)");
        // The only table keyed by a TEXT column. A non-integer SQLite primary key would otherwise
        // accept NULL, so the NOT NULL here keeps every row addressable by its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building_details` (`credentialSourceGuid` TEXT NOT NULL, `institutionId` INTEGER NOT NULL, `institutionName` TEXT, `enterpriseName` TEXT, `buildingId` INTEGER NOT NULL, `buildingAddress` TEXT, `buildingNumber` TEXT, PRIMARY KEY(`credentialSourceGuid`))");
        // Room's bookkeeping table. It is not among the entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker all leave it untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string. INSERT OR REPLACE keeps exactly one row under the
        // fixed id. On each open, RoomOpenHelper compares the stored value with the strings passed
        // after the delegate and refuses to open the file if neither matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0954fbf1d42d559b517e7920ee849209')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key (every validation block uses an empty foreign-key set),
        // so the drop order carries no constraint and a new table can go in any position.
        _db.execSQL("DROP TABLE IF EXISTS `readers`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `keys`");
        _db.execSQL("DROP TABLE IF EXISTS `elevator_building`");
        _db.execSQL("DROP TABLE IF EXISTS `elevator_floor`");
        _db.execSQL("DROP TABLE IF EXISTS `reader_inst_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_credential_details`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_lock_tour`");
        _db.execSQL("DROP TABLE IF EXISTS `encryption_guid`");
        _db.execSQL("DROP TABLE IF EXISTS `card_details`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_security_token`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_cipher`");
        _db.execSQL("DROP TABLE IF EXISTS `beacon_data`");
        _db.execSQL("DROP TABLE IF EXISTS `building_details`");
        // mCallbacks is the inherited list of callbacks registered on the builder and stays null
        // when none were added. Each callback is told about the destructive migration only after
        // all the drops, before the tables are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field first, so that the tracker set up on the
        // next line, and any callback that reaches the database through this object, find it open.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection. Without it, writes to the
        // fourteen tables would not reach observers of the tracker built in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 30 equals the number of readers columns. Each Column takes the
        // name, the declared type, notNull, the primary-key position (1 for the single key column,
        // 0 for the others), a default value (null, as the DDL declares no DEFAULT) and where the
        // definition came from.
        final HashMap<String, TableInfo.Column> _columnsReaders = new HashMap<String, TableInfo.Column>(30);
        _columnsReaders.put("readerId", new TableInfo.Column("readerId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerType", new TableInfo.Column("readerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("companyID", new TableInfo.Column("companyID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("isAssigned", new TableInfo.Column("isAssigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("presenceRssi", new TableInfo.Column("presenceRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("fastScanRssi", new TableInfo.Column("fastScanRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("actionRssi", new TableInfo.Column("actionRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("bLEOfflineGuid", new TableInfo.Column("bLEOfflineGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("nCBLEIntentRequired", new TableInfo.Column("nCBLEIntentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("sensitivity", new TableInfo.Column("sensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("vObjectID", new TableInfo.Column("vObjectID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerDesignator", new TableInfo.Column("readerDesignator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("floorDescription", new TableInfo.Column("floorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("lockType", new TableInfo.Column("lockType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerNumber", new TableInfo.Column("readerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("remoteUnlockMode", new TableInfo.Column("remoteUnlockMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("floorId", new TableInfo.Column("floorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("ownerInstID", new TableInfo.Column("ownerInstID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("tamperCredential", new TableInfo.Column("tamperCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("doorCredential", new TableInfo.Column("doorCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("wiegandCredentialBits", new TableInfo.Column("wiegandCredentialBits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerPublicKey", new TableInfo.Column("readerPublicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerConfigType", new TableInfo.Column("readerConfigType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("manufacturerNumber", new TableInfo.Column("manufacturerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("doorOpenTime", new TableInfo.Column("doorOpenTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("nonBLEReaderFlag", new TableInfo.Column("nonBLEReaderFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("remoteUnlockSupport", new TableInfo.Column("remoteUnlockSupport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys or indices. If an index
        // were added to the DDL without being listed here, the comparison would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaders = new TableInfo("readers", _columnsReaders, _foreignKeysReaders, _indicesReaders);
        // Reads the actual columns, foreign keys and indices through the open connection. A
        // missing table yields an empty column map, which never equals the expected one.
        final TableInfo _existingReaders = TableInfo.read(_db, "readers");
        // Columns are compared with HashMap equality, so the order of the put calls does not
        // matter; only each column's name, type, nullability and key position count.
        if (!_infoReaders.equals(_existingReaders)) {
          // The message names the table and, in parentheses, its entity class, then prints the
          // expected and found layouts so a failed migration shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "readers(com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData).\n"
                  + " Expected:\n" + _infoReaders + "\n"
                  + " Found:\n" + _existingReaders);
        }
        // latitude and longitude are the only REAL columns in the schema. Every geofence column,
        // including the buildingId key, may be null.
        final HashMap<String, TableInfo.Column> _columnsGeofence = new HashMap<String, TableInfo.Column>(8);
        _columnsGeofence.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("buildingAddress", new TableInfo.Column("buildingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("iosRadius", new TableInfo.Column("iosRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("androidRadius", new TableInfo.Column("androidRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("emergencyNumber", new TableInfo.Column("emergencyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofence = new TableInfo("geofence", _columnsGeofence, _foreignKeysGeofence, _indicesGeofence);
        final TableInfo _existingGeofence = TableInfo.read(_db, "geofence");
        if (!_infoGeofence.equals(_existingGeofence)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence(com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData).\n"
                  + " Expected:\n" + _infoGeofence + "\n"
                  + " Found:\n" + _existingGeofence);
        }
        // id has notNull true and key position 1, matching the NOT NULL AUTOINCREMENT definition
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("bleKey", new TableInfo.Column("bleKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("validDate", new TableInfo.Column("validDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("readerId", new TableInfo.Column("readerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeys = new TableInfo("keys", _columnsKeys, _foreignKeysKeys, _indicesKeys);
        final TableInfo _existingKeys = TableInfo.read(_db, "keys");
        if (!_infoKeys.equals(_existingKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "keys(com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData).\n"
                  + " Expected:\n" + _infoKeys + "\n"
                  + " Found:\n" + _existingKeys);
        }
        // isDefaultBuilding is the only required column here; the buildingId key is nullable, as
        // declared in the DDL.
        final HashMap<String, TableInfo.Column> _columnsElevatorBuilding = new HashMap<String, TableInfo.Column>(3);
        _columnsElevatorBuilding.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorBuilding.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorBuilding.put("isDefaultBuilding", new TableInfo.Column("isDefaultBuilding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorBuilding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorBuilding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorBuilding = new TableInfo("elevator_building", _columnsElevatorBuilding, _foreignKeysElevatorBuilding, _indicesElevatorBuilding);
        final TableInfo _existingElevatorBuilding = TableInfo.read(_db, "elevator_building");
        if (!_infoElevatorBuilding.equals(_existingElevatorBuilding)) {
          return new RoomOpenHelper.ValidationResult(false, "elevator_building(com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData).\n"
                  + " Expected:\n" + _infoElevatorBuilding + "\n"
                  + " Found:\n" + _existingElevatorBuilding);
        }
        // The two flags isDefaultFloor and isDefaultDownFloor are required. The other six columns,
        // including the floorId key, are nullable.
        final HashMap<String, TableInfo.Column> _columnsElevatorFloor = new HashMap<String, TableInfo.Column>(8);
        _columnsElevatorFloor.put("floorId", new TableInfo.Column("floorId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("floorCode", new TableInfo.Column("floorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("floorNumber", new TableInfo.Column("floorNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("elevatorType", new TableInfo.Column("elevatorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("isDefaultFloor", new TableInfo.Column("isDefaultFloor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("isDefaultDownFloor", new TableInfo.Column("isDefaultDownFloor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorFloor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorFloor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorFloor = new TableInfo("elevator_floor", _columnsElevatorFloor, _foreignKeysElevatorFloor, _indicesElevatorFloor);
        final TableInfo _existingElevatorFloor = TableInfo.read(_db, "elevator_floor");
        if (!_infoElevatorFloor.equals(_existingElevatorFloor)) {
          return new RoomOpenHelper.ValidationResult(false, "elevator_floor(com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData).\n"
                  + " Expected:\n" + _infoElevatorFloor + "\n"
                  + " Found:\n" + _existingElevatorFloor);
        }
        // id keeps notNull false to match its DDL, which omits NOT NULL, even though it is the
        // AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsReaderInstSubscription = new HashMap<String, TableInfo.Column>(7);
        _columnsReaderInstSubscription.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("instId", new TableInfo.Column("instId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("moduleFlag", new TableInfo.Column("moduleFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderInstSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderInstSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderInstSubscription = new TableInfo("reader_inst_subscription", _columnsReaderInstSubscription, _foreignKeysReaderInstSubscription, _indicesReaderInstSubscription);
        final TableInfo _existingReaderInstSubscription = TableInfo.read(_db, "reader_inst_subscription");
        if (!_infoReaderInstSubscription.equals(_existingReaderInstSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "reader_inst_subscription(com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData).\n"
                  + " Expected:\n" + _infoReaderInstSubscription + "\n"
                  + " Found:\n" + _existingReaderInstSubscription);
        }
        // readerId is both the key and required, so there is one row per reader;
        // isConfigurationRequired is the only other required column.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCredentialDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsTelmetiaCredentialDetails.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("lockSerialNumber", new TableInfo.Column("lockSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("tempKey", new TableInfo.Column("tempKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("telmetiaSecurityToken", new TableInfo.Column("telmetiaSecurityToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("tempKeyExpire", new TableInfo.Column("tempKeyExpire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("isConfigurationRequired", new TableInfo.Column("isConfigurationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCredentialDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCredentialDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCredentialDetails = new TableInfo("telmetia_credential_details", _columnsTelmetiaCredentialDetails, _foreignKeysTelmetiaCredentialDetails, _indicesTelmetiaCredentialDetails);
        final TableInfo _existingTelmetiaCredentialDetails = TableInfo.read(_db, "telmetia_credential_details");
        if (!_infoTelmetiaCredentialDetails.equals(_existingTelmetiaCredentialDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_credential_details(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData).\n"
                  + " Expected:\n" + _infoTelmetiaCredentialDetails + "\n"
                  + " Found:\n" + _existingTelmetiaCredentialDetails);
        }
        // The capacity of 13 matches the column count. usrID is the key, and only usrID, adaEn and
        // readerId are required.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaLockTour = new HashMap<String, TableInfo.Column>(13);
        _columnsTelmetiaLockTour.put("usrID", new TableInfo.Column("usrID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("adaEn", new TableInfo.Column("adaEn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("actDtTm", new TableInfo.Column("actDtTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("expDtTm", new TableInfo.Column("expDtTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("fnctn", new TableInfo.Column("fnctn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("crSch", new TableInfo.Column("crSch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("primeCr", new TableInfo.Column("primeCr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("prCrTyp", new TableInfo.Column("prCrTyp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("scndCr", new TableInfo.Column("scndCr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("scndCrTyp", new TableInfo.Column("scndCrTyp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("activeDtTM", new TableInfo.Column("activeDtTM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("expiryDtTM", new TableInfo.Column("expiryDtTM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaLockTour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaLockTour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaLockTour = new TableInfo("telmetia_lock_tour", _columnsTelmetiaLockTour, _foreignKeysTelmetiaLockTour, _indicesTelmetiaLockTour);
        final TableInfo _existingTelmetiaLockTour = TableInfo.read(_db, "telmetia_lock_tour");
        if (!_infoTelmetiaLockTour.equals(_existingTelmetiaLockTour)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_lock_tour(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData).\n"
                  + " Expected:\n" + _infoTelmetiaLockTour + "\n"
                  + " Found:\n" + _existingTelmetiaLockTour);
        }
        // Four columns keyed by a required AUTOINCREMENT id; the three data columns are all
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsEncryptionGuid = new HashMap<String, TableInfo.Column>(4);
        _columnsEncryptionGuid.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("sourceGuid", new TableInfo.Column("sourceGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("obfuscatedGuid", new TableInfo.Column("obfuscatedGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("enterpriseId", new TableInfo.Column("enterpriseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEncryptionGuid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEncryptionGuid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEncryptionGuid = new TableInfo("encryption_guid", _columnsEncryptionGuid, _foreignKeysEncryptionGuid, _indicesEncryptionGuid);
        final TableInfo _existingEncryptionGuid = TableInfo.read(_db, "encryption_guid");
        if (!_infoEncryptionGuid.equals(_existingEncryptionGuid)) {
          return new RoomOpenHelper.ValidationResult(false, "encryption_guid(com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID).\n"
                  + " Expected:\n" + _infoEncryptionGuid + "\n"
                  + " Found:\n" + _existingEncryptionGuid);
        }
        // cardFormatId is the fourth put, yet it carries key position 1, because the position
        // counts within the primary key and not within the table.
        final HashMap<String, TableInfo.Column> _columnsCardDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsCardDetails.put("externalNumber", new TableInfo.Column("externalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("virtualCard", new TableInfo.Column("virtualCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardFormatId", new TableInfo.Column("cardFormatId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cityCode", new TableInfo.Column("cityCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("offlineCode", new TableInfo.Column("offlineCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardNumber", new TableInfo.Column("cardNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("bitCount", new TableInfo.Column("bitCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("sourceGuid", new TableInfo.Column("sourceGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardDetails = new TableInfo("card_details", _columnsCardDetails, _foreignKeysCardDetails, _indicesCardDetails);
        final TableInfo _existingCardDetails = TableInfo.read(_db, "card_details");
        if (!_infoCardDetails.equals(_existingCardDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "card_details(com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData).\n"
                  + " Expected:\n" + _infoCardDetails + "\n"
                  + " Found:\n" + _existingCardDetails);
        }
        // accessTimeInMilliseconds and readerId are required INTEGER columns, while accessTime and
        // the token text may be null.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaSecurityToken = new HashMap<String, TableInfo.Column>(5);
        _columnsTelmetiaSecurityToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("telmetiaSecurityToken", new TableInfo.Column("telmetiaSecurityToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("accessTimeInMilliseconds", new TableInfo.Column("accessTimeInMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaSecurityToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaSecurityToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaSecurityToken = new TableInfo("telmetia_security_token", _columnsTelmetiaSecurityToken, _foreignKeysTelmetiaSecurityToken, _indicesTelmetiaSecurityToken);
        final TableInfo _existingTelmetiaSecurityToken = TableInfo.read(_db, "telmetia_security_token");
        if (!_infoTelmetiaSecurityToken.equals(_existingTelmetiaSecurityToken)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_security_token(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData).\n"
                  + " Expected:\n" + _infoTelmetiaSecurityToken + "\n"
                  + " Found:\n" + _existingTelmetiaSecurityToken);
        }
        // The smallest table: a required AUTOINCREMENT id and a nullable text value.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCipher = new HashMap<String, TableInfo.Column>(2);
        _columnsTelmetiaCipher.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCipher.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCipher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCipher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCipher = new TableInfo("telmetia_cipher", _columnsTelmetiaCipher, _foreignKeysTelmetiaCipher, _indicesTelmetiaCipher);
        final TableInfo _existingTelmetiaCipher = TableInfo.read(_db, "telmetia_cipher");
        if (!_infoTelmetiaCipher.equals(_existingTelmetiaCipher)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_cipher(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData).\n"
                  + " Expected:\n" + _infoTelmetiaCipher + "\n"
                  + " Found:\n" + _existingTelmetiaCipher);
        }
        // 16 columns: every INTEGER column is required and every TEXT column is nullable.
        // ReaderFlag and ReaderConfig keep their capital initials, and the map keys must match the
        // DDL names exactly for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsBeaconData = new HashMap<String, TableInfo.Column>(16);
        _columnsBeaconData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("vObjectID", new TableInfo.Column("vObjectID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("isBeacon", new TableInfo.Column("isBeacon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorNumber", new TableInfo.Column("floorNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("instID", new TableInfo.Column("instID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorLabel", new TableInfo.Column("floorLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("beaconType", new TableInfo.Column("beaconType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorDescription", new TableInfo.Column("floorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorId", new TableInfo.Column("floorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("hotSpotId", new TableInfo.Column("hotSpotId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("ReaderFlag", new TableInfo.Column("ReaderFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("ReaderConfig", new TableInfo.Column("ReaderConfig", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeaconData = new TableInfo("beacon_data", _columnsBeaconData, _foreignKeysBeaconData, _indicesBeaconData);
        final TableInfo _existingBeaconData = TableInfo.read(_db, "beacon_data");
        if (!_infoBeaconData.equals(_existingBeaconData)) {
          return new RoomOpenHelper.ValidationResult(false, "beacon_data(com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData).\n"
                  + " Expected:\n" + _infoBeaconData + "\n"
                  + " Found:\n" + _existingBeaconData);
        }
        // credentialSourceGuid is the TEXT key and is required, together with institutionId and
        // buildingId.
        final HashMap<String, TableInfo.Column> _columnsBuildingDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsBuildingDetails.put("credentialSourceGuid", new TableInfo.Column("credentialSourceGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("institutionId", new TableInfo.Column("institutionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("institutionName", new TableInfo.Column("institutionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("buildingAddress", new TableInfo.Column("buildingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingDetails = new TableInfo("building_details", _columnsBuildingDetails, _foreignKeysBuildingDetails, _indicesBuildingDetails);
        final TableInfo _existingBuildingDetails = TableInfo.read(_db, "building_details");
        if (!_infoBuildingDetails.equals(_existingBuildingDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "building_details(com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData).\n"
                  + " Expected:\n" + _infoBuildingDetails + "\n"
                  + " Found:\n" + _existingBuildingDetails);
        }
        // Reached only when all fourteen tables matched. A null message is enough here because the
        // message is used only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0954fbf1d42d559b517e7920ee849209", "0d33092dd061ef3435abb33f4405b028");
    // The file name comes from the builder configuration, and a null name gives an in-memory
    // database. The callback ties the framework's lifecycle events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so whichever SQLite implementation the
    // builder chose is driven by the same callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "readers","geofence","keys","elevator_building","elevator_floor","reader_inst_subscription","telmetia_credential_details","telmetia_lock_tour","encryption_guid","card_details","telmetia_security_token","telmetia_cipher","beacon_data","building_details");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take long.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, and that open can itself run
    // creation or migration before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the base class's beginTransaction rather than the connection directly lets the
      // invalidation tracker see the deletes and notify observers when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `readers`");
      _db.execSQL("DELETE FROM `geofence`");
      _db.execSQL("DELETE FROM `keys`");
      _db.execSQL("DELETE FROM `elevator_building`");
      _db.execSQL("DELETE FROM `elevator_floor`");
      _db.execSQL("DELETE FROM `reader_inst_subscription`");
      _db.execSQL("DELETE FROM `telmetia_credential_details`");
      _db.execSQL("DELETE FROM `telmetia_lock_tour`");
      _db.execSQL("DELETE FROM `encryption_guid`");
      _db.execSQL("DELETE FROM `card_details`");
      _db.execSQL("DELETE FROM `telmetia_security_token`");
      _db.execSQL("DELETE FROM `telmetia_cipher`");
      _db.execSQL("DELETE FROM `beacon_data`");
      _db.execSQL("DELETE FROM `building_details`");
      // Reached only if every DELETE succeeded. An exception skips this line, so endTransaction in
      // the finally block rolls all fourteen deletes back together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not. A FULL checkpoint copies
      // write-ahead-log pages into the main file, and the cursor is closed at once because its
      // result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller was already inside
      // an outer transaction, because endTransaction then closed only the nested level.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is returned instead of being
        // left as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KSReadersDao daoAccess() {
    if (_kSReadersDao != null) {
      return _kSReadersDao;
    } else {
      synchronized(this) {
        if(_kSReadersDao == null) {
          // The DAO receives this database, so its queries run through the same open helper and
          // invalidation tracker.
          _kSReadersDao = new KSReadersDao_Impl(this);
        }
        return _kSReadersDao;
      }
    }
  }
}
