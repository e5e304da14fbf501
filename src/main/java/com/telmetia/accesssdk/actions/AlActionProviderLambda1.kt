/*
 * Acts as both an enrollment connected-account action factory and a list item-click listener
 * around one captured object. create wraps the captured factory's action in a storage cache and
 * then a memory cache, with no analytics layer. onItemClicked branches on switchingField: 1 opens
 * vendor service details from a booked-services list, and any other value toggles a resident's
 * selection in a select-resident list and refreshes its adapter.
 */
package com.telmetia.accesssdk.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.accesssdk.exceptions.AlException
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import org.jetbrains.anko.internals.AnkoInternals

// Shared callback object; switchingField selects which item-click handler runs.
class AlActionProviderLambda1 : AlActionProvider.EnrollmentConnectedAccountActionFactory,
    RvItemClickSupport.OnItemClickListener {
    /**
     * Its cast type must match both the called method and switchingField, or the cast throws
     * ClassCastException.
     */
    private val captured: Any?
    private val switchingField: Int

    constructor(captured: Any?, switchingField: Int) {
        this.captured = captured
        this.switchingField = switchingField
    }

    @Throws(AlException::class)
    override fun create(input: Any?): Any {
        // create ignores switchingField; the captured object must itself be an
        // EnrollmentConnectedAccountActionFactory, whose action is then cached.
        val factory = captured as AlActionProvider.EnrollmentConnectedAccountActionFactory
        val request = input as AlImmutableEnrollmentConnectedAccountRequest
        @Suppress("UNCHECKED_CAST")
        return AlCacheMemoryDecorator(
            AlCacheStorageDecorator(factory.create(request) as IAlActionSingleExecution<Any?, Any?>)
        )
    }

    override fun onItemClicked(
        recyclerView: RecyclerView?,
        position: Int,
        view: View?
    ) {
        // Only 1 is matched explicitly; 0, 2 or any other value takes the select-resident branch.
        when (switchingField) {
            1 -> {
                val activity = captured as BookedServicesActivity
                // Sends the reservation's service id and its own id, and forwards the activity's
                // all-services flag, which defaults to false when the extra is absent.
                AnkoInternals.internalStartActivity(
                    activity,
                    VendorServiceDetails::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "vendor_service_id" to activity.resultList[position].conciergeServiceId,
                        "vendor_service_reservation_id" to activity.resultList[position].id,
                        "is_reservations_for_all_services" to
                            activity.intent.getBooleanExtra("is_reservations_for_all_services", false)
                    )
                )
            }
            else -> {
                val activity = captured as SelectResidentActivity
                // Every entry in both lists is cleared first, so the toggle below always sets the
                // clicked entry to selected and at most one searchResult entry ends up selected.
                activity.searchResult.map { contact -> contact.isSelected = false }
                activity.residentList.map { contact -> contact.isSelected = false }
                // An out-of-range position leaves every entry cleared, and the adapter is still
                // refreshed.
                if (position >= 0 && position < activity.searchResult.size) {
                    activity.searchResult[position].isSelected = !activity.searchResult[position].isSelected
                }
                // The adapter is nullable; when it is null the lists change but nothing is
                // redrawn.
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }
}
