/*
 * Carries two nullable device identifiers, both defaulting to null, so either one may be omitted.
 */
package com.sollarix.core.service.request

data class MobileDeviceLogoutBody(
    private val mobileDeviceId: String? = null,
    private val certDeviceId: String? = null
)
