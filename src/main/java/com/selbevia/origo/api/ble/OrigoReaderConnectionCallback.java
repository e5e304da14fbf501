/*
 * Adapts SDK reader connection events to an Origo listener. registerReceiver wraps the listener in
 * an SDK ReaderConnectionListener and registers it on an SDK callback built from the Context. For
 * each event, the reader is converted through OrigoReaders.toOrigoReader and the enums are
 * converted by constant name. A null type, result or status is passed on as null.
 */
package com.selbevia.origo.api.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;
import com.selbevia.origo.api.internal.convert.OrigoReaders;

/**
 * Registers an Origo listener for the reader connection events of the Mobile Keys SDK.
 */
public class OrigoReaderConnectionCallback {
    private final ReaderConnectionCallback aamsRef;

    public OrigoReaderConnectionCallback(Context context) {
        aamsRef = new ReaderConnectionCallback(context);
    }

    /**
     * Each call builds a new adapter around the given listener and registers it on the one SDK
     * callback created in the constructor.
     */
    public void registerReceiver(final OrigoReaderConnectionListener listener) {
        aamsRef.registerReceiver(new ReaderConnectionListener() {
            @Override
            public void onReaderConnectionOpened(Reader reader, OpeningType openingType) {
                listener.onReaderConnectionOpened(OrigoReaders.toOrigoReader(reader), toOrigo(openingType));
            }

            @Override
            public void onReaderConnectionClosed(Reader reader, OpeningResult openingResult) {
                // A null opening result is forwarded as null rather than as a wrapper around null.
                listener.onReaderConnectionClosed(OrigoReaders.toOrigoReader(reader),
                        openingResult == null ? null : new OrigoOpeningResult(openingResult));
            }

            @Override
            public void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {
                // Same null rule as the type: a null SDK status reaches the listener as null.
                listener.onReaderConnectionFailed(OrigoReaders.toOrigoReader(reader), toOrigo(openingType),
                        openingStatus == null ? null : OrigoOpeningStatus.valueOf(openingStatus.name()));
            }
        });
    }

    /**
     * Null maps to null. Otherwise valueOf throws IllegalArgumentException if the SDK type's name
     * has no OrigoOpeningType constant.
     */
    private static OrigoOpeningType toOrigo(OpeningType openingType) {
        return openingType == null ? null : OrigoOpeningType.valueOf(openingType.name());
    }
}
