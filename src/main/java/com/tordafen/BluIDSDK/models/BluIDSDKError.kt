/*
 * Describes an SDK error by its type plus optional message and code.
 */
package com.tordafen.BluIDSDK.models

data class BluIDSDKError(
    val type: BluIDSDKErrorType,
    val message: String? = null,
    val code: Int? = null
)
