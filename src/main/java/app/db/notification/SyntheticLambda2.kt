/*
 * Runnable whose class id picks one of three bodies over two captured values. Body 0 pushes each
 * local notification preference to the server and stores the server's version. Body 1 gives a
 * pending routine an any-motion trigger and posts it. Any other id delivers a BLE write's
 * data-sent callback. Body 0 makes blocking Retrofit calls one preference at a time and reads the
 * DAO on the same thread, so it has to run on a background executor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.notification

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import com.sollarix.core.service.response.NotificationPreferenceResponse
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data
import retrofit2.Response
import timber.log.Timber

class SyntheticLambda2 : Runnable {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val preferences = `f$0` as List<NotificationPreference>
                val repository = `f$1` as NotificationRepositoryImpl
                for (preference in preferences) {
                    // Create versus update is decided from the local row for this notify type, not
                    // by asking the server.
                    val existing = repository.notificationPreferenceDao.getByNotifyType(preference.notifyType)
                    val response: Response<NotificationPreferenceResponse>
                    try {
                        // Create sends the resident id. Update addresses the server row by the
                        // preference's own id and leaves the resident out.
                        response = if (existing == null) {
                            repository.notificationService
                                .createNotificationPreference(NotificationPreferenceCreateBody(
                                    preference.residentId,
                                    preference.notifyType.name,
                                    preference.email,
                                    preference.push
                                ))
                                .execute()
                        } else {
                            repository.notificationService
                                .updateNotificationPreference(preference.id, NotificationPreferenceUpdateBody(
                                    preference.notifyType.name,
                                    preference.email,
                                    preference.push
                                ))
                                .execute()
                        }
                    } catch (e: Exception) {
                        Timber.e(e.message ?: "Unknown error.")
                        // A thrown call error ends the whole loop. Later preferences are not sent,
                        // and nothing is reported beyond the log.
                        return
                    }
                    val notificationPreferenceResponse = response.body()
                    // A successful status with a null body counts as a failure too.
                    if (!response.isSuccessful || notificationPreferenceResponse == null) {
                        val error = (response.errorBody()?.string()
                            ?: "Unknown error")
                        Timber.e(error)
                        return
                    }
                    // Saves a preference built from the server's response, not the object that was
                    // sent.
                    repository.notificationPreferenceDao.insert(NotificationPreference(notificationPreferenceResponse))
                }
            }
            1 -> {
                val rRoutine = (`f$0` as PendingRoutine)
                val rLiveData = (`f$1` as MutableLiveData<Resource<PendingRoutine>>)
                rRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
                // Replaces any existing triggers with a single motion trigger compared with EQ
                // against 1.0.
                rRoutine.featureTypeTriggers = listOf(PendingFeatureTypeTrigger(null, "motion", 1.0F, false, "EQ"))
                // postValue lets this body run on any thread.
                rLiveData.postValue(Resource.success(rRoutine))
            }
            else -> {
                val writeRequest = `f$0` as WriteRequest
                val bluetoothDevice = `f$1` as BluetoothDevice
                // The callback is cast to DataSentCallback only when one is set. The request data
                // is wrapped at the moment this runs.
                val valueCallback: Any? = writeRequest.valueCallback
                if (valueCallback != null) {
                    try {
                        (valueCallback as DataSentCallback).onDataSent(bluetoothDevice, Data(writeRequest.data))
                    } catch (th: Throwable) {
                        // Callback exceptions are logged and swallowed, as in the progress
                        // callback path.
                        Log.e(Request.TAG, "Exception in Value callback", th)
                    }
                }
            }
        }
    }

    constructor(i: Int, obj: Any?, obj2: Any?) {
        `$r8$classId` = i
        `f$0` = obj

        `f$1` = obj2
    }
}
