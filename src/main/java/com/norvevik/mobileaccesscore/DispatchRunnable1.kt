/*
 * Runs one of five actions on target chosen by classId: opening a motion interval on a
 * LocationUpdater, syncing AppCompat's requested and stored locales, reporting an intercepted Room
 * statement with its SQL and cached bind arguments, updating a RadialViewGroup's layout params, or
 * logging an app-start trace. Any classId above 3, or negative, takes the trace path, and a target
 * of the wrong type makes the cast throw. The motion case pairs with case 0 of DispatchRunnable2,
 * which closes the interval and adds its length to motionOnTime.
 */
package com.norvevik.mobileaccesscore

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.room.QueryInterceptorStatement

import com.google.android.material.timepicker.RadialViewGroup
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric

/** Runs one of several small actions on [target], chosen by [classId]. */
class DispatchRunnable1(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        val i = classId
        if (i == 0) {
            val locationUpdater = target as LocationUpdater
            // Calling this again while active keeps the interval's original start time.
            if (!locationUpdater.motionActive) {
                locationUpdater.motionOnSince = System.currentTimeMillis()
            }
            locationUpdater.motionActive = true
        } else if (i == 1) {
            AppCompatDelegate.syncRequestedAndStoredLocales(target as Context)
        } else if (i == 2) {
            val queryInterceptorStatement = target as QueryInterceptorStatement
            queryInterceptorStatement.mQueryCallback.onQuery(queryInterceptorStatement.mSqlStatement, queryInterceptorStatement.mBindArgsCache)
        } else if (i == 3) {
            (target as RadialViewGroup).updateLayoutParams()
        } else {
            // Builds one app-start TraceMetric from four timestamps and sends it through the
            // transport manager. The top trace runs from appStartTime to onResumeTime, and its
            // three subtraces are chained: appStartTime to onCreateTime, onCreateTime to
            // onStartTime, then onStartTime to onResumeTime, each starting at the timestamp where
            // the previous one ends.
            val appStartTrace = target as AppStartTrace
            val appStartTrace2 = AppStartTrace.instance
            val newBuilder = TraceMetric.newBuilder()
            newBuilder.setName(Constants.TraceNames.APP_START_TRACE_NAME.toString()).setClientStartTimeUs(appStartTrace.appStartTime.getMicros()).setDurationUs(appStartTrace.appStartTime.getDurationMicros(appStartTrace.onResumeTime))
            val arrayList = ArrayList<TraceMetric>(3)
            val newBuilder2 = TraceMetric.newBuilder()
            newBuilder2.setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString()).setClientStartTimeUs(appStartTrace.appStartTime.getMicros()).setDurationUs(appStartTrace.appStartTime.getDurationMicros(appStartTrace.onCreateTime))
            arrayList.add(newBuilder2.build())
            val newBuilder3 = TraceMetric.newBuilder()
            newBuilder3.setName(Constants.TraceNames.ON_START_TRACE_NAME.toString()).setClientStartTimeUs(appStartTrace.onCreateTime.getMicros()).setDurationUs(appStartTrace.onCreateTime.getDurationMicros(appStartTrace.onStartTime))
            arrayList.add(newBuilder3.build())
            val newBuilder4 = TraceMetric.newBuilder()
            newBuilder4.setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString()).setClientStartTimeUs(appStartTrace.onStartTime.getMicros()).setDurationUs(appStartTrace.onStartTime.getDurationMicros(appStartTrace.onResumeTime))
            arrayList.add(newBuilder4.build())
            // The startSession perf session goes on the top trace only, added after the subtraces.
            newBuilder.addAllSubtraces(arrayList).addPerfSessions(appStartTrace.startSession.build())
            // Logged with the FOREGROUND_BACKGROUND process state.
            appStartTrace.transportManager.log(newBuilder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
        }
    }
}
