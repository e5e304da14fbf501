/*
 * Runs when the user confirms the booking-success alert and uses the reservation cost to pick the
 * next screen. A missing, NaN, zero or negative cost opens VendorServiceDetails, and any positive
 * cost opens VendorServiceBookingDetailsStep3. Both start for a result with request code
 * VENDOR_SERVICE_BOOK and pass the reservation id and the step's vendor service id. The
 * VENDOR_SERVICE text extra is forwarded only when the step's own intent has one. Afterwards the
 * step's time slot is reset, but in the paid branch only when the launch does not throw.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface
import com.garlero.riseliving.requestcode.RequestCodes
import org.jetbrains.anko.internals.AnkoInternals

class AlertOkClickAction(
    private val reservationCost: Double?,
    private val step: VendorServiceBookingDetailsStep1,
    private val reservationId: String?
) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        // The dialog is dismissed before the next screen is started.
        di.dismiss()
        // For example, a cost of null or 0.0 takes the first branch and 12.5 takes the second. NaN
        // is checked on its own because every comparison with NaN is false, so it would otherwise
        // fall into the paid branch.
        when {
            // Free reservation: open the service details screen
            reservationCost == null || reservationCost.isNaN() || reservationCost <= 0.0 -> {
                // Whether the step was opened with a VENDOR_SERVICE extra decides if that extra is
                // copied to the details screen.
                val hasService = step.intent.hasExtra("VENDOR_SERVICE")
                try {
                    if (hasService) {
                        val pairs = arrayOf(
                            Pair("vendor_service_id",step.vendorService?.id),
                            Pair("vendor_service_reservation_id",reservationId),
                            Pair(
                                "VENDOR_SERVICE", step.intent.getStringExtra(
                                    "VENDOR_SERVICE"
                                )
                            )
                        )
                        AnkoInternals.internalStartActivityForResult(
                            step, VendorServiceDetails::class.java,
                            RequestCodes.VENDOR_SERVICE_BOOK, pairs
                        )
                    } else {
                        // Same extras without VENDOR_SERVICE. Both ids are null when vendorService
                        // or the reservation id is null.
                        val pairs = arrayOf(
                            Pair("vendor_service_id",step.vendorService?.id),
                            Pair("vendor_service_reservation_id",reservationId)
                        )
                        AnkoInternals.internalStartActivityForResult(
                            step, VendorServiceDetails::class.java,
                            RequestCodes.VENDOR_SERVICE_BOOK, pairs
                        )
                    }
                } catch (e: Exception) {

                }

                // This sits outside the try, so it runs even when the launch above threw.
                step.resetTimeSlot()
            }

            // Paid reservation: continue to the payment step
            else -> {

                try {
                    if (step.intent.hasExtra("VENDOR_SERVICE")) {
                        // The payment step gets the vendor service id under service_id, not
                        // vendor_service_id. It also gets the all-services flag copied from the
                        // step's intent, which is false when that extra is absent.
                        val pairs = arrayOf(
                            Pair("service_id",step.vendorService?.id),
                            Pair("vendor_service_reservation_id",reservationId),
                            Pair(
                                "is_reservations_for_all_services",
                                step.intent.getBooleanExtra(
                                    "is_reservations_for_all_services",
                                    false
                                )
                            ),
                            Pair(
                                "VENDOR_SERVICE", step.intent.getStringExtra(
                                    "VENDOR_SERVICE"
                                )
                            )
                        )
                        AnkoInternals.internalStartActivityForResult(
                            step,
                            VendorServiceBookingDetailsStep3::class.java,
                            RequestCodes.VENDOR_SERVICE_BOOK, pairs
                        )
                    } else {
                        val pairs = arrayOf(
                            Pair("service_id",step.vendorService?.id),
                            Pair("vendor_service_reservation_id",reservationId),
                            Pair(
                                "is_reservations_for_all_services",
                                step.intent.getBooleanExtra(
                                    "is_reservations_for_all_services",
                                    false
                                )
                            )
                        )
                        AnkoInternals.internalStartActivityForResult(
                            step,
                            VendorServiceBookingDetailsStep3::class.java,
                            RequestCodes.VENDOR_SERVICE_BOOK, pairs
                        )
                    }
                    // This sits inside the try, so an exception from either launch skips the
                    // reset.
                    step.resetTimeSlot()
                } catch (e: Exception) {

                }

            }
        }
    }

}
