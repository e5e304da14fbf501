/*
 * Collects the data for one building entry or exit event: card and cardholder records, cardholder
 * id, device time, major and minor values, RSSI, a sequence number and a time offset. No field has
 * a Gson annotation, so with default Gson naming the JSON keys are the field names themselves,
 * such as mCardDetails. The two nested records are network response types; their setters store the
 * given reference, so later changes to those objects show up here too.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

public class KSBuildingEntryExit {

    public KSCardDetailsNetworkData mCardDetails;
    public KSCardholderDetailsNetworkData mCardHolderDetails;
    public int mCardHolderId;
    public String mDeviceTime;
    /**
     * Typed as Object, so Gson serializes whatever is set according to its runtime type.
     */
    public Object mEntryLockoutCode;
    public int mMajor;
    public int mMinor;
    public int mRSSI;
    /**
     * A primitive int that reads 0 until set, so an unset sequence number cannot be told apart
     * from a real 0.
     */
    public int mSequenceNumber;
    /**
     * Held as a long, so values above Integer.MAX_VALUE (2,147,483,647) fit without overflow.
     */
    public long mTimeOffset;

    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public KSCardholderDetailsNetworkData getCardHolderDetails() {
        return mCardHolderDetails;
    }

    public int getCardHolderId() {
        return mCardHolderId;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public Object getEntryLockoutCode() {
        return mEntryLockoutCode;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public long getTimeOffset() {
        return mTimeOffset;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.mCardDetails = cardDetails;
    }

    public void setCardHolderDetails(KSCardholderDetailsNetworkData cardHolderDetails) {
        this.mCardHolderDetails = cardHolderDetails;
    }

    public void setCardHolderId(int cardHolderId) {
        this.mCardHolderId = cardHolderId;
    }

    public void setDeviceTime(String deviceTime) {
        this.mDeviceTime = deviceTime;
    }

    public void setEntryLockoutCode(Object entryLockoutCode) {
        this.mEntryLockoutCode = entryLockoutCode;
    }

    public void setMajor(int major) {
        this.mMajor = major;
    }

    public void setMinor(int minor) {
        this.mMinor = minor;
    }

    public void setRSSI(int rSSI) {
        this.mRSSI = rSSI;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.mSequenceNumber = sequenceNumber;
    }

    public void setTimeOffset(long timeOffset) {
        this.mTimeOffset = timeOffset;
    }

}
