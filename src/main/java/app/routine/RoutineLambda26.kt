/*
 * Bundles several single-method callbacks into one class that holds one untyped capture. Each
 * entry point casts that capture to the type it needs, so an instance works only through the
 * interface that matches what was captured. The callbacks cover: a log message for a
 * characteristic read; a scan flush when a request fails; wrapping a Boolean in a success
 * Resource; expanding or collapsing a bottom sheet from an accessibility command; forwarding a
 * bonding-required event; and opening an admin options dialog in the chat detail screen.
 */
package app.routine

import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.sollarix.core.livedata.api.Resource
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.m_2
import com.garlero.riseliving.databinding.DialogRemoveGroupOptionsBinding
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivityLambda1
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivityLambda2
import com.garlero.riseliving.utils.RvItemClickSupport
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

class RoutineLambda26(private val captured: Any) : AccessibilityViewCommand, FailCallback,
    RvItemClickSupport.OnItemClickListener, Function<Any?, Any?>, BleManagerHandler.Loggable,
    BleManagerHandler.BondingObserverRunnable {
    /**
     * Builds "Reading characteristic " followed by the characteristic's UUID string.
     */
    override fun log(): String {
        val characteristic = captured as BluetoothGattCharacteristic
        val sb = StringBuilder("Reading characteristic ")
        sb.append(characteristic.uuid)
        return sb.toString()
    }

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        val bluetoothStatus = captured as m_2
        val iBluetoothScannerImpl = bluetoothStatus.l
        // The flush runs only when a() on the captured object's j field returns true. The value
        // handed to flushPendingScanResults is that object's m field.
        if ((iBluetoothScannerImpl.j as m_2).a()) {
            // IllegalStateException and IllegalArgumentException from the scanner are caught and
            // dropped, so a failed flush does not escape this failure callback.
            try {
                OpenpathLogging.v("flush scan results")
                val scanner = BluetoothLeScannerCompat.getScanner()
                scanner.flushPendingScanResults(iBluetoothScannerImpl.m)
            } catch (e: IllegalStateException) {
            } catch (e2: IllegalArgumentException) {
            }
        }
    }

    /**
     * Used as a switchMap function. It posts the Boolean, which may be null, as a success on the
     * captured MutableLiveData and returns that same LiveData. setValue must run on the main
     * thread.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val data = captured as MutableLiveData<Any?>
        val result = input as Boolean?
        data.setValue(Resource.success(result))
        return data
    }

    override fun perform(host: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val dragHandleView = captured as BottomSheetDragHandleView
        // The command reports whatever the drag handle returns for its expand-or-collapse attempt.
        return dragHandleView.expandOrCollapseBottomSheetIfPossible()
    }

    override fun run(observer: BondingObserver) {
        val device = captured as BluetoothDevice
        observer.onBondingRequired(device)
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View) {
        val activity = captured as ChatDetailActivity
        // Only admins get the dialog. The bounds check ignores positions outside adminsList, such
        // as negative positions.
        if (activity.isCurrentUserAdmin && position >= 0 && position < activity.adminsList.size) {
            // Tapping one's own admin entry does nothing; this is decided by comparing the contact
            // id with the data manager's user id.
            if (!activity.adminsList[position].id.equals(activity.dataManager.userId)) {
                val contact = activity.adminsList[position]
                val builder = AlertDialog.Builder(activity)
                val binding = DialogRemoveGroupOptionsBinding.inflate(LayoutInflater.from(activity))
                builder.setView(binding.getRoot())
                val dialog = builder.create()
                binding.removeFromAdmin.setOnClickListener(ChatDetailActivityLambda1(dialog, activity, contact))
                binding.removeFromGroup.setOnClickListener(ChatDetailActivityLambda2(dialog, activity, contact))
                // Both option listeners receive the dialog, the activity and the tapped contact,
                // and Cancel only dismisses the dialog.
                binding.btnCancel.setOnClickListener { dialog.dismiss() }
                val window = dialog.getWindow()
                if (window != null) {
                    // The window background is set to transparent when the dialog has a window.
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The dialog is not shown while the activity is finishing, because showing a
                // dialog on a window that is being torn down can throw.
                if (!activity.isFinishing()) {
                    dialog.show()
                }
            }
        }
    }
}
