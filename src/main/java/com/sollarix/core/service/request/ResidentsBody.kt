/*
 * Resident fields, each nullable and defaulting to null, so any may be left out.
 */
package com.sollarix.core.service.request

data class ResidentsBody(
    private val id: Long? = null,
    private val unit: Long? = null,
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val email: String? = null
)
