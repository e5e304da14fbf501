package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty

/**
 * The properties the signed-in staff member is associated with, from the local database.
 */
interface ISelectPropertyRepository {
    fun getPropertyList(): Result<ArrayList<AssociatedProperty>>
}
