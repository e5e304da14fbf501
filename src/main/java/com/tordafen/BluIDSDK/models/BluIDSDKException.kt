package com.tordafen.BluIDSDK.models

/**
 * SDK Exception class that can be thrown to handle SDK-specific errors.
 */
data class BluIDSDKException(val error: BluIDSDKError) : Exception(error.message)
