// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): registers a listener for NFC (HCE) session events.
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HceConnectionCallback {
    static final List<HceConnectionListener> LISTENERS = new CopyOnWriteArrayList<>();

    public HceConnectionCallback(Context context) {
    }

    public void registerReceiver(HceConnectionListener listener) {
        LISTENERS.add(listener);
    }
}
