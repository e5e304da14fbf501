/*
 * Contract for the material add/edit data source: saving a material, loading material categories
 * and looking up a unit's exception price. Every method suspends and returns a Result, so callers
 * branch on Success or Failure.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse

interface IAddEditMaterialRepository {

    /**
     * The ids are nullable. isEdit picks between adding and editing the material.
     */
    suspend fun addEditMaterial(
        addEditMaterialRequest: AddEditMaterialRequest,
        workOrderId: String?,
        materialId: String?,
        isEdit: Boolean?
    ): Result<AddEditMaterialResponse>

    suspend fun getMaterialCategoryList(): Result<MaterialCategoryList>

    /**
     * The price depends on the unit, the category and the material together.
     */
    suspend fun getMaterialUnitExceptionPrice(
        unitId: String?,
        materialCategoryId: String?,
        materialId: String?
    ): Result<UnitExceptionPriceResponse>
}
