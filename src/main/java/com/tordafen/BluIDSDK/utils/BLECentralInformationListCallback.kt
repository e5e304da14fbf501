/*
 * A callback object that accepts a list of any element type and ignores it.
 */
package com.tordafen.BluIDSDK.utils

internal object BLECentralInformationListCallback : (ArrayList<*>) -> Unit {
    override fun invoke(informationList: ArrayList<*>) {
        // no-op
    }
}
