/*
 * Handles the reply to the time-slot reservations request for one vendor service. A failure is
 * only logged and hides the loader. A success adds entries to the step's slot list, replaces all
 * locally stored reservations with the response, and shows the refreshed list.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.visible
import retrofit2.Call
import timber.log.Timber

class TimeSlotCallback(
    private val step: VendorServiceBookingDetailsStep1,
    private val vdrService: VendorService
) : OnCallbackListener<ArrayList<VendorServiceReservation>> {
    override fun onFailure(
        call: Call<ArrayList<VendorServiceReservation>>?,
        model: ErrorModel?,
        isRetry: Boolean
    ) {
        Timber.d(" getVendorServices onFailure ${model?.msg}")
        step.binding.pbLoading.gone()
    }

    override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
        // The range 0..6 is inclusive, so seven entries are added, each one the same vdrService.
        for (i in 0..6) {
            step.timeSlotList.add(vdrService)
        }

        step.binding.pbLoading.gone()
        // Stored reservations are removed before saving, so entries from an earlier load do not
        // stay next to the new ones.
        step.dbHelper.removeAllObjectsByClass(VendorServiceReservation())
        step.dbHelper.saveArrayToDB(response)
        step.binding.rvData.visible()
        step.slotAdapter?.notifyDataSetChanged()
    }

}
