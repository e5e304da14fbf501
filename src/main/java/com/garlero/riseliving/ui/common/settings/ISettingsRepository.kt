/*
 * Declares one suspend operation that sends a profile update request and returns the outcome
 * wrapped in Result.
 */
package com.garlero.riseliving.ui.common.settings

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

interface ISettingsRepository {

    suspend fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest): Result<UpdateUserProfileResponse>

}
