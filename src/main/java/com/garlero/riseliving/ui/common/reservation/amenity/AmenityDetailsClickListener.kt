/*
 * Routes clicks from four unrelated screens through one listener, and the type picks a branch.
 * Each branch casts view2 and view3 to its own pair of types, so a mismatched pair throws
 * ClassCastException at click time. Type 0 drives the amenity details fragment. For user type "3"
 * it opens unit selection. For others it can start a ledger balance fetch whose result triggers
 * unit-pay navigation, and then it shows the disclaimer or a booking type picker. Types 1 to 3
 * open vendor booking, select a payment card, or report a property row position.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.CardPaymentAdapter
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.PropertiesAdapter
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.startActivity
import timber.log.Timber

// Shared click listener; type selects which screen's click handler runs.
class AmenityDetailsClickListener(private val type : Int, private val view2 : Any , private val view3 : Any) : View.OnClickListener {
    /**
     * Kept across clicks so the next type 0 click can detach it. Without that, every click would
     * add another observer and one balance emission would run the navigation check once per
     * earlier click.
     */
    private var ledgerBalanceObserver: Observer<Any?>? = null

    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val fragment = view2 as AmenityDetailsFragment
                val context = view3 as Context
                with(fragment) {
                    // This path fills the fragment's shared dataBundle with toolbar settings and
                    // pushes unit selection. It starts no ledger fetch and shows no disclaimer.
                    if (dataManager.userType == "3") {
                        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                        dataBundle.putString("title", BaseUtil.getUnitsString(context))
                        dataBundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
                        dataBundle.putBoolean("isDefaultToolbarVisible", true)
                        dataBundle.putBoolean("isDisplayCloseText", true)
                        dataBundle.putBoolean("isVisibleBottomTabs", false)
                        // With no arguments, no "type" is copied. With arguments but no "type"
                        // key, getInt puts 0.
                        arguments?.getInt("type")?.let { dataBundle.putInt("type", it) }
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu, SelectUnitReservationsFragment.newInstance(dataBundle)
                        )
                    } else {
                        // The balance request needs all three conditions: a resident, a "pay"
                        // feature found in the local database, and payment switched on for the
                        // item. A null item counts as off.
                        if (dataManager.isResident) {
                            val featureID = dbHelper.getFeatureBySlugFromDB("pay")
                            if (featureID != null) {
                                if (availableReservationsItem?.isReservationPaymentOn == true) {
                                    reservationSharedViewModel.isLedgerBalanceFetched = false
                                    // Bound to the view lifecycle; each new emission runs the
                                    // unit-pay navigation check. The previous tap's observer is
                                    // replaced and the balance held before this request is skipped.
                                    ledgerBalanceObserver?.let { amenityDetailsViewModel.ledgerBalanceLiveData.removeObserver(it) }
                                    // LiveData hands its current value to a newly registered
                                    // active observer. The check compares by reference, so only a
                                    // new object emitted after this point passes, even if it
                                    // equals the old balance.
                                    val staleBalance: Any? = amenityDetailsViewModel.ledgerBalanceLiveData.value
                                    val balanceObserver = Observer<Any?> {
                                        if (it !== staleBalance) requireAddUnitPayScreenNavigation()
                                    }
                                    ledgerBalanceObserver = balanceObserver
                                    amenityDetailsViewModel.ledgerBalanceLiveData.observe(
                                        getViewLifecycleOwner(), balanceObserver)
                                    // The request goes out only after the observer is registered,
                                    // so its result reaches the new observer.
                                    amenityDetailsViewModel.getLedgerBalance()
                                }
                            }
                        }
                        // Runs even after a balance request was started, so the disclaimer or
                        // picker opens in the same click. Missing arguments give null, and a
                        // missing key gives 0; both fall to the else branch.
                        with(arguments?.getInt("type")) {
                            when (this) {
                                2 -> {
                                    // For booking type 2, a "slotwise" amenity skips the picker.
                                    // Any other booking type, including null, opens it.
                                    if (availableReservationsItem?.bookingType == "slotwise") {
                                        showDisclaimer()
                                    } else {
                                        val bottomSheet = BookingTypePickerFragment()
                                        // The picker's choice is written into dataBundle before
                                        // showDisclaimer runs; see BookingTypeListener.
                                        bottomSheet.setListener(BookingTypeListener(fragment))
                                        val fragmentManager: FragmentManager = getChildFragmentManager()
                                        bottomSheet.show(
                                            fragmentManager,
                                            "booking_type_picker"
                                        )
                                    }
                                }
                                else -> {
                                    showDisclaimer()
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val item = view2 as VendorServiceReservation
                val activity = view3 as OrderHistoryDetailsActivity
                Timber.d(
                    "OrderHistoryDetailsActivity: reservationDetailOnClick: conciergeServiceId:: ${item.conciergeService?.id} : conciergeServiceName:: ${item.conciergeService?.name} : vendorId:: ${item.conciergeVendorId}"
                )
                // A null service and an empty id both count as missing, and show a toast instead
                // of navigating.
                if (item.conciergeService?.id.isNullOrEmpty()) {
                    BaseUtil.showContentNotFoundToast(activity)
                } else {
                    activity.startActivity<VendorServiceBookingDetailsStep1>(
                        "service_id" to item.conciergeService?.id, ("VENDOR_ID"
                                to item.conciergeVendorId)
                    )
                }
            }
            2 -> {
                val cardItem = view2 as CardItemUIState
                val holder = view3 as CardPaymentAdapter.CardPaymentViewHolder
                // The position is read at click time, so it reflects moves since the row was
                // bound.
                cardItem.setCardForPayment(holder.bindingAdapterPosition)
            }
            else -> {
                val onItemSelectedListener = view2 as Function1<Int?, Unit>
                val viewHolder = view3 as PropertiesAdapter.ViewHolder
                // The selected row's adapter position is passed to the callback as it stands.
                onItemSelectedListener(viewHolder.adapterPosition)
            }
        }
    }

}
