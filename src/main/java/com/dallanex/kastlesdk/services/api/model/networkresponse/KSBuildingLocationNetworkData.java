/*
 * Describes a building's geofence (id, address, coordinates, per-platform radii and emergency
 * number), read from JSON by Gson and stored by Room in the "geofence" table. The building id is
 * the table key and the only basis of equality and hashing, so hash-based collections treat two
 * locations with the same id as one entry. All fields are boxed, so any value missing from the
 * JSON stays null rather than zero.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity( tableName = "geofence" )
public class KSBuildingLocationNetworkData {

    /**
     * With autoGenerate = false the id comes from the server and is written as given, so a second
     * location with the same id targets the same key.
     */
    @PrimaryKey( autoGenerate = false )
    @Expose
    @SerializedName( "BuildingId" )
    public Integer buildingId;

    @Expose
    @SerializedName( "BuildingAddress" )
    public String buildingAddress;

    @Expose
    @SerializedName( "BuildingNumber" )
    public String buildingNumber;

    @Expose
    @SerializedName( "AndroidRadius" )
    public Integer androidRadius;

    @Expose
    @SerializedName( "IosRadius" )
    public Integer iosRadius;

    @Expose
    @SerializedName( "Latitude" )
    public Double latitude;

    @Expose
    @SerializedName( "Longitude" )
    public Double longitude;

    @Expose
    @SerializedName( "EmergencyNumber" )
    public String emergencyNumber;

    /**
     * Two locations are equal when their building ids are equal; address, radii, coordinates and
     * number play no part. Without an id on this side, a location equals only itself.
     */
    @Override
    public boolean equals( Object other ) {
        // If this id is set and the other's is null, Integer.equals(null) gives false. Ids 7 and 7
        // give true even when the latitudes differ.
        return other instanceof KSBuildingLocationNetworkData
                && ( getBuildingId() != null
                        ? getBuildingId().equals( ((KSBuildingLocationNetworkData) other).getBuildingId() )
                        : this == other );

    }

    @Override
    public int hashCode() {
        // Matches equals, so equal ids give equal hashes: id 42 hashes to 42, and every location
        // without an id hashes to 0.
        return buildingId != null ? buildingId.hashCode() : 0;
    }

    public Integer getAndroidRadius() {
        return androidRadius;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getEmergencyNumber() {
        return emergencyNumber;
    }

    public Integer getIosRadius() {
        return iosRadius;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setAndroidRadius( Integer num ) {
        this.androidRadius = num;
    }

    public void setBuildingAddress( String str ) {
        this.buildingAddress = str;
    }

    public void setBuildingId( Integer num ) {
        this.buildingId = num;
    }

    public void setBuildingNumber( String str ) {
        this.buildingNumber = str;
    }

    public void setEmergencyNumber( String str ) {
        this.emergencyNumber = str;
    }

    public void setIosRadius( Integer num ) {
        this.iosRadius = num;
    }

    public void setLatitude( Double d ) {
        this.latitude = d;
    }

    public void setLongitude( Double d ) {
        this.longitude = d;
    }
}
