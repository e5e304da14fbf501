/*
 * Declares the Room database for stored reader, building, elevator, card, beacon and Telmetia
 * data, and the SQL steps that upgrade an existing on-device file from each schema version to the
 * next. Each Migration object covers one step from version n to n+1, using the numbers in
 * KSDatabaseConstants, and only adds columns with ALTER TABLE ADD COLUMN or adds tables with
 * CREATE TABLE, so stored rows are kept. When these objects are given to Room's builder, Room
 * chains the needed steps, so a version 3 file reaches 12 through nine of them, then checks the
 * tables against the entity classes listed here.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

/**
 * The version is a literal, not KSDatabaseConstants.CURRENT_DATABASE_VERSION, so raising it means
 * changing both and adding a Migration from 12. Each table a migration creates must match its
 * entity in column names, types, nullability and primary key, or Room throws when it opens the
 * upgraded file.
 */
@Database(version = 12,
        entities = {KSReaderNetworkData.class, KSBuildingLocationNetworkData.class,
                KSValidKeyNetworkData.class,
                KSElevatorBuildingData.class,
                KSElevatorFloorData.class, KSReaderInstSubscriptionNetworkData.class, KSTelmetiaCredentialData.class, KSTelmetiaLockTourData.class, KSEncryptionCredentialsGUID.class, KSCardDetailsNetworkData.class, KSTelmetiaSecurityTokenData.class, KSTelmetiaCipherData.class, KSBeaconNetworkData.class, KSBuildingDetailsNetworkData.class},
        exportSchema = false)
public abstract class KSAppDatabase extends RoomDatabase {

    // Room generates the body of this method and of the KSReadersDao it returns.
    public abstract KSReadersDao daoAccess();

    // Rows already in readers get NULL in these three TEXT columns. The upgrade runs inside one
    // transaction, so if any statement throws, the file keeps its old version.
    public static final Migration MIGRATION_1_2 = new Migration(KSDatabaseConstants.DATABASE_VERSION_1, KSDatabaseConstants.DATABASE_VERSION_2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE readers  ADD COLUMN lockType TEXT ");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  serialNumber TEXT ");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  readerNumber TEXT ");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(KSDatabaseConstants.DATABASE_VERSION_2, KSDatabaseConstants.DATABASE_VERSION_3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column whose default is NULL, so DEFAULT (0) is
            // what lets this run on a table with rows; each stored reader gets 0.
            database.execSQL("ALTER TABLE readers  ADD COLUMN  nonBLEReaderFlag INTEGER NOT NULL DEFAULT (0) ");
            // Nullable, yet existing rows still get 0 rather than NULL because a default is given.
            database.execSQL("ALTER TABLE readers  ADD COLUMN  remoteUnlockSupport INTEGER NULL DEFAULT (0) ");

        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(KSDatabaseConstants.DATABASE_VERSION_3, KSDatabaseConstants.DATABASE_VERSION_4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing readers get 2 here, unlike the 0 used by the columns added in the previous
            // step.
            database.execSQL("ALTER TABLE readers  ADD COLUMN  remoteUnlockMode INTEGER NULL DEFAULT (2)");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(KSDatabaseConstants.DATABASE_VERSION_4, KSDatabaseConstants.DATABASE_VERSION_5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // buildingId is the primary key, so storing a second row with an existing buildingId
            // breaks that constraint.
            String create_elevator_building_table = "CREATE TABLE elevator_building (buildingId INTEGER,  buildingNumber  TEXT, isDefaultBuilding INTEGER NOT NULL DEFAULT (0), PRIMARY KEY('buildingId'))";

            // Floors are keyed by floorId alone; buildingId has no foreign key, so SQLite does not
            // remove a building's floors when the building row is deleted.
            String create_elevator_floor_table = "CREATE TABLE elevator_floor (floorId INTEGER,  buildingId  INTEGER, floorCode TEXT, buttonLabel TEXT, floorNumber INTEGER, elevatorType INTEGER, isDefaultFloor INTEGER NOT NULL DEFAULT (0), PRIMARY KEY('floorId'))";

            // AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
            String create_reader_inst_subscription_table = "CREATE TABLE reader_inst_subscription (id Integer PRIMARY KEY AUTOINCREMENT, instId INTEGER,  buildingId  INTEGER, moduleId INTEGER, moduleName TEXT)";


            // Every reader already stored gets floorId 0.
            String alter_readers_table_add_floor_id = "ALTER TABLE readers  ADD COLUMN  floorId INTEGER NULL DEFAULT (0)";


            // The three tables do not depend on each other or on readers, so their order here is
            // free; each CREATE throws if the table already exists, as no IF NOT EXISTS is used.
            database.execSQL(create_elevator_building_table);
            database.execSQL(create_elevator_floor_table);
            database.execSQL(create_reader_inst_subscription_table);
            database.execSQL(alter_readers_table_add_floor_id);
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(KSDatabaseConstants.DATABASE_VERSION_5, KSDatabaseConstants.DATABASE_VERSION_6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // One row per reader, since readerId is the NOT NULL primary key.
            String create_telmetia_credential_details_table = "CREATE TABLE telmetia_credential_details (readerId INTEGER NOT NULL,  lockSerialNumber  TEXT, tempKey TEXT, telmetiaSecurityToken TEXT, tempKeyExpire TEXT,PRIMARY KEY('readerId'))";

            // usrID is the primary key, so one lock tour row is kept per user id whatever its
            // readerId.
            String create_telmetia_lock_tour_table = "CREATE TABLE telmetia_lock_tour (usrID INTEGER PRIMARY KEY NOT NULL, readerId INTEGER NOT NULL DEFAULT (0),  adaEn INTEGER NOT NULL DEFAULT (0),  actDtTm TEXT, expDtTm TEXT, fnctn TEXT, crSch TEXT, primeCr TEXT, prCrTyp TEXT, scndCr TEXT, scndCrTyp TEXT,activeDtTM TEXT,expiryDtTM TEXT)";


            database.execSQL(create_telmetia_credential_details_table);
            database.execSQL(create_telmetia_lock_tour_table);

            String alter_readers_table_add_owner_inst_id = "ALTER TABLE readers  ADD COLUMN  ownerInstID INTEGER NULL DEFAULT (0)";


            String alter_readers_table_add_tamper_credentials = "ALTER TABLE readers  ADD COLUMN tamperCredential TEXT";

            // ADD COLUMN throws a duplicate column error if the column is already there, so this
            // step must run only on a version 5 file.
            database.execSQL(alter_readers_table_add_owner_inst_id);
            database.execSQL(alter_readers_table_add_tamper_credentials);

            String alter_readers_table_add_door_credentials = "ALTER TABLE readers  ADD COLUMN doorCredential TEXT";

            String alter_readers_table_add_reader_public_key = "ALTER TABLE readers  ADD COLUMN readerPublicKey TEXT";

            String alter_readers_table_add_reader_add_reader_config_type = "ALTER TABLE readers  ADD COLUMN readerConfigType INTEGER NULL DEFAULT (0)";

            String alter_readers_table_add_manufacturer_number = "ALTER TABLE readers  ADD COLUMN manufacturerNumber TEXT";

            String alter_readers_table_add_wiegand_credential_bits = "ALTER TABLE readers  ADD COLUMN wiegandCredentialBits INTEGER NULL DEFAULT (0)";

            // Every stored floor gets -999 in this NOT NULL column.
            String alter_elevator_floor_table_add_is_default_down_floor = "ALTER TABLE elevator_floor  ADD COLUMN isDefaultDownFloor INTEGER NOT NULL DEFAULT (-999)";


            // enterpriseId is not unique, so several rows may share one enterprise.
            String create_encryption_guid_table = "CREATE TABLE encryption_guid (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, enterpriseId INTEGER, sourceGuid TEXT, obfuscatedGuid TEXT)";

            // cardFormatId is the key, so the table holds at most one card per format id.
            String create_card_details_table = "CREATE TABLE card_details (externalNumber TEXT, cardId TEXT, virtualCard TEXT, cardFormatId INTEGER, cityCode INTEGER, offlineCode INTEGER, cardNumber INTEGER, PRIMARY KEY('cardFormatId'))";


            // The new readers columns are added after the Telmetia tables exist. The floor change
            // needs elevator_floor, which version 5 created.
            database.execSQL(alter_readers_table_add_door_credentials);
            database.execSQL(alter_readers_table_add_reader_public_key);
            database.execSQL(alter_readers_table_add_reader_add_reader_config_type);
            database.execSQL(alter_readers_table_add_manufacturer_number);
            database.execSQL(alter_readers_table_add_wiegand_credential_bits);
            database.execSQL(alter_elevator_floor_table_add_is_default_down_floor);
            database.execSQL(create_encryption_guid_table);
            database.execSQL(create_card_details_table);
        }
    };


    public static final Migration MIGRATION_6_7 = new Migration(KSDatabaseConstants.DATABASE_VERSION_6, KSDatabaseConstants.DATABASE_VERSION_7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Unlike telmetia_credential_details, readerId is not the key here, so a reader can
            // have several tokens, each with its own autoincrement id.
            String create_telmetia_security_token_table = "CREATE TABLE telmetia_security_token (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, readerId INTEGER NOT NULL,  telmetiaSecurityToken  TEXT, accessTimeInMilliseconds INTEGER NOT NULL DEFAULT (0), accessTime TEXT)";


            database.execSQL(create_telmetia_security_token_table);
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(KSDatabaseConstants.DATABASE_VERSION_7, KSDatabaseConstants.DATABASE_VERSION_8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Each row holds one text value, identified only by its autoincrement id.
            String create_telmetia_cipher_table = "CREATE TABLE telmetia_cipher (id Integer PRIMARY KEY AUTOINCREMENT NOT NULL, value TEXT)";

            database.execSQL(create_telmetia_cipher_table);
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(KSDatabaseConstants.DATABASE_VERSION_8, KSDatabaseConstants.DATABASE_VERSION_9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Apart from id and the text columns, every column is NOT NULL with default 0, so
            // inserts that omit one store 0, not NULL.
            String create_telmetia_beacon_table = "CREATE TABLE beacon_data (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, vObjectID INTEGER  NOT NULL DEFAULT (0), isBeacon INTEGER NOT NULL DEFAULT (0), floorNumber  INTEGER NOT NULL DEFAULT (0), description TEXT, floorLabel TEXT, buildingNumber TEXT, floorDescription TEXT, hotSpotId TEXT, instID INTEGER NOT NULL DEFAULT (0), beaconType INTEGER NOT NULL DEFAULT (0), floorId INTEGER NOT NULL DEFAULT (0), readerId INTEGER NOT NULL DEFAULT (0), buildingId INTEGER  NOT NULL DEFAULT (0))";

            database.execSQL(create_telmetia_beacon_table);
        }
    };


    public static final Migration MIGRATION_9_10 = new Migration(KSDatabaseConstants.DATABASE_VERSION_9, KSDatabaseConstants.DATABASE_VERSION_10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // credentialSourceGuid is a TEXT primary key, and SQLite would accept NULL in such a
            // key without the NOT NULL given here; one row per source guid.
            String create_building_details_table = "CREATE TABLE building_details (credentialSourceGuid TEXT PRIMARY KEY NOT NULL, institutionId INTEGER NOT NULL, institutionName TEXT, enterpriseName TEXT, buildingAddress TEXT, buildingNumber TEXT, buildingId INTEGER NOT NULL)";

            database.execSQL(create_building_details_table);

            // Both card_details columns are nullable with no default, so cards stored earlier get
            // NULL bitCount and sourceGuid.
            String alter_card_details_table_add_bit_count = "ALTER TABLE card_details  ADD COLUMN bitCount INTEGER";

            String alter_card_details_table_add_source_guid = "ALTER TABLE card_details  ADD COLUMN sourceGuid TEXT";

            database.execSQL(alter_card_details_table_add_bit_count);
            database.execSQL(alter_card_details_table_add_source_guid);

        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(KSDatabaseConstants.DATABASE_VERSION_10, KSDatabaseConstants.DATABASE_VERSION_11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing beacon rows get 0 in both columns.
            String add_beacon_reader_flag_col = "ALTER TABLE beacon_data  ADD COLUMN ReaderFlag INTEGER NOT NULL DEFAULT (0)";

            String add_beacon_reader_config_col = "ALTER TABLE beacon_data  ADD COLUMN ReaderConfig INTEGER NOT NULL DEFAULT (0)";

            // Existing subscription rows get NULL in moduleFlag and displayText.
            String add_module_flag_col = "ALTER TABLE reader_inst_subscription  ADD COLUMN moduleFlag INTEGER";

            String add_module_display_text_col = "ALTER TABLE reader_inst_subscription  ADD COLUMN displayText TEXT";

            database.execSQL(add_beacon_reader_flag_col);
            database.execSQL(add_beacon_reader_config_col);
            database.execSQL(add_module_flag_col);
            database.execSQL(add_module_display_text_col);
        }
    };


    public static final Migration MIGRATION_11_12 = new Migration(KSDatabaseConstants.DATABASE_VERSION_11, KSDatabaseConstants.DATABASE_VERSION_12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Every stored credential row gets 0; this last step brings the file to the version in
            // the annotation above.
            String add_is_config_required = "ALTER TABLE telmetia_credential_details  ADD COLUMN isConfigurationRequired INTEGER NOT NULL DEFAULT (0)";

            database.execSQL(add_is_config_required);
        }
    };
}
