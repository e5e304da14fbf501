/*
 * Runnable whose class id picks one of three bodies over two captured values. Body 0 replaces the
 * stored notification preferences with a given list. Body 1 is a GATT timer handler that either
 * disconnects a reader or completes an open-door write. Any other id passes a video frame to the
 * captured VideoFileRenderer.
 */
package app.db.notification

import android.bluetooth.BluetoothGatt
import com.sollarix.core.model.notification.NotificationPreference
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSDallanexReaderGattCallback
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.logging.KSLogger
import tvi.webrtc.VideoFileRenderer
import tvi.webrtc.VideoFrame

class SyntheticLambda10 : Runnable {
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
                val repository = `f$0` as NotificationRepositoryImpl
                val preferences = `f$1` as List<NotificationPreference>
                // Delete then insert makes the table equal the list. No transaction is opened
                // here, so a reader between the two calls can see an empty table.
                repository.notificationPreferenceDao.deleteAll()
                repository.notificationPreferenceDao.insertAll(preferences)
            }
            1 -> {
                val kSDallanexReaderGattCallback = `f$0` as KSDallanexReaderGattCallback
                val message = `f$1` as BluetoothGatt
                KSLogger.i(kSDallanexReaderGattCallback.javaClass, "InitGattTimerHandler ", "handler disconnecting gatt")
                // A reader with no authorizeReader, or one that needs no open-door credentials, is
                // just disconnected. Otherwise the post-write step runs with the elevator flag,
                // and the success callback receives the gatt.
                if (kSDallanexReaderGattCallback.mKSReaderInfo.authorizeReader == null || !KSBLEServiceHelper.shouldWriteOpenDoorCredentials(kSDallanexReaderGattCallback.mKSReaderInfo.authorizeReader)) {
                    KSBLEServiceEngine.getInstance().disconnectDevice(message)
                } else {
                    KSLogger.i(kSDallanexReaderGattCallback.javaClass, "InitGattTimerHandler ", "Open Door reader success callback")
                    kSDallanexReaderGattCallback.postWriteCharacteristicProcess(kSDallanexReaderGattCallback.mKSReaderInfo, KSBLEElevatorUtil.isReaderTouchLessElevatorAndSmartElevatorReader(kSDallanexReaderGattCallback.mKSReaderInfo))
                    kSDallanexReaderGattCallback.mBleOperationCallback.onSuccess(message)
                }
                // Runs on both branches, so the handler is released whether the reader was
                // disconnected or reported success.
                kSDallanexReaderGattCallback.disposeGattHandler()
            }
            else -> {
                // Passes the captured renderer and frame to VideoFileRenderer's static handler.
                VideoFileRenderer.`$r8$lambda$_agb7Vl_mhBJiQxUOrjs9jd1PM4`(`f$0` as VideoFileRenderer, `f$1` as VideoFrame)
            }
        }
    }

    constructor(i: Int, obj: Any?, obj2: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
    }
}
