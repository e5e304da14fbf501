/*
 * Wraps one SDK reader seen by a scan and forwards each getter to it, so values are read from the
 * SDK object at call time. scanHistory and readerSupportedOpeningTypes pass the SDK's results
 * through as they are, with no copy or conversion here. That is why the opening types come back as
 * SDK OpeningType values, not OrigoOpeningType. getAamsRef exposes the wrapped reader for SDK
 * calls.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

import java.util.List;

/**
 * A reader seen by a scan, as an Origo type.
 */
public class OrigoReader {
    private final Reader aamsRef;

    /**
     * equals and hashCode are not overridden, so two wrappers around the same SDK reader compare
     * as different objects.
     */
    public OrigoReader(Reader aamsRef) {
        this.aamsRef = aamsRef;
    }

    public Reader getAamsRef() {
        return aamsRef;
    }

    /**
     * Favourite readers are kept by OrigoFavoriteReaderManager, which is not in the build (hidden strings).
     */
    public boolean isFavorite() {
        return false;
    }

    public String getName() {
        return aamsRef.getName();
    }

    public String address() {
        return aamsRef.address();
    }

    public int rssi() {
        return aamsRef.rssi();
    }

    public String readerState() {
        return aamsRef.readerState();
    }

    public boolean isNfcTapPreferred() {
        return aamsRef.isNfcTapPreferred();
    }

    public boolean isInApplicationSpecificRange() {
        return aamsRef.isInApplicationSpecificRange();
    }

    public boolean isInMotionRange() {
        return aamsRef.isInMotionRange();
    }

    public boolean isInProximityRange() {
        return aamsRef.isInProximityRange();
    }

    public boolean isInSeamlessRange() {
        return aamsRef.isInSeamlessRange();
    }

    public boolean getMovement() {
        return aamsRef.getMovement();
    }

    public List<Integer> scanHistory() {
        return aamsRef.scanHistory();
    }

    public List<OpeningType> readerSupportedOpeningTypes() {
        return aamsRef.readerSupportedOpeningTypes();
    }

    public long lastScanTimeStamp() {
        return aamsRef.lastScanTimeStamp();
    }

    @Override
    public String toString() {
        // Delegates to the SDK reader's own toString inside the Origo label.
        return "OrigoReader{" + aamsRef + "}";
    }
}
