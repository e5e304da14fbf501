/*
 * Door access entry whose online and state values are kept as strings.
 */
package com.sollarix.core.service.response

data class AmadeoDoorAccessResponse (
        val id: Long,
        val name: String,
        val online: String,
        val state: String
)
