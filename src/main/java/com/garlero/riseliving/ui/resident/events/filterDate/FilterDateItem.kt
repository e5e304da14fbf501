/*
 * Row model for the filter chips. Equality and hashing depend only on id, so items with the same
 * non-empty id are equal whatever their name or selection.
 */
package com.garlero.riseliving.ui.resident.events.filterDate

import com.garlero.riseliving.R

data class FilterDateItem(
    var name: String,
    var id: String,
    var isSelected: Boolean,
    val filterType: String = "DEFAULT",
    var backgroundColor: Int = R.color.material_drawer_divider
) {
    override fun equals(other: Any?): Boolean {
        if (other != null) {
            val otherClass = other.javaClass
            // An empty id never counts as equal to anything, not even to the same object.
            if (otherClass == FilterDateItem::class.java && id.isNotEmpty()) {
                val otherGuest = other as FilterDateItem
                if (id == otherGuest.id) {
                    return true
                }
            }
        }
        return false

    }

    override fun hashCode(): Int {
        return id.hashCode() + 21
    }
}
