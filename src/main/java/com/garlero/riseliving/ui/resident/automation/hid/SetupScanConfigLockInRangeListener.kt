/*
 * Supplies a lock-in-range listener that ignores every event, whatever the socPlus flag.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.garlero.riseliving.ui.resident.automation.common.LockTrigger

class SetupScanConfigLockInRangeListener : LockTrigger.LockInRangeListener {
    override fun onLockInRange(socPlus: Boolean) {
        // We do nothing
    }
}
