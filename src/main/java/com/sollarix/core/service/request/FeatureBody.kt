/*
 * Holds one optional isLight flag, null by default and private to the class.
 */
package com.sollarix.core.service.request

data class FeatureBody(
    private val isLight: Boolean? = null,
)
