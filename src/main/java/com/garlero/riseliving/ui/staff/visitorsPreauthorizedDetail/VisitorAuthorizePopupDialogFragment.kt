package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R

/**
 * The edit popup of VisitorsPreauthorizedDetailActivity: edit the guest's info, edit the schedule
 * or delete the guest, each handed to EditGuestListener. Cancel only closes it.
 */
open class VisitorAuthorizePopupDialogFragment : DialogFragment() {

    /** Shown above the options; none here. */
    open fun popupTitle(): String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listener = EditGuestListener(requireActivity() as VisitorsPreauthorizedDetailActivity)
        val options = arrayOf(
            getString(R.string.staff_edit_guest_info),
            getString(R.string.staff_edit_guest_schedule),
            getString(R.string.common_delete)
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(popupTitle())
            .setItems(options) { _, which ->
                when (which) {
                    0 -> listener.onEditInfo()
                    1 -> listener.onEditSchedule()
                    2 -> listener.onDelete()
                }
            }
            .setNegativeButton(R.string.common_cancel, null)
            .create()
    }

    companion object {
        const val TAG = "visitor_authorize_popup"

        fun newInstance(extras: Bundle?): VisitorAuthorizePopupDialogFragment =
            VisitorAuthorizePopupDialogFragment().apply { arguments = extras }
    }
}
