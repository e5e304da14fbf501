/*
 * A Runnable whose work is chosen by classId, with the three untyped arguments cast differently in
 * each branch. Branch 0 stores a scene response and its actions through the repository DAOs and
 * posts the scene id. Branch 1 advances a slider by 5 on each run and stops its timer at 60. Any
 * other id reports a sent packet to a read request's progress callback.
 */
package app.database.scene

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.WaitForReadRequest

class MultiTaskRunnable(private val first: Any, private val second: Any, private val classId: Int, private val third: Any) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                // Branch 0 calls the DAOs directly and posts the result, so it can run off the
                // main thread.
                val response: SceneResponse = first as SceneResponse
                val dataSource: SceneRepositoryImpl = second as SceneRepositoryImpl
                val data: MutableLiveData<Resource<Long>> = third as MutableLiveData<Resource<Long>>

                val scene = Scene(response)
                dataSource.sceneDao.upsert(scene)

                dataSource.sceneActionDao.upsert(
                    response.featureActions.map { SceneAction(it) }
                )

                // Observers get the id only after both upserts have returned.
                data.postValue(Resource.success(scene.id))
            }

            1 -> {
                // first is a counter shared across runs, stepping 0, 5, 10 and so on. The as-casts
                // smart-cast first and second for the lines below.
                val millisUntilFinished: Int = (first as Ref.IntRef).element + 5
                first.element = millisUntilFinished
                (second as BaseDoorAdapter.ViewHolder).sliderButton.setProgressAnimate(millisUntilFinished, 0L, true)
                // Starting from 0, this triggers on the 12th run. The counter resets, the timer
                // task is cancelled, and the slider drops to 0 without animation.
                if (first.element == 60) {
                    first.element = 0
                    (third as TimerTask).cancel()
                    second.sliderButton.setProgressAnimate(0, 0L, false)
                }
            }

            else -> {
                (first as WaitForReadRequest).apply {
                    val device = second as BluetoothDevice
                    val bytes = third as ByteArray
                    // With no progress callback nothing happens. Exceptions thrown by the callback
                    // are logged and not rethrown.
                    progressCallback?.let {
                        try {
                            it.onPacketSent(device, bytes, count)
                        } catch (t: Throwable) {
                            Log.e(Request.TAG, "Exception in Progress callback", t)
                        }
                    }
                }
            }
        }
    }
}
