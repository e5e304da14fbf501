/*
 * Like softDisconnect, fires the API object's soft-disconnect callback when one is set.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.api.BluPOINTAPI

internal fun BLECentral.softDisconnectOnSuccess(bluPOINTAPI: BluPOINTAPI) {
    bluPOINTAPI.onSoftDisconnect?.invoke()
}
