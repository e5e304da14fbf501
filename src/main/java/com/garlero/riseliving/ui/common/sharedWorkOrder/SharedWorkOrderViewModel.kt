/*
 * Holds work-order state shared between screens: a cached labor and material item, the selected
 * work order, and LiveData channels that one screen posts to and others observe. The reset methods
 * put fresh MutableLiveData objects in place rather than clearing values, so observers must
 * subscribe again after a reset to get later updates, and earlier values are not delivered to new
 * observers. fetchWorkOrderDetails reads and clears isUpdated.
 */
package com.garlero.riseliving.ui.common.sharedWorkOrder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class SharedWorkOrderViewModel : ViewModel() {

    var workOrderListUpdate = MutableLiveData<Boolean>()
    var workOrderLaborUpdated = MutableLiveData<WorkOrderItemData>()
    private var labor: Labor? = null
    private var material: Material? = null
    var workOrderItemData: WorkOrderItemData? = null
    var isUpdated: Boolean = false
    var resetCommentFragmentEvent = MutableLiveData<Boolean>()

    var updatedAmountDue = MutableLiveData<Float>()
    var mutableWorkOrderItem = MutableLiveData<WorkOrderItemData>()
    var mutableEstimateWorkOrderItem = MutableLiveData<WorkOrderItemData>()
    var mutableWorkOrderEstimateReport = MutableLiveData<Estimation>()

    /**
     * Set when a material is saved to the estimate (isEstimateCreated) or to the work order's
     * scope (isScopeCreated); the matching LiveData is posted so the open lists reload.
     */
    var isEstimateCreated: Boolean = false
    var mutableWorkOrderEstimation = MutableLiveData<Estimation?>()
    var isScopeCreated: Boolean = false
    var mutableWorkOrderScope = MutableLiveData<WorkOrderItemData?>()

    /**
     * Starts at false, unlike the other LiveData fields, which hold no value until set.
     */
    var mutableStartWorkOrderDetailEvent = MutableLiveData(false)

    /**
     * When isUpdated is set this emits true and then false in the same call; the finally block
     * always clears the flag and leaves the event at false, so an observer active at that moment
     * sees a true pulse but a later observer sees only false.
     */
    fun fetchWorkOrderDetails() {
        try {
            if (isUpdated) {
                mutableStartWorkOrderDetailEvent.value = true
            }
        } finally {
            // Reset the event after it's handled
            isUpdated = false
            mutableStartWorkOrderDetailEvent.value = false
        }

    }

    fun getLaborData(): Labor? {
        return labor
    }

    fun setLaborData(labor: Labor?) {
        this.labor = labor
    }

    fun getMaterialData(): Material? {
        return material
    }

    fun setMaterialData(material: Material?) {
        this.material = material
    }

    fun resetPreviousInstances() {
        // Replacing the objects drops old observers and any held value, so a reopened screen does
        // not receive the previous list-update or reset event.
        workOrderListUpdate = MutableLiveData<Boolean>()
        resetCommentFragmentEvent = MutableLiveData<Boolean>()
    }

    fun resetWorkOrderDetailPreviousInstances() {
        mutableWorkOrderItem = MutableLiveData<WorkOrderItemData>()
        mutableEstimateWorkOrderItem = MutableLiveData<WorkOrderItemData>()
        updatedAmountDue = MutableLiveData<Float>()
    }

    fun resetWorkOrderEstimateReportInstances() {
        mutableWorkOrderEstimateReport = MutableLiveData<Estimation>()
    }

    fun resetWorkOrderLaborUpdatePreviousInstances() {
        workOrderLaborUpdated = MutableLiveData<WorkOrderItemData>()
    }

    companion object {
        const val START_WORKORDER = 1
        const val CLOSE_WORKORDER = 2
        const val REOPEN_WORKORDER = 3
        const val TYPE_ACTION_WORKORDER = "type_action_workorder"
    }
}
