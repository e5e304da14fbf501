/*
 * Holds a cardholder's profile as exchanged with the server: ids, building number, enterprise
 * fields, name, contact details, verification and app-version strings, a BLE flag and a profile
 * image address. Every field has an explicit @SerializedName, so the JSON keys stay fixed even
 * though the field names mix cases. None uses @Expose, so a Gson instance limited to exposed
 * fields would skip them all. Most flags are Strings rather than booleans, so callers compare
 * their text instead of testing a truth value.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

public class KSCardholderDetails {

    /**
     * Held as text, while CardholderInstId is an Integer; the two are separate values read from
     * separate keys.
     */
    @SerializedName("CardHolderId")
    public String cardHolderId;
    @SerializedName("BuildingNumber")
    public String BuildingNumber;
    @SerializedName("CardholderInstId")
    public Integer CardholderInstId;
    @SerializedName("EnterpriseFlag")
    public String EnterpriseFlag;
    @SerializedName("EnterpriseID")
    public String EnterpriseID;
    @SerializedName("EnterpriseName")
    public String EnterpriseName;
    @SerializedName("FirstName")
    public String FirstName;
    @SerializedName("LastName")
    public String LastName;
    @SerializedName("IsIc")
    public String IsIc;
    @SerializedName("EmailId")
    public String EmailId;
    @SerializedName("MobileNumber")
    public String MobileNumber;
    /**
     * A String, so its text decides the flag; Gson does not turn it into a boolean, and an absent
     * key leaves null.
     */
    @SerializedName("MobileVerificationFlag")
    public String MobileVerificationFlag;
    /**
     * Kept as text, so comparing two versions with compareTo orders them character by character:
     * "10" sorts before "9".
     */
    @SerializedName("AppLatestVersion")
    public String AppLatestVersion;
    /**
     * Boxed Boolean that is null when IsBleEnabledInst is absent, so getBleEnabledInst needs a
     * null check before it is used as a condition.
     */
    @SerializedName("IsBleEnabledInst")
    public Boolean isBleEnabledInst;
    @SerializedName("ProfileImageUrl")
    public String ProfileImageUrl;

    public String getAppLatestVersion() {
        return AppLatestVersion;
    }

    /**
     * Named get rather than is, and returns the stored Boolean as is, null included.
     */
    public Boolean getBleEnabledInst() {
        return isBleEnabledInst;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public Integer getCardholderInstId() {
        return CardholderInstId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getEnterpriseFlag() {
        return EnterpriseFlag;
    }

    public String getEnterpriseID() {
        return EnterpriseID;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getIsIc() {
        return IsIc;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getMobileVerificationFlag() {
        return MobileVerificationFlag;
    }

    public String getProfileImageUrl() {
        return ProfileImageUrl;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        AppLatestVersion = appLatestVersion;
    }

    public void setBleEnabledInst(Boolean bleEnabledInst) {
        isBleEnabledInst = bleEnabledInst;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public void setCardholderInstId(Integer cardholderInstId) {
        CardholderInstId = cardholderInstId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setEnterpriseFlag(String enterpriseFlag) {
        EnterpriseFlag = enterpriseFlag;
    }

    public void setEnterpriseID(String enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setIsIc(String isIc) {
        IsIc = isIc;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setMobileVerificationFlag(String mobileVerificationFlag) {
        MobileVerificationFlag = mobileVerificationFlag;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        ProfileImageUrl = profileImageUrl;
    }
}
