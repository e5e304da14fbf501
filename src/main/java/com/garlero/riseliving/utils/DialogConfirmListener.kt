package com.garlero.riseliving.utils

import android.content.DialogInterface
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment

/**
 * The confirm button of a dialog; classId picks the screen. 1: a resident approver confirms the
 * booking shown on the reservation details screen: the booking moves to 1 (pending) when the
 * amenity also needs staff approval, otherwise to 2 (confirmed).
 */
class DialogConfirmListener(private val target: Any, private val classId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (classId == 1) {
            val fragment = target as ReservationsBookingDetailsFragment
            val staffApproval = fragment.reservationData?.amenity?.isApprovalRequired == true
            fragment.arguments?.getString("service_id")?.let { bookingId ->
                fragment.bookingDetailsViewModel.confirmByApprover(if (staffApproval) 1 else 2, bookingId, staffApproval)
            }
        }
        dialog?.dismiss()
    }
}
