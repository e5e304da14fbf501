/*
 * Routes Timber log calls to a Datadog logger, tagged once at construction, adding the class, line
 * and method of one stack frame as attributes.
 */
package com.garlero.riseliving

import com.datadog.android.log.Logger
import timber.log.Timber

class DataDogTimberTree(private val logger: Logger) : Timber.Tree() {
    init {
        logger.addTag("android:timber")
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val target: StackTraceElement = Thread.currentThread().stackTrace[7]
        if (target != null) {
            val map: MutableMap<String, Any> = HashMap()
            map["Custom.File.name"] = target.className
            map["Custom.File.line"] = target.lineNumber
            // Keeps the text before the first $, so "run$lambda$1" becomes "run".
            map["Custom.File.function"] = target.methodName.split("$")[0]
            logger.log(priority, message, t, map)
        }
    }
}
