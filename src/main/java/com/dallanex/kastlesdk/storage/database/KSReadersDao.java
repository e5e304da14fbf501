/*
 * Declares the SQL and the write rules for the SDK's local tables: readers, building locations,
 * keys, elevator buildings and floors, subscriptions, encryption GUIDs, card details, building
 * details, beacons and the Telmetia credential, lock tour, security token and cipher tables. Most
 * inserts take a whole list from the server, and on a primary key clash they replace the stored
 * row. Reads either select a whole table or match a single id. Deletes clear the beacons, or the
 * three Telmetia tables for one reader. KSReadersDao_Impl supplies the bodies, and KSDatabaseUtil
 * wraps some of these calls.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.List;

/**
 * Access to the SDK's reader database. KSReadersDao_Impl is its Room implementation.
 */
@Dao
public abstract class KSReadersDao {

    /**
     * With REPLACE, a reader whose primary key already exists deletes the stored row and writes
     * the new one, so repeating an insert with the same list does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<KSReaderNetworkData> readers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBuildingsData(List<KSBuildingLocationNetworkData> buildings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertKeysData(List<KSValidKeyNetworkData> keys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertElevatorBuildingDetails(List<KSElevatorBuildingData> buildings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertElevatorFloorDetails(List<KSElevatorFloorData> floors);

    /**
     * No conflict strategy is given, so Room's default ABORT applies. A subscription whose key
     * already exists throws, and the transaction around the insert discards the whole list.
     */
    @Insert
    public abstract void insertReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> subscriptions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertEncryptionCredentialsGUID(List<KSEncryptionCredentialsGUID> guids);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCardDetails(List<KSCardDetailsNetworkData> cardDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBuildingDetails(List<KSBuildingDetailsNetworkData> buildingDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBeaconData(List<KSBeaconNetworkData> beacons);

    /**
     * Takes one credential rather than a list; REPLACE overwrites a stored credential that has the
     * same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTelmetiaCredentialData(KSTelmetiaCredentialData credentialData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTelmetiaLockTourData(List<KSTelmetiaLockTourData> lockTours);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTelmetiaSecurityTokenData(List<KSTelmetiaSecurityTokenData> tokens);

    /**
     * Updates existing floor rows matched by primary key; a floor with no stored row is skipped,
     * not inserted.
     */
    @Update
    public abstract void updateElevatorFloorDetails(List<KSElevatorFloorData> floors);

    /**
     * Empties the beacon table; takes no arguments.
     */
    @Query("DELETE FROM beacon_data")
    public abstract void deleteAllBeaconData();

    @Query("SELECT * FROM readers")
    public abstract List<KSReaderNetworkData> getReadersData();

    /**
     * Single-row lookups such as this return null when nothing matches, and the first row when
     * several match.
     */
    @Query("SELECT * FROM readers WHERE readerId = :readerId")
    public abstract KSReaderNetworkData getReaderDataByReaderId(int readerId);

    @Query("SELECT * FROM geofence")
    public abstract List<KSBuildingLocationNetworkData> getGeoFenceData();

    @Query("SELECT * FROM geofence WHERE buildingId = :buildingId")
    public abstract KSBuildingLocationNetworkData getBuildingLocationByBuildingId(int buildingId);

    /**
     * The parameter is a nullable Integer. A null binds SQL NULL, which no readerId compares equal
     * to, so the result is an empty list.
     */
    @Query("SELECT * FROM keys WHERE readerId = :readerId")
    public abstract List<KSValidKeyNetworkData> getKeysByReaderId(Integer readerId);

    @Query("SELECT * FROM elevator_building")
    public abstract List<KSElevatorBuildingData> getElevatorBuildingDetails();

    @Query("SELECT * FROM elevator_floor")
    public abstract List<KSElevatorFloorData> getElevatorFloorDetails();

    @Query("SELECT * FROM reader_inst_subscription")
    public abstract List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions();

    @Query("SELECT * FROM encryption_guid")
    public abstract List<KSEncryptionCredentialsGUID> getEncryptionCredentialsGUID();

    @Query("SELECT * FROM card_details")
    public abstract List<KSCardDetailsNetworkData> getCardDetailsList();

    @Query("SELECT * FROM card_details WHERE cardFormatId = :cardFormatId")
    public abstract KSCardDetailsNetworkData getCardDetailsByCardFormatId(int cardFormatId);

    @Query("SELECT * FROM beacon_data")
    public abstract List<KSBeaconNetworkData> getBeaconDataList();

    @Query("SELECT * FROM building_details")
    public abstract List<KSBuildingDetailsNetworkData> getBuildingDetails();

    @Query("SELECT * FROM telmetia_credential_details")
    public abstract List<KSTelmetiaCredentialData> getTelmetiaCredentialDataList();

    /**
     * Returns only the credential row; the lock tours and security tokens with the same readerId
     * come from their own queries.
     */
    @Query("SELECT * FROM telmetia_credential_details WHERE readerId = :readerId")
    public abstract KSTelmetiaCredentialData getTelmetiaCredentialDataByReaderId(int readerId);

    @Query("SELECT * FROM telmetia_lock_tour")
    public abstract List<KSTelmetiaLockTourData> getTelmetiaLockTourDataList();

    @Query("SELECT * FROM telmetia_lock_tour WHERE readerId = :readerId")
    public abstract List<KSTelmetiaLockTourData> getTelmetiaLockTourDataByReaderId(int readerId);

    @Query("SELECT * FROM telmetia_security_token WHERE readerId = :readerId")
    public abstract List<KSTelmetiaSecurityTokenData> getTelmetiaSecurityTokenDataByReaderId(int readerId);

    /**
     * These three deletes clear one reader's Telmetia data table by table;
     * KSDatabaseUtil.deleteTelmetiaTouringDataByReaderId calls all three.
     */
    @Query("DELETE FROM telmetia_credential_details WHERE readerId = :readerId")
    public abstract void deleteTelmetiaCredentialDetailsByReaderId(int readerId);

    @Query("DELETE FROM telmetia_lock_tour WHERE readerId = :readerId")
    public abstract void deleteTelmetiaLockTourByReaderId(int readerId);

    @Query("DELETE FROM telmetia_security_token WHERE readerId = :readerId")
    public abstract void deleteTelmetiaSecurityTokenByReaderId(int readerId);

    /**
     * LIMIT 1 returns one row even if the table holds several, and null when the table is empty.
     */
    @Query("SELECT * FROM telmetia_cipher LIMIT 1")
    public abstract KSTelmetiaCipherData getTelmetiaCipherData();
}
