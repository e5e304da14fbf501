/*
 * Room entity tying an access option to one virtual key. Each row copies the option's fields from
 * an AccessOptionResponse and gets its own generated id, so the same accessOptionId can appear
 * once per key.
 */
package com.sollarix.core.model.accessoption

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.service.response.AccessOptionResponse

/**
 * Deleting or changing a VirtualKey id cascades to its rows here, and the index on virtualKeyId
 * keeps those cascades from scanning the whole table.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = VirtualKey::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("virtualKeyId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("virtualKeyId")
    ]
)
data class VirtualKeyAccessOption(
    val accessOptionId: Long,
    val virtualKeyId: Long,
    val name: String,
    val description: String,
    val buildingId: Long
) {
    // The response id fills accessOptionId, and id stays 0 so Room generates it on insert.
    @Ignore constructor(virtualKeyId: Long, accessOptionResponse: AccessOptionResponse) : this(
        accessOptionResponse.id,
        virtualKeyId,
        accessOptionResponse.name,
        accessOptionResponse.description,
        accessOptionResponse.buildingId
    )

    // Declared outside the constructor so it is left out of equals, hashCode and toString.
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
