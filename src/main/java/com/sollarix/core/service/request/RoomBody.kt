/*
 * Room data holding only a name, which is nullable and defaults to null.
 */
package com.sollarix.core.service.request

data class RoomBody(
    private val name: String? = null
)
