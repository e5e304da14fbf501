/*
 * Runs one of three unrelated jobs chosen by classId, casting the two constructor objects to the
 * types that job needs. Id 0 fills a pending routine with any-motion-or-any-door triggers and
 * posts it. Id 1 takes one memory reading and stores it on the collector. Every other id hands the
 * pair to a static VideoSource function. The casts are not checked against the id, so a mismatched
 * pair throws ClassCastException inside run.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.AndroidMemoryReading
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSource

class DispatchRunnable(private val classId: Int, private val first: Any, private val second: Any): Runnable {
  override fun run() {
    when (classId) {
      0 -> {
        val pendingRoutine = first as PendingRoutine
        val anyMotionOrAnyDoorTriggersLiveData = second as MutableLiveData<Resource<PendingRoutine>>
        pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR

        // Trigger ids are null while the routine is pending; the feature types and values match
        // those AnyMotionAndDoorTriggersTask sends to the server.
        pendingRoutine.featureTypeTriggers = listOf(PendingFeatureTypeTrigger(null, "motion",
                1f, false, "EQ"),
                PendingFeatureTypeTrigger(null, "door_state",
                        1f, false, "EQ"))

        anyMotionOrAnyDoorTriggersLiveData.postValue(Resource.success(pendingRoutine))
      }
      1 -> {
        val collector = first as MemoryGaugeCollector
        val timer = second as Timer
        val memoryMetricReading: AndroidMemoryReading? = collector.syncCollectMemoryMetric(timer)
        // A null reading is dropped, so only real readings are added to the collector's list.
        if (memoryMetricReading != null) {
          collector.memoryMetricReadings.add(memoryMetricReading)
        }
      }
      else -> VideoSource.`$r8$lambda$DHQs9dMIt9fGxu200Wdx8AfnzKU`(first as VideoSource,
              second as VideoFrame)
    }
  }
}
