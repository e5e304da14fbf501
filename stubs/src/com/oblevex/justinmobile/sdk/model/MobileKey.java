// Stand-in for the Salto JustIN Mobile SDK (not served): a mobile key given as hex text; text that is not hex is
// refused when the key is made (error 402, key data not valid).
package com.oblevex.justinmobile.sdk.model;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public class MobileKey {
    private final byte[] data;

    public MobileKey(String hex) throws JustinException {
        if (hex == null || hex.length() % 2 != 0) {
            throw new JustinException(402);
        }
        data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new JustinException(402);
            }
            data[i] = (byte) ((high << 4) | low);
        }
    }

    public boolean isValid() {
        return data.length > 0;
    }
}
