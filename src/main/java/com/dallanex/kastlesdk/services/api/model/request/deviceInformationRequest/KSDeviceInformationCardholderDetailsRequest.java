/*
 * Carries cardholder and enterprise values that Gson serializes under the key in each
 * SerializedName annotation rather than under the field name. Each getter and setter reads or
 * writes one public field directly, with no checks or conversion. Callers may also assign the
 * public fields themselves, with the same effect.
 */
package com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest;

import com.google.gson.annotations.SerializedName;

public class KSDeviceInformationCardholderDetailsRequest {

    /**
     * AppLatestVersion is plain text, and no version format is checked here.
     */
    @SerializedName("AppLatestVersion")
    public String AppLatestVersion;

    /**
     * BuildingId is a boxed Integer, so it can stay null when never set. A Gson instance without
     * serializeNulls then leaves the key out of the JSON.
     */
    @SerializedName("BuildingId")
    public Integer BuildingId;

    @SerializedName("BuildingNumber")
    public String BuildingNumber;

    /**
     * CardholderInstId is a primitive int, so unlike BuildingId and EnterpriseID it can never be
     * null. It reads 0 when never set and is serialized as 0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName("CardholderInstId")
    public int CardholderInstId;

    @SerializedName("EmailId")
    public String EmailId;

    /**
     * EnterpriseID is boxed like BuildingId and may likewise be null and omitted.
     */
    @SerializedName("EnterpriseID")
    public Integer EnterpriseID;

    @SerializedName("EnterpriseName")
    public String EnterpriseName;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("MobileNumber")
    public String MobileNumber;

    public String getAppLatestVersion() {
        return AppLatestVersion;
    }

    public Integer getBuildingId() {
        return BuildingId;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public int getCardholderInstId() {
        return CardholderInstId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public Integer getEnterpriseID() {
        return EnterpriseID;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        AppLatestVersion = appLatestVersion;
    }

    public void setBuildingId(Integer buildingId) {
        BuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setCardholderInstId(int cardholderInstId) {
        CardholderInstId = cardholderInstId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setEnterpriseID(Integer enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }
}
