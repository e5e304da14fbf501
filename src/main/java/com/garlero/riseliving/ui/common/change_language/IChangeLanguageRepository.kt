/*
 * Contract for changing the user's language; the outcome is returned as a Result.
 */
package com.garlero.riseliving.ui.common.change_language

import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result

interface IChangeLanguageRepository {
    suspend fun updateLanguage(languageMaster: LanguageMaster): Result<ChangeLanguageResponse>
}
