/*
 * Device fields, each optional and null by default, and private so other classes cannot read them.
 */
package com.sollarix.core.service.request

data class DeviceBody(
    private val favorite: Boolean? = null,
    private val name: String? = null,
    private val icon: String? = null,
)
