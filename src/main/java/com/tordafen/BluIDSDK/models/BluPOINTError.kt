package com.tordafen.BluIDSDK.models

/**
 * Errors of the SDK's local card store.
 */
enum class BluPOINTError {
    invalidCoreDataModel
}
