package com.garlero.riseliving.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Waits for work that finishes on other threads (network calls, async Realm transactions) and
 * posts back to the main looper: runs the main looper's tasks until the condition holds.
 */
object Await {
    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}
