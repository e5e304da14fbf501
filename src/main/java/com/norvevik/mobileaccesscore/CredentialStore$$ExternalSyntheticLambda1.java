/*
 * Runnable with two bodies chosen by $r8$classId: saving a user's access-token batch through
 * CredentialStore, or reporting a received BLE packet to the progress callback of a
 * ValueChangedCallback. f$2 is typed Serializable so that it can hold either the String user id
 * used by the first body or the byte array used by the second.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;

import no.nordicsemi.android.ble.ValueChangedCallback;
import no.nordicsemi.android.ble.callback.ReadProgressCallback;

public final /* synthetic */ class CredentialStore$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Serializable f$2;

    public /* synthetic */ CredentialStore$$ExternalSyntheticLambda1(Object obj, Object obj2, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                CredentialStore credentialStore = (CredentialStore) this.f$0;
                HashMap hashMap = (HashMap) this.f$1;
                String str = (String) this.f$2;
                // getClass() throws NullPointerException for a null store outside the try block,
                // so that failure escapes unlogged.
                credentialStore.getClass();
                try {
                    OpenpathLogging.v("adding " + hashMap.size() + " + accessTokens for " + str + " to file");
                    // Entries land in op-access-tokens under keys of the form str-k; errors are
                    // only logged.
                    credentialStore.saveBatchEntries(str, "op-access-tokens", hashMap);
                    return;
                } catch (Exception e) {
                    OpenpathLogging.e("saveBatchUserAccessTokens error ", e);
                    return;
                }
            default:
                ValueChangedCallback valueChangedCallback = (ValueChangedCallback) this.f$0;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.f$1;
                byte[] bArr = (byte[]) this.f$2;
                // With no progress callback the packet is skipped; otherwise the callback gets the
                // count field as it stands when run() executes, not when the task was built.
                ReadProgressCallback readProgressCallback = valueChangedCallback.progressCallback;
                if (readProgressCallback != null) {
                    try {
                        readProgressCallback.onPacketReceived(bluetoothDevice, bArr, valueChangedCallback.count);
                        return;
                    } catch (Throwable th) {
                        Log.e("ValueChangedCallback", "Exception in Progress callback", th);
                        return;
                    }
                }
                return;
        }
    }
}
