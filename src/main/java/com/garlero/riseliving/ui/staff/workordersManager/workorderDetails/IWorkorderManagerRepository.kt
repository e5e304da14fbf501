/*
 * Declares suspending operations that remove a labor or material entry from a work order. Each
 * takes a work-order id and an entry id and returns a nullable Result.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result

interface IWorkorderManagerRepository {

    suspend fun deleteLabor(
        workOrderRequestId: String?,
        id: String?
    ): Result<DeleteLaborResponse>?

    suspend fun deleteMaterial(
        workOrderRequestId: String?,
        id: String?
    ): Result<DeleteMaterialResponse>?
}
