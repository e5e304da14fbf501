package com.garlero.riseliving.models.common

import java.util.Locale

/**
 * One language the app offers (LocaleHelper.getSupportedLanguages): its Locale, the name shown,
 * and the locale sent to the server (requestLocale, such as "en-US").
 */
class LanguageMaster {
    var locale: Locale? = null
    var country: String? = null
    var languageAbbreviation: String? = null
    var language: String? = null
    var requestLocale: String? = null
    var isSelected: Boolean? = null
}
