/*
 * Kept class whose only accessor, getLocale, always returns null.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep

@Keep
class LocaleData {

    fun getLocale(): String? {
        return null
    }
}
