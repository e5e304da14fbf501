/*
 * Gives the work order tabs their two lookups through the IWorkOrderRepository that Hilt injects
 * when the view model is created; each method forwards one call and keeps nothing between calls.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel

import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The work order tabs' lookups: which work order features are on, and the property settings.
 */
@HiltViewModel
class WorkOrderViewModel @Inject constructor(
    private val repo: IWorkOrderRepository,
) : ViewModel() {

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        // A null from the repository is returned straight through, so callers handle a missing
        // feature themselves.
        return repo.getFeatureBySlugFromDB(slug)
    }

    fun getValidateSettingPropertyData(): PropertyData? {
        return repo.getValidateSettingPropertyData()
    }
}
