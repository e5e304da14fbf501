/*
 * Asks for confirmation before deleting an assignment: it first dismisses the dialog it was given,
 * then shows a yes or no prompt. Yes shows the fragment's progress bar, starts the delete for the
 * fragment's assignmentId, and observes the result on the fragment's view lifecycle with
 * deleteAssignmentsObserver. No only closes the prompt.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R

internal class DeleteAssignmentClickListener(
    private val dialog: AlertDialog,
    private val context: Context,
    private val assignmentsDetailsFragment: AssignmentsDetailsFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        AlertDialog.Builder(context)
            .setMessage(context.resources?.getString(R.string.assignment_delete_confirmation))
            .setPositiveButton(context.resources?.getString(R.string.common_yes)) { di, _ ->
                di.dismiss()
                assignmentsDetailsFragment.apply {
                    showProgress()
                    // Any call from the safe call onward is skipped when deleteAssignment returns
                    // null.
                    assignmentsViewModel.deleteAssignment(assignmentId)
                        ?.observe(viewLifecycleOwner, deleteAssignmentsObserver)
                }
            }
            .setNegativeButton(context.resources?.getString(R.string.common_no)) { di, _ ->
                di.dismiss()
            }.create().show()

    }

}
