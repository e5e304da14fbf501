// Stand-in for Anko Commons (not served): running a block on the main thread, or in the background.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs the block now when on the main thread, else posts it to the main looper. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

private val backgroundExecutor: ExecutorService =
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors())

/** Runs the task on a background thread; an exception it throws is printed, not raised. */
fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> {
    val receiver = this
    return backgroundExecutor.submit<Unit> {
        try {
            receiver.task()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
