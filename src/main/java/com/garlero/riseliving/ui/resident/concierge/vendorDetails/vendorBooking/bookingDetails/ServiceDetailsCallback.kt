/*
 * Receives the vendor service details for the booking step. On success the service is stored
 * locally, set on the step, and then used to fill in the screen and the Firebase screen name, in
 * that order. A null response or service leaves the screen unchanged. On failure the loader is
 * hidden, and the step either closes or shows the error.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.ServiceDetailResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class ServiceDetailsCallback(private val step: VendorServiceBookingDetailsStep1) :
    OnCallbackListener<ServiceDetailResponse> {
    override fun onFailure(
        call: Call<ServiceDetailResponse>?,
        model: ErrorModel?,
        isRetry: Boolean
    ) {
        step.binding.pbContentLoading.gone()
        // With a connection and a deep-link entry, the content is treated as not found, so a toast
        // is shown and the screen closes.
        if (step.checkConnection() && step.isDeepLinkRedirected) {
            Toast.makeText(step, step.resources.getString(R.string.concierge_content_not_found), Toast.LENGTH_SHORT).show()
            step.finish()
        } else
            step.displayErrorFromErrorModel(model)
    }

    override fun onResponse(response: ServiceDetailResponse?) {
        step.binding.pbContentLoading.gone()
        response?.vendorService?.let {
            step.dbHelper.saveObjectToDB(it)
            step.vendorService = it
            step.setServiceDetails()
            step.setFirebaseScreenName()
        }
    }


}
