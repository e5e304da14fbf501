/*
 * Calls the given callback with a fixed true value; no other state is read.
 */
package com.tordafen.BluIDSDK.utils

fun invokeCallbackWithTrueAfterDiscovery(callback: (Boolean) -> Unit) {
    callback(true)
}
