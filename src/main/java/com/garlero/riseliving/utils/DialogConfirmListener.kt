package com.garlero.riseliving.utils

import android.content.DialogInterface
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment

/**
 * The confirm button of a dialog; classId picks the screen. 1: a resident approver confirms the
 * booking shown on the reservation details screen, as themselves.
 */
class DialogConfirmListener(private val target: Any, private val classId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (classId == 1) {
            val fragment = target as ReservationsBookingDetailsFragment
            val approverId = fragment.dataManager.userId?.toIntOrNull()
            fragment.arguments?.getString("service_id")?.let { bookingId ->
                if (approverId != null) fragment.bookingDetailsViewModel.confirmByApprover(approverId, bookingId)
            }
        }
        dialog?.dismiss()
    }
}
