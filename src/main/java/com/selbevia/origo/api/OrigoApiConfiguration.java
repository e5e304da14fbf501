package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.selbevia.origo.api.hce.OrigoNfcConfiguration;

/**
 * Wraps an ApiConfiguration built from the values set on its Builder.
 */
public class OrigoApiConfiguration {
    private final ApiConfiguration aamsRef;

    private OrigoApiConfiguration(ApiConfiguration aamsRef) {
        this.aamsRef = aamsRef;
    }

    public ApiConfiguration getAamsRef() {
        return aamsRef;
    }

    /**
     * Each setter passes its value straight to an ApiConfiguration.Builder and returns this, so
     * calls can be chained. Call build after all the setters.
     */
    public static class Builder {
        private final ApiConfiguration.Builder builder = new ApiConfiguration.Builder();

        public Builder setApplicationId(String applicationId) {
            builder.setApplicationId(applicationId);
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            builder.setApplicationDescription(applicationDescription);
            return this;
        }

        /**
         * Passes on the ApiConfiguration form of the NFC configuration, not the wrapper itself.
         */
        public Builder setNfcParameters(OrigoNfcConfiguration nfcConfiguration) {
            builder.setNfcParameters(nfcConfiguration.getAamsRef());
            return this;
        }

        /**
         * Each call builds a new ApiConfiguration from the values set so far.
         */
        public OrigoApiConfiguration build() {
            return new OrigoApiConfiguration(builder.build());
        }
    }
}
