package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/***
 * Class to manage building  details the user can zone in or zone out
 */

public class KSZoneBuildingInfoNetworkData {
   
    @SerializedName("BuildingNumber")
    @Expose
    public String mBuildingNumber;
    
    @SerializedName("BuildingAddress")
    @Expose
    public String  mBuildingAddress;
    
    @SerializedName("BuildingId")
    @Expose
    public Integer mBuildingId;
    
    
    /**
     * The no-arg constructor lets Gson create instances through it, so field defaults apply.
     */
    public KSZoneBuildingInfoNetworkData(){
        
    }
    
    /**
     * Returns the building address
     * @return String
     */
    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    /**
     * Returns the building Id
     * @return Integer
     */
    public Integer getBuildingId() {
        return mBuildingId;
    }

    /**
     * Returns the building Number
     * @return String
     */
    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    /**
     * Sets the building address to the building object
     * @param buildingAddress
     */
    public void setBuildingAddress(String buildingAddress) {
        mBuildingAddress = buildingAddress;
    }

    /**
     * Sets the building id
     * @param buildingId
     */
    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    /**
     * Sets the building Number
     * @param buildingNumber
     */
    public void setBuildingNumber(String buildingNumber) {
        mBuildingNumber = buildingNumber;
    }


    /**
     * Equality uses only the building id. Address and number are ignored, so lists and sets match
     * buildings by id alone.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof KSZoneBuildingInfoNetworkData){
            KSZoneBuildingInfoNetworkData otherBuilding = (KSZoneBuildingInfoNetworkData)obj;
            return this.mBuildingId != null ? this.mBuildingId.equals(otherBuilding.getBuildingId()) : this == otherBuilding;
        }
        return false;
    }

    /**
     * Hashes the id to stay consistent with equals. Without an id, it falls back to the identity
     * hash.
     */
    @Override
    public int hashCode() {
        if(mBuildingId != null){
            return mBuildingId.hashCode();
        }
        return super.hashCode();
    }
}
