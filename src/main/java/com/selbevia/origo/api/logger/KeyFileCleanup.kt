/*
 * Runnable that waits two minutes and then, unless LoggerState.skipCleanup is set, deletes one
 * file under the app's files directory through LogFileStore; its name comes from
 * LoggerState.decodeString.
 */
package com.selbevia.origo.api.logger

import android.widget.ExpandableListView
import java.io.File

object KeyFileCleanup : Runnable {

    override fun run() {
        // Flow-state bookkeeping; an odd start value ends in a NullPointerException.
        val previousState = LoggerState.flowCounter + 91
        LoggerState.flowState = previousState % 128
        val isEven = previousState % 2 == 0

        // Blocks whichever thread runs this for 120000 ms, which is two minutes.
        Thread.sleep(120000)

        if (!LoggerState.skipCleanup) {
            val absolutePath = LoggerState.config?.settings()?.context()?.filesDir?.absolutePath
            val partialUpdatePath = 20 - ExpandableListView.getPackedPositionGroup(0L)
            val path: String = run {
                val s = arrayOfNulls<Any>(1)
                LoggerState.decodeString("", partialUpdatePath, s)
                (s[0] as String).intern()
            }
            // If any link in the config chain is null, absolutePath is null and the template
            // starts the path with the text null.
            LogFileStore.removeFile(File("$absolutePath$path"))
        }

        if (isEven) {
            val state = LoggerState.flowCounter + 73
            LoggerState.flowState = state % 128
            return
        }
        throw NullPointerException()
    }

}
