/*
 * Wraps a Reader in a new OrigoReader through its constructor; a null Reader yields null instead
 * of a wrapper.
 */
package com.selbevia.origo.api.internal.convert;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.selbevia.origo.api.ble.OrigoReader;

public final class OrigoReaders {

    /**
     * Utilies method to convert Reader to OrigoReader
     */
    public static OrigoReader toOrigoReader(Reader reader) {
        OrigoReader OrigoReader = null;

        if (!(reader == null)) {
            OrigoReader = new OrigoReader(reader);
        }

        return OrigoReader;
    }
}
