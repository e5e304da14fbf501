// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the events of an NFC (HCE) session.
package com.assaabloy.mobilekeys.api.hce;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

public interface HceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int reason);

    void onHceSessionInfo(ReaderConnectionInfoType readerConnectionInfoType);
}
