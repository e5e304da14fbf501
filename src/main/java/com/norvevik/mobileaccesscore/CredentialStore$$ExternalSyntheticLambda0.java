/*
 * Runnable that holds three captured objects and runs one of three bodies chosen by $r8$classId.
 * The bodies write a user's ACU config batch through CredentialStore, forward a GNSS status to a
 * location callback, or pass received BLE data to a data callback. The constructor fixes which
 * body runs and what f$0 to f$2 hold. run() casts those fields back to the types that body
 * expects, so an id paired with the wrong arguments fails with ClassCastException.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.HashMap;
import java.util.concurrent.Executor;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final /* synthetic */ class CredentialStore$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ CredentialStore$$ExternalSyntheticLambda0(Object obj, Object obj2, int i, Object obj3) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                CredentialStore credentialStore = (CredentialStore) this.f$0;
                HashMap hashMap = (HashMap) this.f$1;
                String str = (String) this.f$2;
                // getClass() throws NullPointerException here when the store is null, before the
                // try block, so that failure is not logged.
                credentialStore.getClass();
                try {
                    OpenpathLogging.v("adding " + hashMap.size() + " acuConfigs/phoneConfigs for " + str + " to file");
                    // Each key k of the map is stored as str-k; any failure is only logged, so the
                    // caller gets no signal.
                    credentialStore.saveBatchEntries(str, "op-acu-configs", hashMap);
                    return;
                } catch (Exception e) {
                    OpenpathLogging.e("saveBatchUserAcuConfigs error ", e);
                    return;
                }
            case 1:
                LocationManagerCompat.GpsStatusTransport gpsStatusTransport = (LocationManagerCompat.GpsStatusTransport) this.f$0;
                Executor executor = (Executor) this.f$1;
                GnssStatusCompat gnssStatusCompat = (GnssStatusCompat) this.f$2;
                // The status is delivered only while the transport still holds this same executor;
                // after it is re-registered with another one, the update is dropped.
                if (gpsStatusTransport.mExecutor == executor) {
                    gpsStatusTransport.mCallback.onSatelliteStatusChanged(gnssStatusCompat);
                    return;
                }
                return;
            default:
                DataReceivedCallback dataReceivedCallback = (DataReceivedCallback) this.f$0;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.f$1;
                Data data = (Data) this.f$2;
                // Any Throwable from the callback is logged here rather than thrown, so it does
                // not propagate out of run().
                try {
                    dataReceivedCallback.onDataReceived(bluetoothDevice, data);
                    return;
                } catch (Throwable th) {
                    Log.e("ValueChangedCallback", "Exception in Value callback", th);
                    return;
                }
        }
    }
}
