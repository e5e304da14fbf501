// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): registers a listener for reader connection events.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReaderConnectionCallback {
    static final List<ReaderConnectionListener> LISTENERS = new CopyOnWriteArrayList<>();

    public ReaderConnectionCallback(Context context) {
    }

    public void registerReceiver(ReaderConnectionListener listener) {
        LISTENERS.add(listener);
    }
}
