// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): a reader seen by a scan.
package com.assaabloy.mobilekeys.api.ble;

import java.util.Collections;
import java.util.List;

public class Reader {
    private final String name;
    private final String address;
    private int rssi;
    private boolean inMotionRange;
    private boolean inProximityRange;
    private long lastScanTimeStamp;

    public Reader(String name, String address) {
        this.name = name;
        this.address = address;
    }

    Reader(String name, String address, int rssi, boolean inMotionRange, boolean inProximityRange, long lastScanTimeStamp) {
        this(name, address);
        this.rssi = rssi;
        this.inMotionRange = inMotionRange;
        this.inProximityRange = inProximityRange;
        this.lastScanTimeStamp = lastScanTimeStamp;
    }

    public String getName() {
        return name;
    }

    public String address() {
        return address;
    }

    public int rssi() {
        return rssi;
    }

    public String readerState() {
        return inProximityRange ? "IN_PROXIMITY_RANGE" : inMotionRange ? "IN_MOTION_RANGE" : "SCANNED";
    }

    public boolean isNfcTapPreferred() {
        return false;
    }

    public boolean isInMotionRange() {
        return inMotionRange;
    }

    public boolean isInApplicationSpecificRange() {
        return false;
    }

    public boolean isInProximityRange() {
        return inProximityRange;
    }

    public boolean isInSeamlessRange() {
        return false;
    }

    public boolean getMovement() {
        return false;
    }

    public boolean isEnhancedTapSupported() {
        return false;
    }

    public boolean isNetworkSupported() {
        return false;
    }

    public List<Integer> scanHistory() {
        return Collections.singletonList(rssi);
    }

    public List<OpeningType> readerSupportedOpeningTypes() {
        return Collections.singletonList(OpeningType.PROXIMITY);
    }

    public long lastScanTimeStamp() {
        return lastScanTimeStamp;
    }

    @Override
    public String toString() {
        return "Reader{" + name + ", " + address + "}";
    }
}
