/*
 * Scene data with four nullable properties, each defaulting to null when omitted.
 */
package com.sollarix.core.service.request

data class SceneBody(
    private val id: Long? = null,
    private val name: String? = null,
    private val unit: Long? = null,
    private val backgroundPhoto: String? = null
)
