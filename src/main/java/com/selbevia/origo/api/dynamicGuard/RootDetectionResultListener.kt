package com.selbevia.origo.api.dynamicGuard

import com.a.b.a.b.KeyVerifier

/**
 * Reports a root detection result to the given [RootDetectionCallback]: root is detected when the two reported values differ.
 */
internal class RootDetectionResultListener(private val callback: RootDetectionCallback) : KeyVerifier.ResultListener {
    override fun onResult(first: Int, second: Int) {
        callback.isRootDetected(first != second)
    }
}
