/*
 * Report of one access made at an offline lock. It is filled through setters and sent as JSON,
 * with each field under its @SerializedName key. Gson writes CardDetails and CardholderDetails as
 * nested JSON objects. The String fields stay null until set, and Gson's default settings leave
 * nulls out. The int, long and boolean fields are always written, so an unset value goes out as 0
 * or false rather than being left out.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.google.gson.annotations.SerializedName;

/**
 * Report of an access made at an offline lock, sent when a network is back.
 */
public class KSReportOfflineAccessRequest {

    @SerializedName("AppVersion")
    public String AppVersion;
    /**
     * Serialized as a nested object with whatever fields KSCardDetails declares; null leaves the
     * key out of the JSON.
     */
    @SerializedName("CardDetails")
    public KSCardDetails CardDetails;
    @SerializedName("CardholderDetails")
    public KSCardholderDetails CardholderDetails;
    @SerializedName("CommunityNumber")
    public String CommunityNumber;
    @SerializedName("DeviceTime")
    public String DeviceTime;
    /**
     * Primitive, so it is sent as 0 when never set; the server cannot tell that from a real code
     * of 0.
     */
    @SerializedName("EntryLockoutCode")
    public int EntryLockoutCode;
    @SerializedName("LockSerial")
    public String LockSerial;
    /**
     * Major and Minor are primitive ints, so both are always present in the JSON, as 0 when unset.
     */
    @SerializedName("Major")
    public int Major;
    @SerializedName("Minor")
    public int Minor;
    @SerializedName("OSVersion")
    public String OSVersion;
    @SerializedName("PhoneModel")
    public String PhoneModel;
    @SerializedName("ReaderDesignator")
    public String ReaderDesignator;
    @SerializedName("Rssi")
    public int Rssi;
    /**
     * Defaults to false when setSequenceReset is never called.
     */
    @SerializedName("SequenceReset")
    public boolean SequenceReset;
    /**
     * Held as a long, so an offset needing more than 32 bits still fits; the unit is whatever the
     * caller passes.
     */
    @SerializedName("TimezoneOffset")
    public long TimezoneOffset;

    public void setAppVersion(String appVersion) {
        this.AppVersion = appVersion;
    }

    public void setCardDetails(KSCardDetails cardDetails) {
        this.CardDetails = cardDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        this.CardholderDetails = cardholderDetails;
    }

    public void setCommunityNumber(String communityNumber) {
        this.CommunityNumber = communityNumber;
    }

    public void setDeviceTime(String deviceTime) {
        this.DeviceTime = deviceTime;
    }

    public void setEntryLockoutCode(int entryLockoutCode) {
        this.EntryLockoutCode = entryLockoutCode;
    }

    public void setLockSerial(String lockSerial) {
        this.LockSerial = lockSerial;
    }

    public void setMajor(int major) {
        this.Major = major;
    }

    public void setMinor(int minor) {
        this.Minor = minor;
    }

    public void setOSVersion(String oSVersion) {
        this.OSVersion = oSVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.PhoneModel = phoneModel;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.ReaderDesignator = readerDesignator;
    }

    public void setRssi(int rssi) {
        this.Rssi = rssi;
    }

    public void setSequenceReset(boolean sequenceReset) {
        this.SequenceReset = sequenceReset;
    }

    public void setTimezoneOffset(long timezoneOffset) {
        this.TimezoneOffset = timezoneOffset;
    }
}
