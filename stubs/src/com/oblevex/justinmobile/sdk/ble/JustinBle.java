// Stand-in for the Salto JustIN Mobile SDK (not served): opens a Salto lock over Bluetooth LE with a mobile key. The
// lock is a device, so this is a plain stand-in: Android's Bluetooth adapter (Robolectric's shadow under test) stands
// for the radio; with it on, the lock in reach takes a valid key and opens. One opening runs at a time (401); a key
// that is not valid gives 402; with Bluetooth off no lock is found (410). Results come on the main thread.
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import com.oblevex.justinmobile.sdk.common.OpResult;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

public class JustinBle {
    private static JustinBle instance;

    private final Context context;
    private boolean running;

    private JustinBle(Context context) {
        this.context = context;
    }

    public static synchronized JustinBle getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new JustinBle(app);
        }
        return instance;
    }

    public void startOpening(final MobileKey key, final IJustinBleResultAndDiscoverCallbacks callbacks) throws JustinException {
        Handler main = new Handler(context.getMainLooper());
        if (running) {
            final JustinException busy = new JustinException(401);
            main.post(() -> callbacks.onFailure(busy));
            return;
        }
        if (key == null || !key.isValid()) {
            final JustinException invalid = new JustinException(402);
            main.post(() -> callbacks.onFailure(invalid));
            return;
        }
        running = true;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        final boolean lockInReach = adapter != null && adapter.isEnabled();
        main.post(() -> {
            running = false;
            if (!lockInReach) {
                callbacks.onFailure(new JustinException(410));
                return;
            }
            callbacks.onPeripheralFound();
            callbacks.onSuccess(new Result(OpResult.ACCEPTED));
        });
    }
}
