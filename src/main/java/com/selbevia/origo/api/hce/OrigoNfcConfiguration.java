/*
 * Holds an SDK NFC configuration that only its Builder can create, since the constructor is
 * private. The Builder forwards the screen-off NFC setting to one SDK builder and wraps that
 * builder's result. getAamsRef returns the SDK object.
 */
package com.selbevia.origo.api.hce;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

public class OrigoNfcConfiguration {
    private final NfcConfiguration aamsRef;

    private OrigoNfcConfiguration(NfcConfiguration aamsRef) {
        this.aamsRef = aamsRef;
    }

    public NfcConfiguration getAamsRef() {
        return aamsRef;
    }

    public static class Builder {
        private final NfcConfiguration.Builder builder = new NfcConfiguration.Builder();

        public Builder unsafeSetAttemptNfcWithScreenOff(boolean attemptNfcWithScreenOff) {
            builder.unsafe_setAttemptNfcWithScreenOff(attemptNfcWithScreenOff);
            return this;
        }

        public OrigoNfcConfiguration build() {
            return new OrigoNfcConfiguration(builder.build());
        }
    }
}
