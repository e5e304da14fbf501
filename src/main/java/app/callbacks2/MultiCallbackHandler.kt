/*
 * Implements several unrelated listener and callback interfaces on one object. Each method casts
 * the single target to the type it needs: an Rgb, a door-code LiveData, an AddAssignmentFragment,
 * a VisitorsListActivity, a BleManager, an ElevatorFragment, a SearchBar or a RequestQueue. An
 * instance therefore works only for the methods matching its target; calling any other throws
 * ClassCastException. The methods share no state besides target and need no call order.
 */
package app.callbacks2

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.search.SearchBar
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.schindler.`ElevatorFragment$updateOnGoingToFloorResponse$3$1`
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.MaterialNumberPicker
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.TimeZone
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.`BleManagerHandler$$ExternalSyntheticLambda34`
import no.nordicsemi.android.ble.RequestQueue
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.callback.BeforeCallback
import no.nordicsemi.android.ble.callback.FailCallback
import org.jetbrains.anko.startActivity

/**
 * Handles multiple callback types in a single class.
 * Each callback has distinctive logic to handle each case.
 */
class MultiCallbackHandler(private val target: Any) : DoubleFunction, MaterialNumberPicker.OnScrollListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, BeforeCallback,
    DatePickerDialog.OnDateSetListener, RvItemClickSupport.OnItemClickListener, FailCallback,
    Function<Any?, Any?> {

    /**
     * Clamps the input into the Rgb space's min..max range before applying eotfOrig, so
     * out-of-range input is evaluated at the nearest bound; for example, 1.5 with a max of 1.0 is
     * evaluated at 1.0.
     */
    override fun invoke(d: Double) =
        with(receiver = target as Rgb) {
            this.eotfOrig.invoke(d.coerceIn(this.min, this.max))
        }

    override fun apply(value: Any?): Any? {
        // Picks the UNIT entry out of a list of door-code details. firstOrNull yields null when
        // the list is null, empty or has no UNIT entry, and that null becomes the published data.
        val observer = target as MutableLiveData<Resource<DoorCodeDetail?>>
        val resource = value as Resource<*>
        val data = resource.data as List<DoorCodeDetail>?
        val status = resource.status

        observer.value = when {
            // The message and error code are kept, and a missing code falls back to
            // UNKNOWN_ERROR_CODE; loading is published as loading with the stored unit detail, and
            // every other status as success.
            status == Status.ERROR ->
                Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            status == Status.LOADING ->
                Resource.loading(data?.firstOrNull { it.type == DoorCodeDetailType.UNIT })
            else ->
                Resource.success(data = data?.firstOrNull {
                    it.type == DoorCodeDetailType.UNIT
                })
        }

        return observer
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
        val thiss = target as AddAssignmentFragment

        // The picked day is read as midnight in the property's time zone and written out in UTC,
        // so the stored expiration instant is shifted by that zone's offset from UTC.
        val timeStampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
        val sdf = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.appLocale)
        sdf.timeZone = TimeZone.getTimeZone(
            thiss.dataManager.propertyTimezone
        )
        // month is zero-based, so month 0 becomes 1 in the built day/month/year string.
        val currentDate = sdf.parse("$day/" + (month + 1) + "/$year")
        timeStampFormat.timeZone = TimeZone.getTimeZone("UTC")
        currentDate?.let {
            thiss.expirationDate = timeStampFormat.format(it)
        }

        // The label reformats the same day/month/year text to a short month-name form and is not
        // affected by the time zones above.
        thiss.fragmentAddAssignmentBinding?.tvExpirationDate?.text = TimeUtil.convertFormatToFormat(
            "dd/MM/yyyy",
            "MMM d, yyyy", "$day/" + (month + 1) + "/$year"
        )
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        val activity = target as VisitorsListActivity
        // selectedPos is stored before the detail screen starts. position must be a valid index
        // into list, and that entry's id is passed under the service_id extra.
        activity.selectedPos = position
        activity.startActivity<VisitorsDetailsActivity>(
            "service_id" to activity.list[position].id
        )
    }

    override fun onRequestStarted(device: BluetoothDevice) {
        val gatt = (target as BleManager).requestHandler
        // The battery-level callback is created only when none is set, so repeated request starts
        // keep the first one.
        if (gatt.batteryLevelNotificationCallback == null) {
            gatt.batteryLevelNotificationCallback =
                ValueChangedCallback(gatt).with(`BleManagerHandler$$ExternalSyntheticLambda34`(gatt))

        }
    }

    override fun onScrollStateChange(numberPicker: MaterialNumberPicker?, i: Int) {
        val thiss = target as ElevatorFragment
        // The zoom dialog is shown only while it is neither added nor visible, because showing an
        // already added fragment again would throw IllegalStateException.
        if (!thiss.gotoFloorZoomFragment.isAdded && !thiss.gotoFloorZoomFragment.isVisible) {
            thiss.gotoFloorZoomFragment.setListener(
                thiss.context?.resources?.getString(R.string.elevator_access_going_to),
                thiss.onGoingFloorNameList, `ElevatorFragment$updateOnGoingToFloorResponse$3$1`(thiss)
            )
            thiss.gotoFloorZoomFragment.show(thiss.childFragmentManager, "CurrentFloorZoomFragment")
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val thiss = target as SearchBar
        thiss.isFocusableInTouchMode = enabled
    }

    /**
     * Failures are forwarded to the queue's notifyFail with the device and status unchanged.
     */
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        (target as RequestQueue).notifyFail(device,status)
    }
}
