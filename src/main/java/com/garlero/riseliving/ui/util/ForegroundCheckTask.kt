/*
 * Runs on an AsyncTask worker thread. It answers true only when the system's list of running
 * processes has an entry with foreground importance whose process name equals this app's package
 * name. A missing context, service or list gives false.
 */
package com.garlero.riseliving.ui.util

import android.app.ActivityManager
import android.content.Context
import android.os.AsyncTask

/**
 * Tells (off the main thread) whether this app's process is in the foreground.
 */
@Suppress("DEPRECATION")
class ForegroundCheckTask : AsyncTask<Context, Void, Boolean>() {

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Context): Boolean {
        // Only the first Context passed to execute is used, and its application context stands in
        // for it.
        val context = params.firstOrNull()?.applicationContext ?: return false
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = manager.runningAppProcesses ?: return false
        return processes.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName == context.packageName
        }
    }
}
