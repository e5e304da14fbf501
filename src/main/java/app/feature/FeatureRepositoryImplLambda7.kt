/*
 * Implements several callbacks whose meaning of classId depends on which one runs. In the BLE
 * callback, classId is the battery value reported for the captured device. In the Task
 * continuation, it picks between forwarding into a TaskCompletionSource and reading a remote
 * config result. In the menu callback, it is the labor row position. The class also upserts door
 * codes pushed over MQTT and applies a date-range filter chosen in a history list.
 */
package app.feature

import android.bluetooth.BluetoothDevice
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.gson.JsonParser
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import timber.log.Timber

internal class FeatureRepositoryImplLambda7(
    private val captured: Any,
    private val classId: Int
) : PopupMenu.OnMenuItemClickListener,
    BleManagerHandler.CallbackRunnable,
    Continuation<Any?, Any?>,
    AWSIotMqttNewMessageCallback, RvItemClickSupport.OnItemClickListener {

    @Override
    override fun run(callbacks: BleManagerCallbacks) {
        // classId is passed through unchanged as the battery value.
        callbacks.onBatteryValueReceived(captured as BluetoothDevice, classId)
    }

    @Override
    override fun then(task: Task<Any?>): Any? {
        // With classId 1, the task's outcome is copied into the captured source and null is
        // returned. Any other classId ignores the task argument and returns the captured Task's
        // result cast to FirebaseRemoteConfigInfo.
        return when (classId) {
            1 -> {
                val taskCompletionSource = captured as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    taskCompletionSource.trySetResult(task.result)
                } else {
                    taskCompletionSource.trySetException(task.exception ?: CancellationException())
                }
                null
            }
            else -> (captured as Task<*>).result as FirebaseRemoteConfigInfo?
        }
    }

    @Override
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val fragment = captured as LaborsFragment
        // classId here is the labor row position that the menu was opened for.
        when (item!!.itemId) {
            R.id.edit -> {
                // An out-of-range position does nothing, but the click is still reported as
                // handled.
                if (classId >= 0 && classId < fragment.labors.size) {
                    fragment.sharedWorkOrderViewModel.setLaborData(fragment.labors[classId])
                    fragment.openAddEditLaborFragment(true)
                }
                return true
            }
            R.id.delete -> {
                // The position is stored first. Deletion is requested only when the labor and its
                // id are both non-null, together with the "service_id" argument, which may be
                // null.
                if (classId >= 0 && classId < fragment.labors.size) {
                        fragment.position=classId
                        fragment.labors[classId]?.let { labor ->
                        labor.id?.let {
                            val workOrderId = fragment.arguments?.getString("service_id")
                            fragment.workOrderManagerViewModel.deleteLabor(workOrderId, it)
                        }
                    }
                }
                return true
            }
            else -> return false
        }
    }

    @Override
    override fun onMessageArrived(topic: String?, message: ByteArray?) {
        val repo = captured as FeatureRepositoryImpl
        val pingResponseObject = JsonParser.parseString(String(message!!, Charsets.UTF_8)).asJsonObject

        pingResponseObject?.let {
            Timber.d("Door code topic message: $pingResponseObject")
            // All six keys must be present. The type string is matched against each
            // DoorCodeDetailType's string, and no match gives UNKNOWN.
            if (pingResponseObject.has("id") && pingResponseObject.has("deviceId") && pingResponseObject.has("unitId")
                && pingResponseObject.has("pinCode") && pingResponseObject.has("isCodeSet") && pingResponseObject.has("type")
            ) {
                repo.doorCodeDetailDao.upsert(
                    DoorCodeDetail(
                        pingResponseObject.get("id").asLong,
                        pingResponseObject.get("deviceId").asLong,
                        pingResponseObject.get("unitId").asLong,
                        pingResponseObject.get("pinCode").asString,
                        pingResponseObject.get("isCodeSet").asBoolean,
                        DoorCodeDetailType.values()
                            .find { it.doorCodeDetailTypeString == pingResponseObject.get("type").asString }
                            ?: DoorCodeDetailType.UNKNOWN
                    )
                )
            }
        }
    }

    @Override
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        val fragment = captured as HistoryFragment
        Timber.d("setOnItemClickListener position $position")
        // The clicked filter is recorded even offline, but selection and reloading happen only
        // when checkConnection passes.
        fragment.clickedFilter = position
        if (fragment.checkConnection(fragment.context)) {
            // Only one filter stays selected: all are cleared, then the clicked one is selected if
            // the position is in range.
            fragment.filterList.forEach {
                it.isSelected = false
            }
            if (position >= 0 && position < fragment.filterList.size) {
                fragment.filterList[position].isSelected = true
            }

            fragment.filterAdapter?.notifyDataSetChanged()

            // Position 0 clears both dates to mean no range, and 1 uses the current month in the
            // property time zone. Positions 2 to 4 use the quarter, half year and year in the
            // "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern. Any other position keeps the previous dates.
            when (position) {
                0 -> {
                    fragment.fromDate = ""
                    fragment.toDate = ""
                }
                1 -> {
                    fragment.fromDate = TimeUtilsPropertyTimeZone.getFirstDateOfTheMonth(
                        fragment.dataManager.propertyTimezone
                    )
                    fragment.toDate = TimeUtilsPropertyTimeZone.getLastDateOfTheMonth(
                        fragment.dataManager.propertyTimezone
                    )
                }
                2 -> {
                    fragment.fromDate = DateUtils.getDateToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getFirstDayOfQuarter()
                    )
                    fragment.toDate = DateUtils.getDateToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getLastDayOfQuarter()
                    )
                }
                3 -> {
                    fragment.fromDate = DateUtils.getDateToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        DateUtils.getDatesForHalfYearFilter().first
                    )
                    fragment.toDate = DateUtils.getDateToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        DateUtils.getDatesForHalfYearFilter().second
                    )
                }
                4 -> {
                    fragment.fromDate = DateUtils.getDateToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getDatesForYearFilter().first
                    )
                    fragment.toDate = DateUtils.getDateToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getDatesForYearFilter().second
                    )
                }
            }

            // Loading starts only after the date range has been set, so the request uses the new
            // filter.
            fragment.onContentLoadStart()
        }
    }
}
