// Stand-in for Datadog Android 1.x (not served): a logger that keeps its attributes and tags and writes each log to
// Logcat (android.util.Log) when Logcat logs are on; nothing is sent to Datadog.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    private val loggerName: String,
    private val logcatLogsEnabled: Boolean
) {
    private val attributes = LinkedHashMap<String, Any?>()
    private val tags = LinkedHashSet<String>()

    fun addAttribute(key: String, value: String?) {
        synchronized(attributes) { attributes[key] = value }
    }

    fun addTag(key: String, value: String) = addTag("$key:$value")

    fun addTag(tag: String) {
        synchronized(tags) { tags.add(tag) }
    }

    @JvmOverloads
    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!logcatLogsEnabled) return
        val all = synchronized(this.attributes) { LinkedHashMap(this.attributes) }
        all.putAll(attributes)
        val text = StringBuilder(message)
        if (all.isNotEmpty()) text.append(' ').append(all)
        val tagged = synchronized(tags) { tags.toList() }
        if (tagged.isNotEmpty()) text.append(' ').append(tagged)
        if (throwable != null) text.append('\n').append(Log.getStackTraceString(throwable))
        Log.println(priority, loggerName, text.toString())
    }

    @JvmOverloads
    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ASSERT, message, throwable, attributes)

    class Builder {
        private var loggerName = "Datadog"
        private var logcatLogsEnabled = false
        private var networkInfoEnabled = false
        private var datadogLogsEnabled = true
        private var bundleWithRumEnabled = true
        private var bundleWithTraceEnabled = true

        fun setLoggerName(name: String) = apply { loggerName = name }
        fun setNetworkInfoEnabled(enabled: Boolean) = apply { networkInfoEnabled = enabled }
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }
        fun setDatadogLogsEnabled(enabled: Boolean) = apply { datadogLogsEnabled = enabled }
        fun setBundleWithRumEnabled(enabled: Boolean) = apply { bundleWithRumEnabled = enabled }
        fun setBundleWithTraceEnabled(enabled: Boolean) = apply { bundleWithTraceEnabled = enabled }
        // Only the name and the Logcat flag reach the logger; the Datadog SDK's Logger sends logs
        // to Datadog when setDatadogLogsEnabled(true), and its network-info and RUM/trace bundling
        // flags add data to each log, none of which happens here.
        fun build() = Logger(loggerName, logcatLogsEnabled)
    }
}
