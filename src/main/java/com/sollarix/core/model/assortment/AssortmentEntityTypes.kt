/*
 * Marker annotation with no members, kept only in source.
 */
package com.sollarix.core.model.assortment

@Retention(AnnotationRetention.SOURCE)
annotation class AssortmentEntityTypes
