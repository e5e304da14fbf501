/*
 * Holds one required pinCode, private so that code outside the class cannot read it back.
 */
package com.sollarix.core.service.request

data class DoorCodeDetailUpdateBody(
    private val pinCode: String
)
