/*
 * Stacks two RecyclerViews in one FrameLayout: the data list below, and a placeholder list of six
 * shimmer rows on top. After each global layout it checks whether the data list has a different
 * adapter. If so, it moves its data observer to that adapter. Any data change that adapter
 * reports, or an adapter that already has items, hides the placeholder list.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.shimmerRecylerView.model.ShimmerData

/**
 * A list with its loading placeholder: [recyclerView] (id rvData) holds the data, and
 * [shimmerRecyclerView] shows shimmering placeholder rows until the list's adapter first reports a
 * change (a page arrived, even an empty one).
 */
class ShimmerRecyclerFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recyclerView = RecyclerView(context).apply { id = R.id.rvData }
    val shimmerRecyclerView = RecyclerView(context)
    private val shimmerAdapter = ShimmerAdapter(R.layout.shimmer_list_item_placeholder)
    /**
     * The adapter the observer is registered on; it is compared by identity, so a swap is
     * detected.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Item range changes and moves are not overridden, so they leave the placeholders showing.
        override fun onChanged() = loaded()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = loaded()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = loaded()
    }

    init {
        shimmerRecyclerView.layoutManager = LinearLayoutManager(context)
        shimmerRecyclerView.adapter = shimmerAdapter
        shimmerAdapter.updateParams(List(PLACEHOLDER_ROWS) { ShimmerData() })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, so the placeholder list draws on top of the data list.
        addView(shimmerRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The adapter is set after construction, so each layout pass checks whether a new one has
        // arrived.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { watchAdapter() }
    }

    private fun watchAdapter() {
        val adapter = recyclerView.adapter
        if (adapter === observedAdapter) return
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        // An adapter set already filled sends no insert notice for the items it holds, so those
        // items hide the placeholders here.
        if ((adapter?.itemCount ?: 0) > 0) loaded()
    }

    private fun loaded() {
        shimmerRecyclerView.visibility = View.GONE
    }

    private companion object {
        const val PLACEHOLDER_ROWS = 6
    }
}
