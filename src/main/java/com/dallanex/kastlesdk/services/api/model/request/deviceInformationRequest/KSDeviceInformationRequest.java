/*
 * Gathers device, app, location, beacon and reader state into one object that Gson turns into
 * JSON, using the key in each SerializedName annotation. Two fields nest the card and cardholder
 * objects, and Gson writes them as nested JSON objects when they are set. Most values are Strings,
 * so flags and timestamps travel as text in whatever form the caller chose. Getters and setters
 * only read and write the public fields.
 */
package com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest;

import com.google.gson.annotations.SerializedName;

public class KSDeviceInformationRequest {

    /**
     * AllowLocationAccess, BackgroundRefresh, LocationServices, LowPowerModeEnabled and WiFiStatus
     * are Strings rather than booleans, so their text is sent unchanged.
     */
    @SerializedName("AllowLocationAccess")
    public String AllowLocationAccess;

    /**
     * AppLaunchTime, AppRegistrationTime, DeviceTime, LastReaderUsedTime and LastWhiteListUpdate
     * are text as well. No date format is enforced here, so the caller decides it.
     */
    @SerializedName("AppLaunchTime")
    public String AppLaunchTime;

    @SerializedName("AppRegistrationTime")
    public String AppRegistrationTime;

    /**
     * AssignedEnterprisesAndReaders, BldgLocations and BuildingIds are single Strings, so any list
     * must already be flattened into text before it is set.
     */
    @SerializedName("AssignedEnterprisesAndReaders")
    public String AssignedEnterprisesAndReaders;

    @SerializedName("BackgroundRefresh")
    public String BackgroundRefresh;

    @SerializedName("BldgLocations")
    public String BldgLocations;

    @SerializedName("BuildingIds")
    public String BuildingIds;

    /**
     * The nested card object stays null until setCardDetails is called. The cardholder object
     * below behaves the same way with setCardholderDetails.
     */
    @SerializedName("CardDetails")
    public KSDeviceInformationCardDetailsRequest CardDetails;

    @SerializedName("CardholderDetails")
    public KSDeviceInformationCardholderDetailsRequest CardholderDetails;

    @SerializedName("Carrier")
    public String Carrier;

    @SerializedName("Device")
    public String Device;

    @SerializedName("DeviceTime")
    public String DeviceTime;

    @SerializedName("LastReaderName")
    public String LastReaderName;

    @SerializedName("LastReaderUsedTime")
    public String LastReaderUsedTime;

    @SerializedName("LastWhiteListUpdate")
    public String LastWhiteListUpdate;

    /**
     * Latitude and Longitude are boxed Doubles, so either can be left null. A Gson instance
     * without serializeNulls then omits that key.
     */
    @SerializedName("Latitude")
    public Double Latitude;

    @SerializedName("LocationServices")
    public String LocationServices;

    @SerializedName("Longitude")
    public Double Longitude;

    @SerializedName("LowPowerModeEnabled")
    public String LowPowerModeEnabled;

    /**
     * Major and Minor are primitive longs, so they are always serialized. They default to 0 when
     * never set, which looks the same as a real zero.
     */
    @SerializedName("Major")
    public long Major;

    @SerializedName("Minor")
    public long Minor;

    @SerializedName("OsVersion")
    public String OsVersion;

    /**
     * ReaderId and Rssi are boxed Integers and may be null, unlike Major and Minor.
     */
    @SerializedName("ReaderId")
    public Integer ReaderId;

    @SerializedName("Rssi")
    public Integer Rssi;

    /**
     * TimezoneOffset is a boxed Long, and this class does not fix its unit.
     */
    @SerializedName("TimezoneOffset")
    public Long TimezoneOffset;

    @SerializedName("WiFiStatus")
    public String WiFiStatus;

    /**
     * The no-argument constructor leaves every object field null and Major and Minor at 0. Gson
     * can also use it when it builds instances.
     */
    public KSDeviceInformationRequest() {}
    public String getAllowLocationAccess() {
        return AllowLocationAccess;
    }

    public String getAppLaunchTime() {
        return AppLaunchTime;
    }

    public String getAppRegistrationTime() {
        return AppRegistrationTime;
    }

    public String getAssignedEnterprisesAndReaders() {
        return AssignedEnterprisesAndReaders;
    }

    public String getBackgroundRefresh() {
        return BackgroundRefresh;
    }

    public String getBldgLocations() {
        return BldgLocations;
    }

    public String getBuildingIds() {
        return BuildingIds;
    }

    public KSDeviceInformationCardDetailsRequest getCardDetails() {
        return CardDetails;
    }

    public KSDeviceInformationCardholderDetailsRequest getCardholderDetails() {
        return CardholderDetails;
    }

    public String getCarrier() {
        return Carrier;
    }

    public String getDevice() {
        return Device;
    }

    public String getDeviceTime() {
        return DeviceTime;
    }

    public String getLastReaderName() {
        return LastReaderName;
    }

    public String getLastReaderUsedTime() {
        return LastReaderUsedTime;
    }

    public String getLastWhiteListUpdate() {
        return LastWhiteListUpdate;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public String getLocationServices() {
        return LocationServices;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public String getLowPowerModeEnabled() {
        return LowPowerModeEnabled;
    }

    public long getMajor() {
        return Major;
    }

    public long getMinor() {
        return Minor;
    }

    public String getOsVersion() {
        return OsVersion;
    }

    public Integer getReaderId() {
        return ReaderId;
    }

    public Integer getRssi() {
        return Rssi;
    }

    public Long getTimezoneOffset() {
        return TimezoneOffset;
    }

    public String getWiFiStatus() {
        return WiFiStatus;
    }

    public void setAllowLocationAccess(String allowLocationAccess) {
        AllowLocationAccess = allowLocationAccess;
    }

    public void setAppLaunchTime(String appLaunchTime) {
        AppLaunchTime = appLaunchTime;
    }

    public void setAppRegistrationTime(String appRegistrationTime) {
        AppRegistrationTime = appRegistrationTime;
    }

    public void setAssignedEnterprisesAndReaders(String assignedEnterprisesAndReaders) {
        AssignedEnterprisesAndReaders = assignedEnterprisesAndReaders;
    }

    public void setBackgroundRefresh(String backgroundRefresh) {
        BackgroundRefresh = backgroundRefresh;
    }

    public void setBldgLocations(String bldgLocations) {
        BldgLocations = bldgLocations;
    }

    public void setBuildingIds(String buildingIds) {
        BuildingIds = buildingIds;
    }

    public void setCardDetails(KSDeviceInformationCardDetailsRequest cardDetails) {
        CardDetails = cardDetails;
    }

    public void setCardholderDetails(KSDeviceInformationCardholderDetailsRequest cardholderDetails) {
        CardholderDetails = cardholderDetails;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public void setDeviceTime(String deviceTime) {
        DeviceTime = deviceTime;
    }

    public void setLastReaderName(String lastReaderName) {
        LastReaderName = lastReaderName;
    }

    public void setLastReaderUsedTime(String lastReaderUsedTime) {
        LastReaderUsedTime = lastReaderUsedTime;
    }

    public void setLastWhiteListUpdate(String lastWhiteListUpdate) {
        LastWhiteListUpdate = lastWhiteListUpdate;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public void setLocationServices(String locationServices) {
        LocationServices = locationServices;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public void setLowPowerModeEnabled(String lowPowerModeEnabled) {
        LowPowerModeEnabled = lowPowerModeEnabled;
    }

    public void setMajor(long major) {
        Major = major;
    }

    public void setMinor(long minor) {
        Minor = minor;
    }

    public void setOsVersion(String osVersion) {
        OsVersion = osVersion;
    }

    public void setReaderId(Integer readerId) {
        ReaderId = readerId;
    }

    public void setRssi(Integer rssi) {
        Rssi = rssi;
    }

    public void setTimezoneOffset(Long timezoneOffset) {
        TimezoneOffset = timezoneOffset;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. Without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setWiFiStatus(String WiFiStatus) {
        this.WiFiStatus = WiFiStatus;
    }
}
