/*
 * Describes a sorted id list for one entity type, with an optional parent and nested
 * AssortmentBody children.
 */
package com.sollarix.core.service.request

data class AssortmentBody(
        private val parentId: String? = null,
        private val parentType: String? = null,
        private val entityType: String,
        private val sortedIds: List<String>,
        private val children: List<AssortmentBody>? = null
)
