/*
 * Declares the data access for the work order list: a cached local query narrowed by a status
 * array, type and filter, a paged server fetch wrapped in a Result, and lookups for the user, the
 * validated property settings and a feature by slug.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse

interface IWorkOrderListRepository {
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun getListFromLocalCache(
        filterList: Array<Int>,
        workOrderType: Int?,
        woFilter: Int?
    ): java.util.ArrayList<WorkOrderItemData>

    fun getUserData(): UsersData?
    fun getValidateSettingPropertyData(): PropertyData?
    suspend fun getWorkOrderList(
        url: String,
        numberOfPages: Int,
        workOrderType: Int?,
        itemWo: Int?
    ): Result<WorkOrderListResponse>?
}
