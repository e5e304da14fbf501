/*
 * Response holding the returned locale data and a message; both may be null.
 */
package com.garlero.riseliving.models.common

class ChangeLanguageResponse {
    val data: LocaleData? = null
    val msg: String? = null
}
