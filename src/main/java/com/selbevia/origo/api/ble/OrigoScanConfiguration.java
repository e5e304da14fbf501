/*
 * Wraps an SDK scan configuration. Its Builder converts Origo triggers and the Bluetooth mode into
 * SDK objects and passes every setting to an SDK builder. build wraps the SDK result, and
 * getAamsRef hands the SDK object to calls such as OrigoMobileKeysApi.initialize.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.BluetoothMode;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

/**
 * How readers are scanned for, over the Mobile Keys SDK's scan configuration.
 */
public class OrigoScanConfiguration {
    private final ScanConfiguration aamsRef;

    public OrigoScanConfiguration(ScanConfiguration aamsRef) {
        this.aamsRef = aamsRef;
    }

    public ScanConfiguration getAamsRef() {
        return aamsRef;
    }

    public static class Builder {
        private final ScanConfiguration.Builder builder;

        /**
         * Unwraps each trigger, in order, into an SDK array of the same length; a null element
         * throws NullPointerException. The lock service codes pass through unchanged.
         */
        public Builder(OrigoOpeningTrigger[] openingTriggers, int... lockServiceCodes) {
            OpeningTrigger[] triggers = new OpeningTrigger[openingTriggers.length];
            for (int i = 0; i < openingTriggers.length; i++) {
                triggers[i] = openingTriggers[i].getAamsRef();
            }
            builder = new ScanConfiguration.Builder(triggers, lockServiceCodes);
        }

        public Builder setAllowBackgroundScanning(boolean allowBackgroundScanning) {
            builder.setAllowBackgroundScanning(allowBackgroundScanning);
            return this;
        }

        public Builder setBluetoothModeIfSupported(OrigoBluetoothMode bluetoothMode) {
            // Mapped by constant name, so DUAL is looked up as BluetoothMode.valueOf("DUAL"); a
            // null mode throws NullPointerException.
            builder.setBluetoothModeIfSupported(BluetoothMode.valueOf(bluetoothMode.name()));
            return this;
        }

        public OrigoScanConfiguration build() {
            return new OrigoScanConfiguration(builder.build());
        }
    }
}
