package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Timing constants of the BLE reader processing.
 */
public class KSBLEConstants {

    /**
     * After a door is opened, the same reader is not processed again for this long.
     */
    public static final long DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS = 5000L;
}
