/*
 * On click, calls startWorkOrder on the fragment's workOrderDetailViewModel with its
 * workOrderItemData and the reopen flag fixed at construction.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface

class StartWorkOrderClickListener(
    private val fragment: WorkOrderStaffDetailFragment,
    private val isReopenCall: Boolean
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        fragment.workOrderDetailViewModel.startWorkOrder(fragment.workOrderItemData, isReopenCall)
    }
}
