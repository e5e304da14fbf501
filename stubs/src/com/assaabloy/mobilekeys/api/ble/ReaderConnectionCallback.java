// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): registers a listener for the reader connection events of the
// application's SDK (see ReaderScanner).
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ReaderConnectionCallback {
    private static final Map<Context, List<ReaderConnectionListener>> LISTENERS = new WeakHashMap<>();

    private final Context context;

    public ReaderConnectionCallback(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerReceiver(ReaderConnectionListener listener) {
        synchronized (LISTENERS) {
            List<ReaderConnectionListener> listeners = LISTENERS.get(context);
            if (listeners == null) {
                listeners = new ArrayList<>();
                LISTENERS.put(context, listeners);
            }
            listeners.add(listener);
        }
    }

    /** The listeners registered in the application of the context given. */
    static List<ReaderConnectionListener> listeners(Context context) {
        synchronized (LISTENERS) {
            List<ReaderConnectionListener> listeners = LISTENERS.get(context.getApplicationContext());
            return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }
    }
}
