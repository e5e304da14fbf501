/*
 * Declares two suspending lookups for the first sign-up step: properties by a parameter map, and
 * units by a parameter map plus property IDs, each returning a Result.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository

import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse

interface ISignUpStepOneRepository {

    suspend fun getPropertyList(mapParam: HashMap<String, Any>): Result<PropertyListResponse>

    suspend fun getUnitList(mapParam: HashMap<String, Any>, propertyIdsList: ArrayList<String>): Result<UnitListResponse>
}
