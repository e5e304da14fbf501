/*
 * Holds the body of the request that registers the user with the temporary PIN the service sent.
 * Gson writes every field under its @SerializedName key, and those keys are the contract with the
 * server. It carries the same device and app description as the without-PIN request, plus
 * SecondaryTemporaryPin next to TemporaryPin. The setters store values unchanged and validate
 * nothing, so any field the caller skips stays null.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Registration of the user with the temporary PIN the service sent, with the device and app description.
 */
public class KSRegisterUserWithPinRequest {

    @SerializedName("AppVersion")
    public String AppVersion;
    @SerializedName("ApplicationName")
    public String ApplicationName;
    @SerializedName("CountryCode")
    public String CountryCode;
    /**
     * An Integer so that the country id can remain null rather than being 0 by default.
     */
    @SerializedName("CountryId")
    public Integer CountryId;
    @SerializedName("DeviceBuildId")
    public String DeviceBuildId;
    @SerializedName("DeviceManufacturer")
    public String DeviceManufacturer;
    @SerializedName("DeviceModel")
    public String DeviceModel;
    @SerializedName("DeviceOS")
    public String DeviceOS;
    @SerializedName("DeviceRegistrationID")
    public String DeviceRegistrationID;
    @SerializedName("DeviceTime")
    public String DeviceTime;
    @SerializedName("EmailId")
    public String EmailId;
    @SerializedName("MobileNumber")
    public String MobileNumber;
    /**
     * Sent under the key "PKOC", not under the field name; changing that annotation changes the
     * request body.
     */
    @SerializedName("PKOC")
    public String PKOCHexString;
    @SerializedName("SdkVersion")
    public String SdkVersion;
    /**
     * A separate key next to TemporaryPin. The two fields are set independently, and either may be
     * left null.
     */
    @SerializedName("SecondaryTemporaryPin")
    public String SecondaryTemporaryPin;
    @SerializedName("TemporaryPin")
    public String TemporaryPin;
    @SerializedName("UserType")
    public String UserType;
    @SerializedName("WebApiVersion")
    public String WebApiVersion;

    public void setAppVersion(String appVersion) {
        this.AppVersion = appVersion;
    }

    public void setApplicationName(String applicationName) {
        this.ApplicationName = applicationName;
    }

    public void setCountryCode(String countryCode) {
        this.CountryCode = countryCode;
    }

    public void setCountryId(Integer countryId) {
        this.CountryId = countryId;
    }

    public void setDeviceBuildId(String deviceBuildId) {
        this.DeviceBuildId = deviceBuildId;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.DeviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.DeviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        this.DeviceOS = deviceOS;
    }

    public void setDeviceRegistrationID(String deviceRegistrationID) {
        this.DeviceRegistrationID = deviceRegistrationID;
    }

    public void setDeviceTime(String deviceTime) {
        this.DeviceTime = deviceTime;
    }

    public void setEmailId(String emailId) {
        this.EmailId = emailId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    /**
     * Stores the text unchanged; forming the hex string is left to the caller.
     */
    public void setPKOCHexString(String pKOCHexString) {
        this.PKOCHexString = pKOCHexString;
    }

    public void setSdkVersion(String sdkVersion) {
        this.SdkVersion = sdkVersion;
    }

    public void setSecondaryTemporaryPin(String secondaryTemporaryPin) {
        this.SecondaryTemporaryPin = secondaryTemporaryPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        this.TemporaryPin = temporaryPin;
    }

    public void setUserType(String userType) {
        this.UserType = userType;
    }

    public void setWebApiVersion(String webApiVersion) {
        this.WebApiVersion = webApiVersion;
    }
}
