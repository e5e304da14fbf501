package com.garlero.riseliving.ui.common.changePassword

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse

interface IChangePasswordRepository {
    /**
     * Changes the signed-in user's password, or resets it from an emailed link
     * (request.isChangePassword false).
     */
    suspend fun changePassword(request: ChangePasswordRequest): Result<ChangePasswordResponse>
}
