/*
 * Immutable response that carries a certificate and a key as plain strings, with no id field.
 */
package com.sollarix.core.service.response

data class MobileCertificateResponse(
    val cert: String,
    val key: String
)
