/*
 * Describes one floor for elevator use: its button label, floor code, floor id, floor number and
 * elevator type. Gson reads it from JSON nested inside KSElevatorDetailNetworkData. Every field is
 * boxed or a String, so absent keys give null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSElevatorFloorNetworkData {

    @Expose
    @SerializedName( "ButtonLabel" )
    public String ButtonLabel;

    @Expose
    @SerializedName( "ElevatorType" )
    public Integer ElevatorType;

    @Expose
    @SerializedName( "FloorCode" )
    public String FloorCode;

    @Expose
    @SerializedName( "FloorId" )
    public Integer FloorId;

    /**
     * An Integer, while the label and code are Strings. Nothing here converts between them or
     * derives one from another.
     */
    @Expose
    @SerializedName( "FloorNumber" )
    public Integer FloorNumber;

    public String getButtonLabel() {
        return ButtonLabel;
    }

    public Integer getElevatorType() {
        return ElevatorType;
    }

    public String getFloorCode() {
        return FloorCode;
    }

    public Integer getFloorId() {
        return FloorId;
    }

    public Integer getFloorNumber() {
        return FloorNumber;
    }

    public void setButtonLabel( String str ) {
        ButtonLabel = str;
    }

    public void setElevatorType( Integer num ) {
        ElevatorType = num;
    }

    public void setFloorCode( String str ) {
        FloorCode = str;
    }

    public void setFloorId( Integer num ) {
        FloorId = num;
    }

    public void setFloorNumber( Integer num ) {
        FloorNumber = num;
    }
}
