package com.selbevia.origo.api.dynamicGuard

import android.content.Context
import android.os.Process

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A [DynamicGuards] implementation that kills the app process when a debugger or a hooking framework is detected.
 */
internal class KillProcessDynamicGuard(private val context: Context) : DynamicGuards() {
    // Time of the last hook detection check, in milliseconds
    private var lastHookCheckTime = 0L

    // Hook detection runs at most once every 2 seconds
    private fun isHookCheckDue(): Boolean {
        return (System.currentTimeMillis() - lastHookCheckTime) > 2000
    }

    override fun invokeDebuggerDetectionGuard() {
        GlobalScope.launch {
            if (DynamicGuards.isAppRunningOnDebuggerDevice()) {
                killApp()
            }
        }
    }

    override fun invokeHookDetectionGuard() {
        GlobalScope.launch {
            if (isHookCheckDue()) {
                lastHookCheckTime = System.currentTimeMillis()
                if (DynamicGuards.isApplicationHooked(context)) {
                    killApp()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun killApp() {
            Process.killProcess(Process.myPid())
        }
    }
}
