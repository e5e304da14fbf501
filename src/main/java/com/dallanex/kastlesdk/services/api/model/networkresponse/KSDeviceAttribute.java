/*
 * One device attribute as an id and value pair read from JSON. AttributeID is a primitive int, so
 * a missing key reads as 0, while AttributeValue stays null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSDeviceAttribute {

    @SerializedName( "AttributeID" )
    public int AttributeID;

    @SerializedName( "AttributeValue" )
    public String AttributeValue;

    public int getAttributeID() {
        return AttributeID;
    }

    public String getAttributeValue() {
        return AttributeValue;
    }

    public void setAttributeID( int n ) {
        this.AttributeID = n;
    }

    public void setAttributeValue( String str ) {
        this.AttributeValue = str;
    }
}
