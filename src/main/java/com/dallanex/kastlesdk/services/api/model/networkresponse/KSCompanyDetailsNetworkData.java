/*
 * Reads only the "BuildingNumber" key of a company record. Gson skips any other keys in that JSON
 * object.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSCompanyDetailsNetworkData {

    @SerializedName( "BuildingNumber" )
    public String BuildingNumber;

    public String getBuildingNumber() {
        return this.BuildingNumber;
    }

    public void setBuildingNumber( String str ) {
        this.BuildingNumber = str;
    }
}
