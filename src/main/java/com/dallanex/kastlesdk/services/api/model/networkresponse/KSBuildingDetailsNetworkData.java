/*
 * Maps one building record from JSON and stores it as a row of the Room table "building_details",
 * so each field has both a Gson key and a column name. Rows are keyed by credentialSourceGuid, not
 * by building id. Two records with the same building id but different GUIDs become separate rows,
 * while a repeated GUID collides on the key. The int ids default to 0 when the JSON omits them,
 * because Gson leaves unset primitives at their Java default.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity( tableName = "building_details" )
public class KSBuildingDetailsNetworkData {

    @ColumnInfo( name = "buildingNumber" )
    @Expose
    @SerializedName( "BuildingNumber" )
    public String buildingNumber;

    /**
     * An int, so a missing BuildingId reads as 0 rather than null, and cannot be told apart from a
     * real id of 0.
     */
    @ColumnInfo( name = "buildingId" )
    @Expose
    @SerializedName( "BuildingId" )
    public int buildingId;

    @ColumnInfo( name = "buildingAddress" )
    @Expose
    @SerializedName( "BuildingAddress" )
    public String buildingAddress;

    @ColumnInfo( name = "credentialSourceGuid" )
    @PrimaryKey
    @Expose
    @SerializedName( "CredentialSourceGuid" )
    @NonNull
    public String credentialSourceGuid;

    @ColumnInfo( name = "enterpriseName" )
    @Expose
    @SerializedName( "EnterpriseName" )
    public String enterpriseName;

    @ColumnInfo( name = "institutionName" )
    @Expose
    @SerializedName( "InstitutionName" )
    public String institutionName;

    @ColumnInfo( name = "institutionId" )
    @Expose
    @SerializedName( "InstitutionId" )
    public int institutionId;

    public String getBuildingAddress() {
        return this.buildingAddress;
    }

    public int getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingNumber() {
        return this.buildingNumber;
    }

    public String getCredentialSourceGuid() {
        return this.credentialSourceGuid;
    }

    public String getEnterpriseName() {
        return this.enterpriseName;
    }

    public int getInstitutionId() {
        return this.institutionId;
    }

    public String getInstitutionName() {
        return this.institutionName;
    }

    public void setBuildingAddress( String s ) {
        this.buildingAddress = s;
    }

    public void setBuildingId( int n ) {
        this.buildingId = n;
    }

    public void setBuildingNumber( String s ) {
        this.buildingNumber = s;
    }

    public void setCredentialSourceGuid( String s ) {
        this.credentialSourceGuid = s;
    }

    public void setEnterpriseName( String s ) {
        this.enterpriseName = s;
    }

    public void setInstitutionId( int n ) {
        this.institutionId = n;
    }

    public void setInstitutionName( String s ) {
        this.institutionName = s;
    }
}
