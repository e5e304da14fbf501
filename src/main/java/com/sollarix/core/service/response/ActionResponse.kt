/*
 * An action's value and active and deletable flags, with nullable ids for its device, room, scene,
 * routine and feature.
 */
package com.sollarix.core.service.response

data class ActionResponse(
        val id: Long,
        val device: Long?,
        val room: Long?,
        val scene: Long?,
        val routine: Long?,
        val feature: Long?,
        val active: Boolean,
        val value: Float,
        val canDelete: Boolean,
)
