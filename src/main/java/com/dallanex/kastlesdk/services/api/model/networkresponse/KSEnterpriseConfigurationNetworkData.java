/*
 * Stores one enterprise configuration property as a key and value row, read from JSON and kept by
 * Room in a table named after the class, because @Entity gives no tableName. propertyId is
 * supplied by the server rather than generated, so a second value for the same id collides with
 * the first on the key.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class KSEnterpriseConfigurationNetworkData {

    @Expose
    @PrimaryKey( autoGenerate = false )
    @SerializedName( "PropertyId" )
    public Integer propertyId;

    @Expose
    @SerializedName( "PropertyValue" )
    public String propertyValue;

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyId( Integer num ) {
        propertyId = num;
    }

    public void setPropertyValue( String str ) {
        propertyValue = str;
    }
}
