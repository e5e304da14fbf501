/*
 * Builds the SDK entry point: init wires the BLE service, a keystore-backed preferences store and
 * a VirgilCrypto instance with SECP256R1 keys into the internal ClaySDK. Any exception during that
 * construction is logged and becomes a null return, so callers must check for null. This includes
 * a missing or bad API public key.
 */
package com.elririx.claysdk.api;

import android.content.Context;

import com.elririx.claysdk.internal.ClaySDKLog;
import com.elririx.claysdk.internal.keystore.ClayKeystoreWrapper;
import com.elririx.claysdk.internal.shared_preferences.SDKSharedPreferences;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.virgilsecurity.sdk.crypto.KeyPairType;
import com.virgilsecurity.sdk.crypto.VirgilCrypto;

public final class ClaySDK {
    public ClaySDK() {
        throw new IllegalStateException("Call ClaySDK init to instantiate");
    }

    public static IClaySDK init(Context context, String mPublicKey, String mInstallationUid) {
        try {
            JustinBle service = JustinBle.getInstance(context);
            ClayKeystoreWrapper keystore = new ClayKeystoreWrapper(context);
            return new com.elririx.claysdk.internal.ClaySDK(new VirgilCrypto(KeyPairType.SECP256R1, true), service,
                    new SDKSharedPreferences(context, keystore), mPublicKey, mInstallationUid);
        } catch (Exception e) {
            ClaySDKLog.logError("ClaySDK", e);
            return null;
        }
    }
}
