/*
 * Calls the given callback with true, reporting success without checking anything.
 */
package com.tordafen.BluIDSDK.utils

fun invokeCallbackWithTrue(callback: (Boolean) -> Unit) {
    callback(true)
}
