/*
 * Holds what is known about one scanned BLE device: its address, signal strength, reader id, raw
 * scan bytes, scan count, timings and authorization data, all set through plain setters with no
 * checks. Two orderings are offered. Natural ordering puts the strongest RSSI first, and the
 * nested comparator puts the highest scan count first. Equality and hashing use the reader id.
 */
package com.dallanex.kastlesdk.ble.model;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.Comparator;

public class KSBLEDevice implements Comparable<KSBLEDevice> {

    /**
     * Sorts the device with the higher scan counter first: counters 5 and 2 give -1, so the
     * counter-5 device sorts ahead. Explicit comparisons cannot overflow the way subtracting the
     * counters could.
     */
    public static class KSScannedReaderCounterComparator implements Comparator<KSBLEDevice> {
        @Override
        public int compare(KSBLEDevice o1, KSBLEDevice o2) {
            return o1.getScanCounter() > o2.getScanCounter() ? -1
                    : o1.getScanCounter() < o2.getScanCounter() ? 1 : 0;
        }

    }
    public String mHardwareAddress;
    public int mRSSI;
    public BluetoothDevice mDevice;
    /**
     * Reader id is the identity used by equals and hashCode.
     */
    public int mReaderId;
    /**
     * Raw scan bytes, stored and returned as the same array reference.
     */
    public byte[] mScanResult;
    public int mScanCounter;
    public long mScanTime;
    public String mDeviceType;
    public KSReaderNetworkData mAuthorizeReader;
    public long mStartProcessingTime;

    public KSBLEDevice(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * Leaves every field at its default, so the device type stays null until setDeviceType is
     * called.
     */
    public KSBLEDevice() {

    }

    @Override
    public boolean equals(Object o) {
        // The device itself, or a KSBLEDallanexDevice with the same reader id, is equal. Any
        // other type never is.
        return o == this || o instanceof KSBLEDallanexDevice && ((KSBLEDallanexDevice) o).getReaderId() == getReaderId();
    }

    /**
     * Returns the reader id, the same value equals compares, so devices that are equal share a
     * hash bucket.
     */
    @Override
    public int hashCode() {
        return getReaderId();
    }

    public KSReaderNetworkData getAuthorizeReader() {
        return mAuthorizeReader;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getHardwareAddress() {
        return mHardwareAddress;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public int getRssi() {
        return mRSSI;
    }

    public int getScanCounter() {
        return mScanCounter;
    }

    public byte[] getScanResult() {
        return mScanResult;
    }

    public long getScanTime() {
        return mScanTime;
    }

    public long getStartProcessingTime() {
        return mStartProcessingTime;
    }

    public void setAuthorizeReader(KSReaderNetworkData authorizeReader) {
        this.mAuthorizeReader = authorizeReader;
    }

    public void setDevice(BluetoothDevice device) {
        this.mDevice = device;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setHardwareAddress(String hardwareAddress) {
        this.mHardwareAddress = hardwareAddress;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

    public void setRssi(int RSSI) {
        this.mRSSI = RSSI;
    }

    public void setScanCounter(int scanCounter) {
        this.mScanCounter = scanCounter;
    }

    public void setScanResult(byte[] scanResult) {
        this.mScanResult = scanResult;
    }

    public void setScanTime(long scanTime) {
        this.mScanTime = scanTime;
    }

    public void setStartProcessingTime(long startProcessingTime) {
        this.mStartProcessingTime = startProcessingTime;
    }

    /**
     * Sorts the stronger signal first: RSSI -40 against -70 returns -1, so the -40 device comes
     * first. Two devices with equal RSSI compare as 0 even when their reader ids differ.
     */
    @Override
    public int compareTo(@NonNull KSBLEDevice o) {
        return getRssi() > o.getRssi() ? -1 : getRssi() < o.getRssi() ? 1 : 0;
    }
}
