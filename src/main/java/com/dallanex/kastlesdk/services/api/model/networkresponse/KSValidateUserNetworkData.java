/*
 * Holds the payload Gson reads from a user-validation reply: status, type and flag values, a
 * security token, a cardholder id and several institution settings. The getters and setters only
 * read and write the fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSValidateUserNetworkData {


    @SerializedName("UserStatus")
    public String UserStatus;

    /**
     * UserType and UserFlag are primitives, so a missing key reads as 0 and cannot be told apart
     * from a 0 that was sent.
     */
    @SerializedName("UserType")
    public int UserType;

    @SerializedName("SecurityToken")
    public String SecurityToken;

    @SerializedName("CardHolderId")
    public String cardHolderId;

    /**
     * Boxed Booleans, so a missing key gives null; getBleEnabledInst and getDualPinSubscribed
     * return that null, and unboxing it throws NullPointerException.
     */
    @SerializedName("IsBleEnabledInst")
    public Boolean isBleEnabledInst;

    @SerializedName("IsDualPinSubscribed")
    public Boolean IsDualPinSubscribed;

    @SerializedName("UserFlag")
    public int UserFlag;

    /**
     * Kept as a string rather than a boolean, so the server's text is passed on unchanged.
     */
    @SerializedName("InstAlertEnabled")
    public String InstAlertEnabled;

    public Boolean getBleEnabledInst() {
        return isBleEnabledInst;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public Boolean getDualPinSubscribed() {
        return IsDualPinSubscribed;
    }

    public String getInstAlertEnabled() {
        return InstAlertEnabled;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public int getUserFlag() {
        return UserFlag;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public int getUserType() {
        return UserType;
    }

    public void setBleEnabledInst(Boolean bleEnabledInst) {
        isBleEnabledInst = bleEnabledInst;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    /**
     * Unlike the other setters, it returns the value it stored, unboxed to boolean, with null read as false.
     */
    public boolean setDualPinSubscribed(Boolean dualPinSubscribed) {
        // Example: passing null stores null, so getDualPinSubscribed() later returns null even
        // though this call returned false.
        IsDualPinSubscribed = dualPinSubscribed;
        return Boolean.TRUE.equals(dualPinSubscribed);
    }

    public void setInstAlertEnabled(String instAlertEnabled) {
        InstAlertEnabled = instAlertEnabled;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setUserFlag(int userFlag) {
        UserFlag = userFlag;
    }

    public void setUserStatus(String userStatus) {
        UserStatus = userStatus;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
