/*
 * Sends the user's chosen language to the server off the main thread and wraps the outcome in a
 * Result. The request's locale comes from the given LanguageMaster and the user id comes from
 * DataManager. Any exception becomes a Failure and is not rethrown.
 */
package com.garlero.riseliving.ui.common.change_language

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ChangeLanguageRequest
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeLanguageRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager
) : IChangeLanguageRepository {
    override suspend fun updateLanguage(languageMaster: LanguageMaster): Result<ChangeLanguageResponse> {
        // Runs the call on the IO dispatcher so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            try {
                val request = ChangeLanguageRequest()
                request.locale = languageMaster.requestLocale
                // If the cast fails, a ClassCastException is thrown, and the catch below reports
                // it as a Failure like any network error.
                val response =
                    processNetworkCall(
                        context,
                        serverAPI.updateLanguage(dataManager.userId, request)
                    ) as ChangeLanguageResponse
                Result.Success(response)
            } catch (exception: Exception) {
                // Keeps the caught message when there is one, and falls back to the generic
                // localized error string when the message is null.
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }
}
