/*
 * Request body for an elevator trip: source and destination floors as nested KSFloorDetailsRequest
 * objects, a reader id, card details and cardholder details. Every field carries @Expose, so a
 * Gson built to require that annotation still writes them all.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

public class KSDDElevatorRequest {

    @SerializedName("SourceFloorDetails")
    @Expose
    public KSFloorDetailsRequest currentSourceFloor;
    @SerializedName("DestinationFloorDetails")
    @Expose
    public KSFloorDetailsRequest destinationFloor;
    /**
     * An Integer, so a missing reader id is omitted rather than sent as 0.
     */
    @SerializedName("ReaderId")
    @Expose
    public Integer readerID;
    /**
     * This key starts with lowercase c, unlike the other keys in this class.
     */
    @SerializedName("cardDetails")
    @Expose
    public KSCardDetailsNetworkData cardDetailsNetworkData;

    /**
     * Cardholder details come from the request model package while card details come from the
     * networkresponse package, so the two nested types differ in origin.
     */
    @SerializedName("CardholderDetails")
    @Expose
    public KSCardholderDetails cardholderDetails;

    public KSFloorDetailsRequest getCurrentSourceFloor() {
        return currentSourceFloor;
    }

    public void setCurrentSourceFloor(KSFloorDetailsRequest sourceFloor) {
        this.currentSourceFloor = sourceFloor;
    }

    public KSFloorDetailsRequest getDestinationFloor() {
        return destinationFloor;
    }

    public void setDestinationFloor(KSFloorDetailsRequest destinationFloor) {
        this.destinationFloor = destinationFloor;
    }

    public Integer getReaderID() {
        return readerID;
    }

    public void setReaderID(Integer readerID) {
        this.readerID = readerID;
    }

    public KSCardDetailsNetworkData getCardDetailsNetworkData() {
        return cardDetailsNetworkData;
    }

    public void setCardDetailsNetworkData(KSCardDetailsNetworkData cardDetailsNetworkData) {
        this.cardDetailsNetworkData = cardDetailsNetworkData;
    }

    public KSCardholderDetails getCardholderDetails() {
        return cardholderDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        this.cardholderDetails = cardholderDetails;
    }
}
