/*
 * Runnable whose class id picks one of three bodies over three captured values. Body 0 deletes
 * notification history on the server and then locally. Body 1 forwards a GNSS status to a pre-R
 * callback transport. Any other id reports packet progress for a BLE write. Body 0 makes a
 * blocking Retrofit call and reports through postValue, so it is meant to run on a background
 * executor.
 */
package app.db.notification

import android.bluetooth.BluetoothDevice
import android.location.GnssStatus
import android.util.Log
import androidx.core.location.GnssStatusCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.NotificationHistoryDeleteBody
import java.util.concurrent.Executor
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.callback.WriteProgressCallback
import retrofit2.Response

class SyntheticLambda1 : Runnable {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?

    constructor(obj: Any?, obj2: Any?, i: Int, obj3: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
        `f$2` = obj3
    }

    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val notificationRepositoryImpl = `f$0` as NotificationRepositoryImpl
                val list = `f$1` as List<Long>
                // The result LiveData may be null, in which case every report is skipped.
                val mutableLiveData = `f$2` as MutableLiveData<Resource<Boolean>>?
                val response: Response<Unit>
                try {
                    // execute() blocks this thread, and network or I/O failures land in the catch.
                    response = notificationRepositoryImpl.notificationService.deleteNotificationHistory(NotificationHistoryDeleteBody(list)).execute()
                } catch (e: Exception) {
                    mutableLiveData?.postValue(Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    return
                }
                if (!response.isSuccessful) {
                    // A non-2xx reply posts the raw error body text as the message, or null when
                    // there is no body.
                    mutableLiveData?.postValue(Resource.error(response.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                } else {
                    // Local rows are deleted on the disk executor only after the server accepted.
                    // Success is posted without waiting for that deletion, so observers can see
                    // success before the rows are gone.
                    notificationRepositoryImpl.executorProvider.diskIO().execute(SyntheticLambda6(0, notificationRepositoryImpl, list))
                    mutableLiveData?.postValue(Resource.success(true))
                }
            }
            1 -> {
                val gnssStatusTransport = `f$0` as LocationManagerCompat.PreRGnssStatusTransport
                val executor = `f$1` as Executor
                val gnssStatus = `f$2` as GnssStatus
                // The status is dropped if the transport's executor has changed since this
                // runnable was posted.
                if (gnssStatusTransport.mExecutor === executor) {
                    gnssStatusTransport.mCallback.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus))
                }
            }
            else -> {
                val writeRequest = `f$0` as WriteRequest
                val bluetoothDevice = `f$1` as BluetoothDevice
                val bytes = `f$2` as ByteArray
                val writeProgressCallback: WriteProgressCallback? = writeRequest.progressCallback
                if (writeProgressCallback != null) {
                    try {
                        // The request's count is read when this runs, not when the runnable was
                        // created.
                        writeProgressCallback.onPacketSent(bluetoothDevice, bytes, writeRequest.count)
                    } catch (th: Throwable) {
                        // Callback exceptions are logged and swallowed, so they do not stop the
                        // write flow.
                        Log.e(Request.TAG, "Exception in Progress callback", th)
                    }
                }
            }
        }
    }
}
