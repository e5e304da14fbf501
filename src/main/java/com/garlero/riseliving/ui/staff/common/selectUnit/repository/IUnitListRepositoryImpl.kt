/*
 * Declares the suspending unit-list contract: a server-or-cache fetch wrapped in Result, a direct
 * database read, and a trigger that refreshes the stored list.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse

interface IUnitListRepositoryImpl {
    suspend fun getUnitList(
        propertyId: String
    ): Result<UnitListResponse>

    suspend fun getUnitListFromDB(propertyId: String?): UnitListResponse

    fun verifyAndUpdateDBList(propertyId: String?)
}
