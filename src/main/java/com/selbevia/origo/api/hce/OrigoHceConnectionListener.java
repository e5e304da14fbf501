/*
 * Receives HCE session events; closeCode is the SDK's close reason unchanged, and the info type
 * may be null.
 */
package com.selbevia.origo.api.hce;

import com.selbevia.origo.api.OrigoReaderConnectionInfoType;

public interface OrigoHceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int closeCode);

    void onHceSessionInfo(OrigoReaderConnectionInfoType origoReaderConnectionInfoType);
}
