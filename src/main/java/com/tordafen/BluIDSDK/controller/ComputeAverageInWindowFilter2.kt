/*
 * A predicate that is true for records sampled over 5000 before the stored time: 9000 - 4000 =
 * 5000 fails.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

private class ComputeAverageInWindowFilter2(val currentTimeAverageWindow: Long) : (BluPOINT_Devices_Record) -> Boolean {
    override fun invoke(it: BluPOINT_Devices_Record): Boolean {
        return currentTimeAverageWindow - it.sampled > 5000
    }
}
