/*
 * Handles the disclaimer dialog's OK button. If the alert is the service-has-disclaimer message
 * and a PDF path exists, it opens PdfViewActivity with that path under pdf_url, without keeping
 * history. In every other case it goes straight to callOnBookNow.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil

class DisclaimerOkClickAction(
    private val alertText: String?,
    private val step: VendorServiceBookingDetailsStep1,
    private val disclaimerPdfPath: String?,
    private val className: String?
) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
        // The alert is identified by comparing its text with the resource string, so the two texts
        // must match exactly.
        if (alertText == step.resources.getString(R.string.concierge_service_has_disclaimer) && disclaimerPdfPath != null) {
            val bundle = Bundle()
            bundle.putString("pdf_url", disclaimerPdfPath)
            BaseUtil.startActivityWhithoutHistory(step.applicationContext, PdfViewActivity::class.java, bundle)
        } else
            step.callOnBookNow(className)
    }

}
