/*
 * Binds the caller's list of visitor categories to data-bound rows, keeping the list without
 * copying it. Each row's click passes the row's current position to the supplied listener, which
 * owns the selection.
 */
package com.garlero.riseliving.ui.common.visitor.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemVisitorCategoryBinding
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

/**
 * One radio row per visitor category; a tap reports the row's position to the listener, which
 * moves the selection.
 */
class VisitorCategoryAdapter(
    private val context: Context?,
    private val visitorCategoryList: ArrayList<VisitorCategoryData>,
    private val onRecyclerItemClickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<VisitorCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemVisitorCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * A null context falls back to the parent's.
         */
        return ViewHolder(ItemVisitorCategoryBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.visitorCategoryData = visitorCategoryList[position]
        holder.binding.setClickListener {
            // adapterPosition is read at click time, so it stays correct after inserts or moves.
            // It is NO_POSITION (-1) while the row is being removed.
            onRecyclerItemClickListener.onItemClick(holder.adapterPosition)
        }
        // Applies the bound values now instead of on the next frame, so a recycled row doesn't
        // show stale data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = visitorCategoryList.size
}
