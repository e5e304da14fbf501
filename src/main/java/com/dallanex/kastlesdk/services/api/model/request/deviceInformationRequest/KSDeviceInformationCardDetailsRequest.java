/*
 * Holds three card values that Gson writes under the keys CardID, ExternalNumber and VirtualCard.
 * The getters and setters read and write the same public fields, so either route changes what is
 * serialized.
 */
package com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest;

import com.google.gson.annotations.SerializedName;

public class KSDeviceInformationCardDetailsRequest {

    @SerializedName("CardID")
    public String CardID;

    @SerializedName("ExternalNumber")
    public String ExternalNumber;

    /**
     * VirtualCard is a String, not a boolean, so whatever text the caller sets is sent unchanged.
     */
    @SerializedName("VirtualCard")
    public String VirtualCard;

    public String getCardID() {
        return CardID;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public void setExternalNumber(String externalNumber) {
        ExternalNumber = externalNumber;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }
}
