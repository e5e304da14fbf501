/*
 * Immutable tree node holding ordered string ids for one entity type, with an optional parent and
 * nullable nested nodes of the same shape.
 */
package com.sollarix.core.service.response

data class AssortmentResponse(
    val parentId: String?,
    val parentType: String?,
    val entityType: String,
    val sortedIds: List<String>,
    val children: List<AssortmentResponse>?
)
