/*
 * Holds a single key string, returned as the response's only field.
 */
package com.sollarix.core.service.response

data class SaltoSvnMobileKeyResponse(
    val key: String
)
