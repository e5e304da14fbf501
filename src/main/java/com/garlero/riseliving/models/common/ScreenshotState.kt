/*
 * A fixed set of three screenshot states, each a singleton object.
 */
package com.garlero.riseliving.models.common

sealed class ScreenshotState {
    object Idle : ScreenshotState()
    object Enabled : ScreenshotState()
    object Disabled : ScreenshotState()
}
