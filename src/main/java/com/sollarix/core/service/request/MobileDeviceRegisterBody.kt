/*
 * Carries a device id that callers must pass, while platform and flavor fall back to fixed
 * defaults.
 */
package com.sollarix.core.service.request

data class MobileDeviceRegisterBody(
    private val platform: String = "Android",
    private val mobileDeviceId: String,
    private val flavor: String = "SOLLARIX")
