/*
 * Callback through which ShimmerAdapter reports the position of a clicked row.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.interfaces

interface ShimmerItemOnClickListener {

    fun onItemClicked(position: Int)
}
