/*
 * Maps integer battery codes to a status, with -1 and any unknown code falling back to
 * NotApplicable.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import javax.annotation.Nullable;

public enum ReaderBatteryStatus {
    Good(0),
    Warning(1),
    Critical(2),
    NotApplicable(-1);


    private final int value;
    ReaderBatteryStatus(int i) {
        this.value = i;
    }

    /**
     * Scans every constant. For example, 2 gives Critical and 7 gives NotApplicable.
     */
    public static ReaderBatteryStatus fromInt(@Nullable int i) {
        ReaderBatteryStatus result = NotApplicable;
        for (ReaderBatteryStatus status : ReaderBatteryStatus.values()) {
            if (status.value == i) {
                result = status;
            }
        }
        return result;
    }
}
