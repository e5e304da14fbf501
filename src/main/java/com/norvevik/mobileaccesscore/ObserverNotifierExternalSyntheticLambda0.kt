/*
 * Runs one of several tasks chosen by lambdaId, casting receiver and argument to the types each
 * case needs. Case 0 sends a message to every observer of an ObserverNotifier. Case 1 runs one
 * queued task for a SerialExecutor and then schedules the next. Case 2 sets or clears view tags
 * for a ViewTransition. Case 3 turns the last stored NDK crash data of a DatadogNdkCrashHandler
 * into RUM and log events through the SDK core, then clears the stored data. Any other id hands a
 * Camera2Capturer and a CaptureRequestUpdater to a Camera2Capturer function.
 */
package com.norvevik.mobileaccesscore

import android.view.View
import androidx.appcompat.app.AppLocalesStorageHelper
import androidx.constraintlayout.motion.widget.ViewTransition
import com.datadog.android.rum.internal.ndk.DatadogNdkCrashHandler
import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.api.SdkCore
import com.twilio.video.Camera2Capturer
import com.twilio.video.CaptureRequestUpdater
import java.util.Locale

/**
 * Runnable that dispatches to one of several small tasks, chosen by [lambdaId].
 */
class ObserverNotifierExternalSyntheticLambda0(
    val lambdaId: Int,
    val receiver: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (lambdaId) {
            0 -> {
                val notifier = receiver as ObserverNotifier
                val message = argument as String
                try {
                    // One try wraps the whole loop, so an observer that throws stops delivery to
                    // the observers after it; the error is logged, not rethrown.
                    for (observer in notifier.observers.values) {
                        observer.onUpdate(message)
                    }
                } catch (e: Exception) {
                    OpenpathLogging.e("error notifying observers", e)
                }
            }
            1 -> {
                val executor = receiver as AppLocalesStorageHelper.SerialExecutor
                val runnable = argument as Runnable
                try {
                    // The finally block makes scheduleNext run even when the task throws, so the
                    // queue keeps draining while the exception still propagates.
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            2 -> {
                val transition = receiver as ViewTransition
                @Suppress("UNCHECKED_CAST")
                val views = argument as Array<View>
                // A value of -1 means no tag id is set; each view gets its own System.nanoTime()
                // reading.
                if (transition.mSetsTag != -1) {
                    for (view in views) {
                        view.setTag(transition.mSetsTag, System.nanoTime())
                    }
                }
                // Clearing runs after setting, so if both ids are equal the tag ends up null.
                if (transition.mClearsTag != -1) {
                    for (view in views) {
                        view.setTag(transition.mClearsTag, null)
                    }
                }
            }
            3 -> {
                val handler = receiver as DatadogNdkCrashHandler
                val sdkCore = argument as SdkCore
                val lastSerializedRumViewEvent = handler.lastSerializedRumViewEvent
                val lastSerializedUserInformation = handler.lastSerializedUserInformation
                val lastSerializedNdkCrashLog = handler.lastSerializedNdkCrashLog
                val lastSerializedNetworkInformation = handler.lastSerializedNetworkInformation
                // Nothing is sent without a stored crash log, but the stored fields are still
                // cleared at the end.
                if (lastSerializedNdkCrashLog != null) {
                    val ndkCrashLog = handler.ndkCrashLogDeserializer.deserialize(lastSerializedNdkCrashLog)
                    val lastViewEvent = if (lastSerializedRumViewEvent == null) null
                    else handler.rumEventDeserializer.deserialize(lastSerializedRumViewEvent)
                    val userInfo = if (lastSerializedUserInformation == null) null
                    else handler.userInfoDeserializer.deserialize(lastSerializedUserInformation)
                    val networkInfo = if (lastSerializedNetworkInformation == null) null
                    else handler.networkInfoDeserializer.deserialize(lastSerializedNetworkInformation)
                    // A null result from deserializing the crash log also means nothing is sent.
                    if (ndkCrashLog != null) {
                        val message = String.format(Locale.US, "NDK crash detected with signal: %s", ndkCrashLog.signalName)
                        val attributes: Map<String, Any?>
                        if (lastViewEvent != null) {
                            // Any failure reading the three ids, such as a missing property or a
                            // non-object value, logs a warning and yields three nulls.
                            val ids: Triple<String?, String?, String?> = try {
                                // Reads the "id" of the given nested object of the view event
                                val extractId = { property: String ->
                                    lastViewEvent.get(property).asJsonObject.get("id").asString
                                }
                                Triple(extractId("application"), extractId("session"), extractId("view"))
                            } catch (e: Exception) {
                                handler.internalLogger.log(
                                    InternalLogger.Level.WARN,
                                    InternalLogger.Target.MAINTAINER,
                                    "Cannot read application, session, view IDs data from view event.",
                                    e
                                )
                                Triple(null, null, null)
                            }
                            val (applicationId, sessionId, viewId) = ids
                            // The ids are added only when all three are present; if the session id
                            // is missing, only error.stack is kept.
                            attributes = if (applicationId != null && sessionId != null && viewId != null) {
                                mapOf(
                                    "session_id" to sessionId,
                                    "application_id" to applicationId,
                                    "view.id" to viewId,
                                    "error.stack" to ndkCrashLog.stacktrace
                                )
                            } else {
                                mapOf("error.stack" to ndkCrashLog.stacktrace)
                            }
                            // A RUM event is sent only when a last view event exists; without one,
                            // only the log path below runs.
                            val rumFeature = sdkCore.getFeature("rum")
                            if (rumFeature != null) {
                                rumFeature.sendEvent(
                                    mapOf(
                                        "type" to "ndk_crash",
                                        "timestamp" to ndkCrashLog.timestamp,
                                        "signalName" to ndkCrashLog.signalName,
                                        "stacktrace" to ndkCrashLog.stacktrace,
                                        "message" to message,
                                        "lastViewEvent" to lastViewEvent
                                    )
                                )
                            } else {
                                handler.internalLogger.log(
                                    InternalLogger.Level.INFO,
                                    InternalLogger.Target.USER,
                                    "RUM feature is not registered, won't report NDK crash info as RUM error."
                                )
                            }
                        } else {
                            attributes = mapOf("error.stack" to ndkCrashLog.stacktrace)
                        }
                        // The log event is sent whether or not a view event existed; networkInfo
                        // and userInfo may be null in it.
                        val logsFeature = sdkCore.getFeature("logs")
                        if (logsFeature != null) {
                            logsFeature.sendEvent(
                                mapOf(
                                    "loggerName" to "ndk_crash",
                                    "type" to "ndk_crash",
                                    "message" to message,
                                    "attributes" to attributes,
                                    "timestamp" to ndkCrashLog.timestamp,
                                    "networkInfo" to networkInfo,
                                    "userInfo" to userInfo
                                )
                            )
                        } else {
                            handler.internalLogger.log(
                                InternalLogger.Level.INFO,
                                InternalLogger.Target.USER,
                                "Logs feature is not registered, won't report NDK crash info as log."
                            )
                        }
                    }
                }
                // Cleared on every path, so a later run of this case finds no crash log and sends
                // nothing again.
                handler.lastSerializedNdkCrashLog = null
                handler.lastSerializedNetworkInformation = null
                handler.lastSerializedRumViewEvent = null
                handler.lastSerializedUserInformation = null
            }
            else -> Camera2Capturer.`$r8$lambda$uJYjkMQWiwaa38sKISK0P4bHuTI`(
                receiver as Camera2Capturer,
                argument as CaptureRequestUpdater
            )
        }
    }
}
