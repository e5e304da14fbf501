/*
 * Room entity holding an ordering of ids for one entity type under an optional parent, convertible
 * from an AssortmentResponse.
 */
package com.sollarix.core.model.assortment

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AssortmentResponse

@Entity()
data class Assortment(
    val parentId: String?,
    val parentType: String?,
    val entityType: String,
    val sortedIds: List<String>,
    val children: List<Assortment>?,
    @PrimaryKey(autoGenerate = true)val tableId:Long=0
){

    /**
     * Room ignores this constructor. It converts each child recursively, to any depth, and leaves
     * tableId at 0 so Room generates the key on insert.
     */
    @Ignore
    constructor(assortmentResponse: AssortmentResponse) :this(
        parentId = assortmentResponse.parentId,
        parentType = assortmentResponse.parentType,
        entityType = assortmentResponse.entityType,
        sortedIds = assortmentResponse.sortedIds,
        children = assortmentResponse.children?.map { Assortment(it) }
    )


}
