/*
 * Implements several unrelated callbacks on one class, and each method casts `captured` to
 * whatever its caller supplies. One method forwards a preview result into a live data, one
 * describes a BLE characteristic write, and one sets a start date on a search fragment. The others
 * apply feature values pushed over MQTT, log partial BLE reader writes, restart a screen timer on
 * picker scroll and copy a finished Task's outcome into a TaskCompletionSource.
 */
package app.feature

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonParser
import com.sollarix.core.livedata.api.Resource
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.o_2
import com.garlero.riseliving.ui.resident.schindler.CurrentFloorZoomFragment
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.utils.MaterialNumberPicker
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import java.util.concurrent.CancellationException
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlin.text.Charsets
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.WriteProgressCallback
import no.nordicsemi.android.ble.utils.ParserUtils
import timber.log.Timber

internal class FeatureRepositoryImplLambda5(private val captured: Any) : Function<Boolean?, LiveData<Resource<Boolean?>>>,
    AWSIotMqttNewMessageCallback,
    BleManagerHandler.Loggable,
    Continuation<Any?, Any?>, WriteProgressCallback, DatePickerDialog.OnDateSetListener,
    MaterialNumberPicker.OnScrollListener {
    @Override
    override fun apply(routinePreviewResult: Boolean?): LiveData<Resource<Boolean?>> {
        // postValue is used so this can run off the main thread. The same live data is returned,
        // so a switchMap caller keeps observing the object it just posted to.
        val routinePreviewSubscription = captured as MutableLiveData<Resource<Boolean?>>
        routinePreviewSubscription.postValue(Resource.success(routinePreviewResult))
        return routinePreviewSubscription
    }

    @Override
    override fun log(): String {
        val characteristic = captured as BluetoothGattCharacteristic
        return "Writing characteristic " + characteristic.getUuid() +
                " (" + ParserUtils.writeTypeToString(characteristic.getWriteType()) + ")"
    }

    @Override
    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val fragment = captured as SearchCriteriaActivitiesFragment
        // The picker month is zero-based, so 1 is added before building the date.
        val date = fragment.getDate(dayOfMonth, monthOfYear + 1, year)
        // The chosen day is normalised to its start in the property's time zone. That value is
        // kept in startDate and shown in "MMM d, yyyy" form.
        val formattedDate =
            TimeUtilsPropertyTimeZone.getStartTimeOfDate(date, fragment.dataManager.getPropertyTimezone())
        fragment.startDate = formattedDate
        fragment.binding?.tvStartDate?.text = TimeUtil.getDateByFormat(
            "MMM d, yyyy", formattedDate,
            fragment.context
        )
    }

    @Override
    override fun onMessageArrived(topic: String?, message: ByteArray?) {
        val repo = captured as FeatureRepositoryImpl
        // The payload is decoded as UTF-8 JSON. A message is applied only when it carries both
        // featureId and featureValue, and anything else is just logged.
        val pingResponseObject =
            JsonParser.parseString(String(message!!, Charsets.UTF_8)).asJsonObject

        pingResponseObject?.let {
            Timber.d("Feature topic message: $pingResponseObject")
            if (pingResponseObject.has("featureId") && pingResponseObject.has("featureValue")) {
                val featureId = pingResponseObject.get("featureId").asLong
                // A pushed value makes the pending backend refresh unnecessary
                repo.pendingUpdates[featureId]?.let { operation ->
                    repo.pendingUpdates.remove(featureId)
                    repo.updateHandler.removeCallbacks(operation)
                }
                // featureValue is read as a float and written through updateValueFromTopic.
                repo.featureDao.updateValueFromTopic(featureId, pingResponseObject.get("featureValue").asFloat)
            }
        }
    }

    @Override
    override fun onPacketSent(
        device: BluetoothDevice,
        data: ByteArray,
        index: Int
    ) {
        val reader = captured as o_2
        OpenpathLogging.v("reader ${reader.a} sent partial data ${data.size}")
    }

    @Override
    override fun onScrollStateChange(
        view: MaterialNumberPicker?,
        scrollState: Int
    ) {
        val fragment = captured as CurrentFloorZoomFragment
        fragment.screenTimer()
    }

    @Override
    override fun then(task: Task<Any?>): Any? {
        // trySet leaves an already completed source unchanged. A failed task with no exception,
        // such as a cancelled one, completes the source with a CancellationException. The
        // continuation itself always returns null.
        val taskCompletionSource = captured as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else {
            taskCompletionSource.trySetException(task.exception ?: CancellationException())
        }
        return null
    }
}
