/*
 * Contract the edit-profile ViewModel uses to read the current profile as UI state and to submit
 * an update with optional image data, returning a Result.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

interface IEditProfileRepository {

    fun fetchUserInfo(): EditProfileUIState

    suspend fun updateUserProfileInformation(user: UpdateUserProfileRequest, imageData: String?): Result<UpdateUserProfileResponse>
}
