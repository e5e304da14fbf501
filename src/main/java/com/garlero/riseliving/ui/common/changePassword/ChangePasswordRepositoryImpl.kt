/*
 * The call runs on the IO dispatcher and its outcome is turned into a Result. The request's
 * isChangePassword flag picks the change or the reset endpoint, and any exception becomes a
 * Failure.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordRepositoryImpl(
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager,
    private val context: Context
) : IChangePasswordRepository {

    override suspend fun changePassword(request: ChangePasswordRequest): Result<ChangePasswordResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = if (request.isChangePassword) serverAPI.changePassword(request) else serverAPI.resetPassword(request)
                // The cast throws if the processed reply is not a ChangePasswordResponse, and the
                // catch below turns that into a Failure as well.
                Result.Success(processNetworkCall(context, call) as ChangePasswordResponse)
            } catch (e: Exception) {
                // When the exception carries no message, this falls back to a generic localized
                // message.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
