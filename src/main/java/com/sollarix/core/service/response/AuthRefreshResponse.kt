/*
 * Immutable value carrying only a jwt string, unlike AuthResponse's pair.
 */
package com.sollarix.core.service.response

data class AuthRefreshResponse(
    val jwt: String
)
