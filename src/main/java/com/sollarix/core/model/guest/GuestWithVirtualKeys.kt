package com.sollarix.core.model.guest

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.model.virtualkey.VirtualKeyWithAccessOptions

/**
 * A guest with its virtual keys, each with its access options.
 */
class GuestWithVirtualKeys(@Embedded val guest: Guest) {

    @Relation(entity = VirtualKey::class, parentColumn = "id", entityColumn = "guestId")
    lateinit var virtualKeys: List<VirtualKeyWithAccessOptions>
}
