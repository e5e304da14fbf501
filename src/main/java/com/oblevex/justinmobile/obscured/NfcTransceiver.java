/*
 * NFC tag technology with raw byte exchange, a timeout and the maximum transceive length.
 */
package com.oblevex.justinmobile.obscured;

import android.nfc.tech.TagTechnology;

public interface NfcTransceiver extends TagTechnology {
    int getMaxTransceiveLength();

    int getTimeout();

    void setTimeout(final int value);

    byte[] transceive(final byte[] bytes);
}
