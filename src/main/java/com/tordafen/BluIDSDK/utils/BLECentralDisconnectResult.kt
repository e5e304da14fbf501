/*
 * Resumes the waiting coroutine with the disconnect result; resuming it twice throws.
 */
package com.tordafen.BluIDSDK.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun completeDisconnect(continuation: Continuation<Boolean>, isSuccess: Boolean) {
    continuation.resume(isSuccess)
}
