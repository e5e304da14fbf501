/*
 * A predicate that matches records whose sampled value trails the stored push time by more than
 * 5000, exclusive.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

private class PushDevicesInWindowFilter(val currentTimePushDevices: Long) : (BluPOINT_Devices_Record) -> Boolean {
    override fun invoke(it: BluPOINT_Devices_Record): Boolean {
        return currentTimePushDevices - it.sampled > 5000
    }
}
