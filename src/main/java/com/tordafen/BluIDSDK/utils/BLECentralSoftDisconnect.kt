/*
 * Fires the given API object's soft-disconnect callback, doing nothing if it is unset.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.api.BluPOINTAPI

internal fun BLECentral.softDisconnect(bluPOINTAPI: BluPOINTAPI) {
    bluPOINTAPI.onSoftDisconnect?.invoke()
}
