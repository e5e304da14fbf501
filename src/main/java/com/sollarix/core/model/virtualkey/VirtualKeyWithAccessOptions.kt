/*
 * Filled with the VirtualKeyAccessOption rows whose virtualKeyId column equals this key's id;
 * GuestWithVirtualKeys nests one per key.
 */
package com.sollarix.core.model.virtualkey

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption

/**
 * A virtual key with its access options.
 */
class VirtualKeyWithAccessOptions(@Embedded val virtualKey: VirtualKey) {

    @Relation(parentColumn = "id", entityColumn = "virtualKeyId")
    lateinit var accessOptions: List<VirtualKeyAccessOption>
}
