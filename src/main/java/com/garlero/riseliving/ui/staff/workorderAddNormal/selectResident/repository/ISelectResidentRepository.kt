/*
 * Contract for loading resident contacts, either from the server with optional property and unit
 * filters or from the local database by unit.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse

import java.util.ArrayList

interface ISelectResidentRepository {
    suspend fun getResidentList(propertyId: String?, unitId: String?): Result<AllUserContactsResponse?>
    suspend fun getResidentListFromDB(unitId: String?): ArrayList<UserContact?>?
}
