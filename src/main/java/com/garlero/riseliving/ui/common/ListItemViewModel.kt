package com.garlero.riseliving.ui.common

/**
 * An item of a [GenericAdapter] list: the adapter tells it its position and the click listener
 * that its row's layout calls.
 */
open class ListItemViewModel {
    @Transient
    var adapterPosition: Int = -1

    @Transient
    var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null
}
