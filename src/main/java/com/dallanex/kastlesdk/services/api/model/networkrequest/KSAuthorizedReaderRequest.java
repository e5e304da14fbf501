/*
 * Request body describing the device and app: app, SDK and web API versions, device manufacturer,
 * model and OS, a PKOC hex string, an updated flag and a last update time. Every value is a plain
 * string except the flag, and the accessors only read and write the public fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSAuthorizedReaderRequest {

    /**
     * String fields left null are omitted by Gson by default.
     */
    @SerializedName("AppVersion")
    public String AppVersion;
    @SerializedName("DeviceManufacturer")
    public String DeviceManufacturer;
    @SerializedName("DeviceModel")
    public String DeviceModel;
    @SerializedName("DeviceOS")
    public String DeviceOS;
    @SerializedName("SdkVersion")
    public String SdkVersion;
    /**
     * The Java field is PKOCHexString but the JSON key is PKOC, so renaming the field leaves the
     * wire format unchanged.
     */
    @SerializedName("PKOC")
    public String PKOCHexString;
    @SerializedName("WebApiVersion")
    public String WebApiVersion;
    /**
     * A primitive boolean, so Gson always writes it, false when never set; its accessors are
     * isAppUpdated and setAppUpdated.
     */
    @SerializedName("IsAppUpdated")
    public boolean IsAppUpdated;
    /**
     * Kept as text, so its date format is whatever the caller stores.
     */
    @SerializedName("LastUpdateDateTime")
    public String LastUpdateDateTime;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public void setDeviceManufacturer(String DeviceManufacturer) {
        this.DeviceManufacturer = DeviceManufacturer;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String DeviceOS) {
        this.DeviceOS = DeviceOS;
    }

    public String getSdkVersion() {
        return SdkVersion;
    }

    public void setSdkVersion(String SdkVersion) {
        this.SdkVersion = SdkVersion;
    }

    public String getPKOCHexString() {
        return PKOCHexString;
    }

    public void setPKOCHexString(String PKOCHexString) {
        this.PKOCHexString = PKOCHexString;
    }

    public String getWebApiVersion() {
        return WebApiVersion;
    }

    public void setWebApiVersion(String webApiVersion) {
        WebApiVersion = webApiVersion;
    }

    public boolean isAppUpdated() {
        return IsAppUpdated;
    }

    public void setAppUpdated(boolean appUpdated) {
        IsAppUpdated = appUpdated;
    }

    public String getLastUpdateDateTime() {
        return LastUpdateDateTime;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        LastUpdateDateTime = lastUpdateDateTime;
    }

}
