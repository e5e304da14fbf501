/*
 * Runs when the door-code response wait expires and moves the timeout handling onto the disk-IO
 * executor by wrapping its own state, unchanged, in a DoorCodeUpdateTask.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import kotlin.jvm.internal.Ref

@Suppress("MemberVisibilityCanBePrivate")
class DoorCodeNoResponseTask(
    private val isNoResponse: Ref.BooleanRef,
    private val deviceRepositoryImpl: DeviceRepositoryImpl,
    private val deviceId: Long,
    private val doorCodeResult: MutableLiveData<Resource<Boolean>>,
    private val currentCodeId: String
) : Runnable {

    override fun run() {
        // hands the timeout handling over to the background executor
        val errorRunnable = DoorCodeUpdateTask(isNoResponse, deviceRepositoryImpl, deviceId, doorCodeResult, currentCodeId)
        deviceRepositoryImpl.executorProvider.diskIO().execute(errorRunnable)
    }
}
