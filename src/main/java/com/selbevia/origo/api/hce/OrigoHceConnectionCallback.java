/*
 * Adapts SDK HCE session events to an Origo listener. registerReceiver wraps the listener in an
 * SDK HceConnectionListener registered on a callback built from the Context. Open and close events
 * pass straight through, with the close reason as the same int. Info types are mapped by constant
 * name, and null stays null.
 */
package com.selbevia.origo.api.hce;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback;
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener;
import com.selbevia.origo.api.OrigoReaderConnectionInfoType;

/**
 * Registers an Origo listener for the NFC (HCE) session events of the Mobile Keys SDK.
 */
public class OrigoHceConnectionCallback {
    private final HceConnectionCallback aamsRef;

    public OrigoHceConnectionCallback(Context context) {
        aamsRef = new HceConnectionCallback(context);
    }

    public void registerReceiver(final OrigoHceConnectionListener listener) {
        aamsRef.registerReceiver(new HceConnectionListener() {
            @Override
            public void onHceSessionOpened() {
                listener.onHceSessionOpened();
            }

            @Override
            public void onHceSessionClosed(int reason) {
                listener.onHceSessionClosed(reason);
            }

            @Override
            public void onHceSessionInfo(ReaderConnectionInfoType readerConnectionInfoType) {
                // valueOf throws IllegalArgumentException for an SDK info type with no Origo
                // constant of the same name.
                listener.onHceSessionInfo(readerConnectionInfoType == null ? null
                        : OrigoReaderConnectionInfoType.valueOf(readerConnectionInfoType.name()));
            }
        });
    }
}
