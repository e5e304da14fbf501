/*
 * Carries altitude, latitude, longitude and an integer accuracy as a request body, all required.
 */
package com.sollarix.core.service.request

data class AmadeoDoorUnlockForGpsBody(
    private val altitude: Double,
    private val latitude: Double,
    private val longitude: Double,
    private val accuracy: Int
)
