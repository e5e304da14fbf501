/*
 * Opens the SDK's reader database, closes it, and reads from it through KSAppDatabase.daoAccess().
 * Each read helper takes a handle obtained from getDatabaseInstance and passes straight through to
 * one DAO query. The exception is the Telmetia touring read, which joins three readerId-keyed
 * tables (credential, lock tour and security token) into one object. The matching delete clears
 * the same three tables. The caller decides when the handle is done and passes it to
 * closeDatabase.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;

import androidx.room.Room;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

import java.util.List;

/**
 * Opens and closes the SDK's database and reads what the SDK needs from it. Every caller opens its
 * own handle and closes it when done, from whichever thread it runs on.
 */
public final class KSDatabaseUtil {

    /**
     * File name of the database on the device; changing it would open a separate, empty database
     * instead of the existing one.
     */
    public static final String DATABASE_NAME = "ks_readers_database";

    /**
     * Builds a new database object on every call with no caching, so each returned handle has to
     * be closed with closeDatabase.
     */
    public static KSAppDatabase getDatabaseInstance(Context context) {
        // The application context keeps the database from holding an Activity. The migrations let
        // Room step an older file one version at a time, from version 1 up through 12. If no path
        // in this chain reaches the version KSAppDatabase declares, Room refuses to open the file,
        // because no destructive fallback is set. allowMainThreadQueries lifts Room's ban on
        // queries from the main thread.
        return Room.databaseBuilder(context.getApplicationContext(), KSAppDatabase.class, DATABASE_NAME)
                .addMigrations(KSAppDatabase.MIGRATION_1_2, KSAppDatabase.MIGRATION_2_3, KSAppDatabase.MIGRATION_3_4,
                        KSAppDatabase.MIGRATION_4_5, KSAppDatabase.MIGRATION_5_6, KSAppDatabase.MIGRATION_6_7,
                        KSAppDatabase.MIGRATION_7_8, KSAppDatabase.MIGRATION_8_9, KSAppDatabase.MIGRATION_9_10,
                        KSAppDatabase.MIGRATION_10_11, KSAppDatabase.MIGRATION_11_12)
                .allowMainThreadQueries()
                .build();
    }

    public static void closeDatabase(KSAppDatabase database) {
        // Accepts null and an already closed handle, so it can be called from a finally block even
        // when opening failed.
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    public static List<KSReaderNetworkData> getReadersData(KSAppDatabase database) {
        // An empty table gives an empty list, not null.
        return database.daoAccess().getReadersData();
    }

    public static KSReaderNetworkData getReaderDataByReaderId(KSAppDatabase database, int readerId) {
        // Null when no reader has this id.
        return database.daoAccess().getReaderDataByReaderId(readerId);
    }

    public static List<KSBuildingLocationNetworkData> getBuildingLocationsData(KSAppDatabase database) {
        // Building locations are kept in the geofence table, hence the DAO method's name.
        return database.daoAccess().getGeoFenceData();
    }

    public static KSBuildingLocationNetworkData getBuildingLocationByBuildingId(KSAppDatabase database, int buildingId) {
        return database.daoAccess().getBuildingLocationByBuildingId(buildingId);
    }

    public static List<KSCardDetailsNetworkData> getCardDetailsList(KSAppDatabase database) {
        return database.daoAccess().getCardDetailsList();
    }

    public static KSCardDetailsNetworkData getCardDetailsByCardFormatId(KSAppDatabase database, int cardFormatId) {
        return database.daoAccess().getCardDetailsByCardFormatId(cardFormatId);
    }

    public static List<KSElevatorBuildingData> getElevatorBuildingData(KSAppDatabase database) {
        return database.daoAccess().getElevatorBuildingDetails();
    }

    public static List<KSElevatorFloorData> getElevatorFloorData(KSAppDatabase database) {
        return database.daoAccess().getElevatorFloorDetails();
    }

    public static List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions(KSAppDatabase database) {
        return database.daoAccess().getReaderInstSubscriptions();
    }

    /**
     * The Telmetia credential of a reader with its touring commands and security tokens, or null
     * when none is stored.
     */
    public static KSTelmetiaCredentialData getTelmetiaTouringDataByReaderId(KSAppDatabase database, int readerId) {
        // The credential row is looked up first; only when it exists are its lists loaded.
        KSTelmetiaCredentialData credentialData = database.daoAccess().getTelmetiaCredentialDataByReaderId(readerId);
        if (credentialData != null) {
            // Lock tour and security token rows share the credential's readerId. With none stored,
            // the setters receive empty lists rather than null.
            credentialData.setTouringCommand(database.daoAccess().getTelmetiaLockTourDataByReaderId(readerId));
            credentialData.setSecurityTokenDataList(database.daoAccess().getTelmetiaSecurityTokenDataByReaderId(readerId));
        }
        // Null when the reader has no stored credential; in that case the other two tables are not
        // queried.
        return credentialData;
    }

    /**
     * Clears all three Telmetia tables for the reader. Each delete runs as its own transaction,
     * and an id with no rows deletes nothing without error.
     */
    public static void deleteTelmetiaTouringDataByReaderId(KSAppDatabase database, int readerId) {
        database.daoAccess().deleteTelmetiaCredentialDetailsByReaderId(readerId);
        database.daoAccess().deleteTelmetiaLockTourByReaderId(readerId);
        database.daoAccess().deleteTelmetiaSecurityTokenByReaderId(readerId);
    }

    public static List<KSTelmetiaCredentialData> getTelmetiaTouringCredentialsDataList(KSAppDatabase database) {
        // Returns the credential rows only; their touring command and token lists are not filled
        // in here, unlike getTelmetiaTouringDataByReaderId.
        return database.daoAccess().getTelmetiaCredentialDataList();
    }

    public static List<KSTelmetiaLockTourData> getTelmetiaTouringDataList(KSAppDatabase database) {
        return database.daoAccess().getTelmetiaLockTourDataList();
    }

    /**
     * Only the first row of the cipher table, or null when the table is empty.
     */
    public static KSTelmetiaCipherData getTelmetiaCipherData(KSAppDatabase database) {
        return database.daoAccess().getTelmetiaCipherData();
    }
}
