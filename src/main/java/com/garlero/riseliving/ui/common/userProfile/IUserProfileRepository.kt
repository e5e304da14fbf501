/*
 * Declares the user profile contract: a plain getter for the profile master, one suspending call
 * that returns nothing, and suspending calls that each return a nullable Result wrapping a
 * response model.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.staff.LogOutResponse

/**
 * Every member except getUserProfile suspends and must be called from a coroutine.
 */
interface IUserProfileRepository {
    /**
     * Declared non-null, so implementations cannot signal a missing profile by returning null.
     */
    fun getUserProfile(): UserProfileMaster
    /**
     * Returns Unit, so its outcome reaches callers only through side effects or thrown exceptions.
     */
    suspend fun homeCheckApi()
    /**
     * Nullable Result, so callers must handle a null return as well as what the Result holds.
     */
    suspend fun getProfileInfo() : Result<GetProfileInfoResponse>?
    suspend fun getQRCode() : Result<GetQRCodeResponse>?
    suspend fun generatePinCode() : Result<GenerateAddPinCodeResponse>?
    suspend fun logoutUser() : Result<LogOutResponse>?
    suspend fun deleteUserAccount(userId: String, request: AccountDeleteRequest) : Result<AccountDeleteResponse>?
}
