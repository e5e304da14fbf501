/*
 * Request body reporting an action, status and message, whose constructor pre-fills the context:
 * device time, session id, cardholder id and, when available, the card's external number. Action,
 * status and message start null and are left to the caller through the setters, and any pre-filled
 * value can be overwritten the same way.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSTelmetiaMonitorRequest {

    @SerializedName("DeviceTime")
    public String deviceTime;
    @SerializedName("CardHolderId")
    public String cardHolderId;
    @SerializedName("CardExternalNumber")
    public String cardExternalNumber;
    @SerializedName("Action")
    public String action;
    @SerializedName("Status")
    public String status;
    @SerializedName("Message")
    public String message;

    @SerializedName("SessionId")
    public String sessionId;

    /**
     * Reads the clock, KSAppPreference and the KSBLEServiceDataModel singleton once, so later
     * changes there do not reach a request that is already built.
     */
    public KSTelmetiaMonitorRequest() {
        KSCardDetailsNetworkData userCardData = KSBLEServiceDataModel.getInstance().getTelmetiaCardDetails();
        // Pattern yyyy-MM-dd HH:mm:ss gives a four-digit year, two-digit month and day, a 24-hour
        // hour, minutes and seconds, with no zone in the text.
        this.deviceTime = Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // The session id is the stored virtual card value.
        this.sessionId = KSAppPreference.getVirtualCard();
        this.cardHolderId = KSAppPreference.getCardHolderId();
        // Without stored card details the external number stays null and Gson leaves
        // CardExternalNumber out of the JSON.
        if (userCardData != null) {
            this.cardExternalNumber = userCardData.getExternalNumber();
        }
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public String getCardExternalNumber() {
        return cardExternalNumber;
    }

    public void setCardExternalNumber(String cardExternalNumber) {
        this.cardExternalNumber = cardExternalNumber;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
