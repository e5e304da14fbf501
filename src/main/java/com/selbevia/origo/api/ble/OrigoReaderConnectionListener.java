/*
 * Receives reader connection events already converted to Origo types; the opening type, result and
 * status arguments may be null.
 */
package com.selbevia.origo.api.ble;

public interface OrigoReaderConnectionListener {
    void onReaderConnectionOpened(OrigoReader reader, OrigoOpeningType origoOpeningType);

    void onReaderConnectionClosed(OrigoReader reader, OrigoOpeningResult openingResult);

    void onReaderConnectionFailed(OrigoReader reader, OrigoOpeningType origoOpeningType, OrigoOpeningStatus origoOpeningStatus);
}
