package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

/**
 * Hands the labor or material edited on its own screen back to the estimate report being built.
 */
class SharedEstimateViewModel : ViewModel() {

    var mutableLaborItem = MutableLiveData<Labor>()
    var mutableMaterialItem = MutableLiveData<Material>()

    /**
     * Swaps in new LiveData objects, as SharedWorkOrderViewModel does, so a new estimate does not
     * get the last one's labor and material.
     */
    fun resetPreviousInstance() {
        mutableLaborItem = MutableLiveData<Labor>()
        mutableMaterialItem = MutableLiveData<Material>()
    }
}
