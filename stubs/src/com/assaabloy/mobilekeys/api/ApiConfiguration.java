// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the SDK configuration.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

public class ApiConfiguration {
    private final String applicationId;
    private final String applicationDescription;
    private final NfcConfiguration nfcConfiguration;

    private ApiConfiguration(Builder builder) {
        applicationId = builder.applicationId;
        applicationDescription = builder.applicationDescription;
        nfcConfiguration = builder.nfcConfiguration;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public static class Builder {
        private String applicationId = "";
        private String applicationDescription = "";
        private NfcConfiguration nfcConfiguration;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            this.applicationDescription = applicationDescription;
            return this;
        }

        public Builder setNfcParameters(NfcConfiguration nfcConfiguration) {
            this.nfcConfiguration = nfcConfiguration;
            return this;
        }

        public ApiConfiguration build() {
            return new ApiConfiguration(this);
        }
    }
}
