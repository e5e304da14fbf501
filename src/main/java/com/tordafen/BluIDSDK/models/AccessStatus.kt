package com.tordafen.BluIDSDK.models

/**
 * Outcome of one credential transfer, as kept in the access log.
 */
enum class AccessStatus {
    granted,
    denied,
    error
}
