/*
 * Records one offline access attempt for later reporting: the reader record reused from the
 * network model, the card format, signal strength, a serial number and whether the lock opened.
 * setReader keeps the given reference rather than a copy, so later changes to that reader object
 * appear in this report.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSReportOfflineAccessData {

    public int mCardFormatId;
    public boolean mIsUnlocked;
    public KSReaderNetworkData mReader;
    public int mRssi;
    public String mSerialNumber;

    public int getCardFormatId() {
        return mCardFormatId;
    }

    public KSReaderNetworkData getReader() {
        return mReader;
    }

    public int getRssi() {
        return mRssi;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public boolean isUnlocked() {
        return mIsUnlocked;
    }

    public void setCardFormatId(int cardFormatId) {
        this.mCardFormatId = cardFormatId;
    }

    public void setIsUnlocked(boolean isUnlocked) {
        this.mIsUnlocked = isUnlocked;
    }

    public void setReader(KSReaderNetworkData reader) {
        this.mReader = reader;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }

}
