/*
 * Request body for a building entry or exit event: cardholder id, timezone offset, Major and Minor
 * numbers, device time, RSSI, a sequence number, app and OS versions, phone model, nested card and
 * cardholder details and an entry lockout code. Fields carry an m prefix in Java but serialize
 * under the keys given in @SerializedName, so renaming a Java field does not change the JSON.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

public class KSBuildingEntryExitRequest {
    /**
     * The key is CardholderID, spelled differently from the Java field mCardHolderId.
     */
    @SerializedName("CardholderID")
    public int mCardHolderId;
    /**
     * A long, and like the int fields below it is always written, as 0 when never set.
     */
    @SerializedName("TimezoneOffset")
    public long mTimezoneOffset;
    @SerializedName("Major")
    public int mMajor;
    @SerializedName("Minor")
    public int mMinor;
    @SerializedName("DeviceTime")
    public String mDeviceTime;
    /**
     * Serialized under Rssi, not RSSI.
     */
    @SerializedName("Rssi")
    public int mRSSI;
    @SerializedName("SequenceNumber")
    public int mSequenceNumber;
    @SerializedName("AppVersion")
    public String mAppVersion;
    @SerializedName("OSVersion")
    public String mOSVersion;
    @SerializedName("PhoneModel")
    public String mPhoneModel;
    /**
     * Gson writes each details object as a nested JSON object and leaves the key out when it is
     * null.
     */
    @SerializedName("CardDetails")
    public KSCardDetailsNetworkData mCardDetails;
    @SerializedName("CardholderDetails")
    public KSCardholderDetailsNetworkData mCardHolderDetails;
    /**
     * Typed as Object, so Gson serializes whatever runtime value is stored, for example a number
     * or a string, and omits the key when it is null.
     */
    @SerializedName("EntryLockoutCode")
    public Object mEntryLockoutCode;

    public int getCardHolderId() {
        return mCardHolderId;
    }

    public void setCardHolderId(int cardHolderId) {
        this.mCardHolderId = cardHolderId;
    }

    /**
     * The accessor names here keep the m prefix, unlike the other getters and setters.
     */
    public long getmTimezoneOffset() {
        return mTimezoneOffset;
    }

    public void setmTimezoneOffset(long mTimezoneOffset) {
        this.mTimezoneOffset = mTimezoneOffset;
    }

    public int getMajor() {
        return mMajor;
    }

    public void setMajor(int major) {
        this.mMajor = major;
    }

    public int getMinor() {
        return mMinor;
    }

    public void setMinor(int minor) {
        this.mMinor = minor;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.mDeviceTime = deviceTime;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public void setRSSI(int RSSI) {
        this.mRSSI = RSSI;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.mSequenceNumber = sequenceNumber;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public String getOSVersion() {
        return mOSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.mOSVersion = OSVersion;
    }

    public String getPhoneModel() {
        return mPhoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.mPhoneModel = phoneModel;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.mCardDetails = cardDetails;
    }

    public KSCardholderDetailsNetworkData getCardHolderDetails() {
        return mCardHolderDetails;
    }

    public void setCardHolderDetails(KSCardholderDetailsNetworkData cardHolderDetails) {
        this.mCardHolderDetails = cardHolderDetails;
    }

    public Object getEntryLockoutCode() {
        return mEntryLockoutCode;
    }

    public void setEntryLockoutCode(Object mEntryLockoutCode) {
        this.mEntryLockoutCode = mEntryLockoutCode;
    }
}
