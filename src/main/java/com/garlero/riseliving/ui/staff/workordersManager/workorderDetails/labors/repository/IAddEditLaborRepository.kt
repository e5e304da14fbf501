/*
 * Declares the labor data operations for the add/edit labor flow: submit a labor to a work order,
 * fetch the labor list, and fetch a unit's exception price for a labor. Each call suspends and
 * returns a Result that wraps the response.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse

interface IAddEditLaborRepository {

    /**
     * isEdit chooses between adding and editing, and workOrderLaborId names the existing labor
     * when editing.
     */
    suspend fun addEditLabor(
        addLaborRequest: AddLaborRequest,
        workOrderId: String?,
        workOrderLaborId: String?,
        isEdit: Boolean?,
    ): Result<AddEditLaborResponse>

    suspend fun getLaborList(): Result<LaborListResponse>
    suspend fun getLaborUnitExceptionPrice(
        unitId: String?,
        laborId: String?,
    ): Result<UnitExceptionPriceResponse>
}
