/*
 * Backs the work order list screen by turning the user's selected status filters into status
 * codes. The codes go either into a local cache query or, as query parameters, onto a
 * RequestHelper before the repository fetches from it. Results from the fetch reach observers
 * through workOrderListEvent, first as Loading and then as the repository's result or an error
 * built from the thrown exception. The feature and property settings lookups pass straight through
 * to the repository.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.toResponseError
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class WorkOrderListViewModel @Inject constructor(
   val repo: IWorkOrderListRepository,
) : ViewModel() {

    /**
     * Written only from getWorkOrderList's coroutine; the public LiveData exposes it read-only.
     */
    private val mutableWorkOrderList = MutableLiveData<Result<WorkOrderListResponse>>()
    val workOrderListEvent: LiveData<Result<WorkOrderListResponse>> = mutableWorkOrderList

    fun getFeatureBySlugFromDB(slug: String) : ServiceCategoryData?{
        return repo.getFeatureBySlugFromDB(slug)
    }

    /**
     * A selected WO_OPEN adds codes 1, 2, 0 and 6, WO_CLOSED adds 3 and WO_COMPLETED adds 4, while
     * unselected items and other filter types add nothing. For example, selecting WO_OPEN and
     * WO_COMPLETED gives [1, 2, 0, 6, 4], and selecting nothing sends an empty array to the
     * repository.
     */
    fun getListFromLocalCache(
        filterList: ArrayList<FilterDateItem>,
        workOrderType: Int?,
        itemsWo: Int?
    ):  ArrayList<WorkOrderItemData> {
        // Maps the selected filters to work order status codes
        val filterArray = emptyList<Int>().toMutableList()
        filterList.forEach {
            if(it.isSelected) {
                when (it.filterType) {
                    "WO_OPEN" -> {
                        filterArray.add(1)
                        filterArray.add(2)
                        filterArray.add(0)
                        filterArray.add(6)
                    }
                    "WO_CLOSED" -> {
                        filterArray.add(3)
                    }
                    "WO_COMPLETED" -> {
                        filterArray.add(4)
                    }
                }
            }
        }
        return repo.getListFromLocalCache(filterArray.toTypedArray(), workOrderType, itemsWo)
    }

    fun getValidateSettingPropertyData(): PropertyData? = repo.getValidateSettingPropertyData()

    fun getWorkOrderList(
        requestHelper: RequestHelper,
        filterList: ArrayList<FilterDateItem>,
        isFeature: Boolean,
        numberOfPages: Int,
        workOrderTypeCategory: Int,
        workOrderType: Int?,
        itemWo: Int?
    ) {
        // Percent-encoded query key for the status filter, given once for each code added below.
        val str = "filters%5Bwork_order_status%5D%5B%5D"
        // When isFeature is true, no parameters are added here, so the fetch uses
        // requestHelper.url exactly as the caller built it.
        if (!isFeature) {
            when (workOrderTypeCategory) {
                // Category 3 follows the user's filters, and code 6 joins the open set only when
                // workOrderType is 1, while the local cache path always adds it.
                3 -> {
                    filterList.forEach {
                        if(it.isSelected) {
                            when (it.filterType) {
                                "WO_OPEN" -> {
                                    requestHelper.setParam(str, 1)
                                    requestHelper.setParam(str, 2)
                                    requestHelper.setParam(str, 0)
                                    if (workOrderType == 1)
                                        requestHelper.setParam(str, 6)
                                }
                                "WO_CLOSED" -> {
                                    requestHelper.setParam(str, 3)
                                }
                                "WO_COMPLETED" -> {
                                    requestHelper.setParam(str, 4)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any other category asks for every code from 0 to 5, plus 6 when
                    // workOrderType is 1, whatever filterList holds.
                    requestHelper.setParam(str, 1)
                    requestHelper.setParam(str, 2)
                    requestHelper.setParam(str, 0)
                    requestHelper.setParam(str, 4)
                    requestHelper.setParam(str, 3)
                    requestHelper.setParam(str, 5)
                    if (workOrderType == 1) {
                        requestHelper.setParam(str, 6)
                    }
                }
            }
            // Each associated property with a non-null id adds a property parameter; with no user
            // data or no properties, none is added.
            val getUserData = repo.getUserData()
            if (getUserData != null) {
                getUserData.associatedProperties?.forEach {
                    it.propertyId?.let {id->
                        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", id)
                    }
                }
            }
        }
        viewModelScope.launch {

            try {
                // Observers see Loading before the repository call starts, and because
                // viewModelScope runs on the main thread, value is set directly.
                mutableWorkOrderList.value = Result.Loading
                val getWorkOrderList = repo.getWorkOrderList(requestHelper.url, numberOfPages, workOrderType, itemWo)
                mutableWorkOrderList.value = getWorkOrderList
            } catch (e: Exception) {
                // Any exception from the repository call becomes an error result instead of ending
                // the coroutine with a crash.
                mutableWorkOrderList.value = e.toResponseError()
            }
        }
    }
}
