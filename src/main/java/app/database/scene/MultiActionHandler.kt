/*
 * Implements several unrelated callbacks over a single untyped target. Each interface method casts
 * target to the type it needs, so an instance only works through the method that matches what it
 * was built with; any other method fails with ClassCastException. classId matters only for item
 * clicks. It selects the bank-account list of a payment screen (2), a package list that opens a
 * details screen (3), or, for any other value, a checkbox list in a valet search. The remaining
 * methods wrap an enrollment action in two cache decorators, build a log line, publish a Boolean
 * as a success resource, and report a connecting device.
 */
package app.database.scene

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.accesssdk.actions.AlCacheMemoryDecorator
import com.telmetia.accesssdk.actions.AlCacheStorageDecorator
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentCreateAccountRequest
import com.telmetia.accesssdk.actions.EnrollmentCreateAccountActionFactory
import com.telmetia.accesssdk.actions.factories.interfaces.Factory
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.valetList.SearchCriteriaStaffValetFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.observer.ConnectionObserver

class MultiActionHandler(private val target: Any, private val classId: Int) : Factory<Any>,
    RvItemClickSupport.OnItemClickListener, Function<Any?, Any?>, BleManagerHandler.Loggable,
    BleManagerHandler.ConnectionObserverRunnable {
    override fun create(`object`: Any): Any {
        // The storage decorator wraps the created action, and the memory decorator wraps that, so
        // the memory decorator is the outer layer callers reach first.
        return AlCacheMemoryDecorator(
            AlCacheStorageDecorator(
                (target as EnrollmentCreateAccountActionFactory).create(
                    `object` as AlImmutableEnrollmentCreateAccountRequest
                )
            )
        )
    }

    override fun log(): String {
        // Here target must be a String; it is the text placed in the message.
        return "Requesting connection priority: " + (target as String) + "..."
    }

    override fun onItemClicked(recyclerView: RecyclerView, i: Int, view: View) {
        when (classId) {
            2 -> {
                (target as AutoPaymentActivity).apply {
                    // The fee fields are cleared on every click, so a custom fee applies only when
                    // the switch-on branch below sets them again.
                    applyCustomPlaidBankVerificationFee = false
                    plaidBankVerificationFeeAmount = 0.0

                    // Switch off: clicking the already-selected account deselects it, and clicking
                    // another account moves the single selection there. For example, with 1
                    // selected, clicking 1 leaves none selected and clicking 4 leaves only 4
                    // selected. With nothing selected, indexOfFirst returns -1, which never equals
                    // i, so i becomes selected.
                    if (!binding.switchEnable.isChecked) {
                        var selectedBankPosition = bankAccountList.indexOfFirst { e -> e.isSelected }

                        if (selectedBankPosition == i) {
                            bankAccountList[selectedBankPosition].isSelected = false
                        } else if (selectedBankPosition != i) {
                            bankAccountList.forEach {
                                it.isSelected = false
                            }
                            bankAccountList[i].isSelected = true
                        }
                    } else {
                        // Switch on: the clicked account is always selected and never toggled off,
                        // and the cards adapter is refreshed as well.
                        bankAccountList.forEach {
                            it.isSelected = false
                        }
                        bankAccountList[i].isSelected = true
                        adapterCards?.notifyDataSetChanged()

                        with(bankAccountList[i]) {
                            val bankFee = plaidBankVerificationFeeAmount
                            val customPlaidBankVerificationFee = applyCustomPlaidBankVerificationFee
                            val feePaid = isPlaidBankVerificationFeePaid
                            val feeBearer = processingFeeBearerForPlaidVerification
                            // The fee is copied to the activity only when it is custom, unpaid,
                            // borne by the resident and above zero. For example, an unpaid
                            // resident fee of 1.50 is applied, while 0.00 is not.
                            if (customPlaidBankVerificationFee && !feePaid && feeBearer == "resident" && bankFee > 0.00) {
                                this@apply.plaidBankVerificationFeeAmount = bankFee
                                this@apply.applyCustomPlaidBankVerificationFee = customPlaidBankVerificationFee
                            }
                        }
                    }

                    // These steps run in both switch states: refresh the account list, mark an
                    // account as chosen, then re-check the pay button and the processing fee.
                    adapterAccounts?.notifyDataSetChanged()
                    isAccountSelected = true
                    enableMakePaymentButton()
                    getProcessingFee()
                }
            }

            3 -> {
                // Opens a further package details screen for the clicked additional package,
                // passing its signed flag and id; request code 1001 tags the result. Any exception
                // is swallowed, so the click then does nothing.
                try {
                    val position = i
                    (target as PackageDetailsActivity).apply {
                        val intent = Intent(this, PackageDetailsActivity::class.java)
                        intent.putExtra(
                            "isPackageSigned",
                            additionalPackageList[position].isSigned
                        )
                        intent.putExtra(
                            "service_id",
                            additionalPackageList[position].id
                        )
                        startActivityForResult(intent, 1001)
                    }
                } catch (_: Exception) {
                }
            }

            else -> {
                (target as SearchCriteriaStaffValetFragment).apply {
                    // Single choice: every checkbox is cleared, then only the clicked one is
                    // checked and the list is redrawn.
                    checkBoxList.forEach {
                        it.isChecked = false
                    }

                    checkBoxList[i].isChecked = true

                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The value is set synchronously, so this must be called on the main thread. A null t becomes
     * Resource.success(null).
     */
    override fun apply(t: Any?): Any {
        (target as MutableLiveData<Resource<Boolean?>>).value =
            Resource.success(t as Boolean?)
        return target
    }

    override fun run(observer: ConnectionObserver) {
        // Here target must be the BluetoothDevice that is connecting.
        observer.onDeviceConnecting(target as BluetoothDevice)
    }
}
