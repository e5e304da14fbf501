/*
 * Lists Labor items as data-bound rows in a RecyclerView. onCreateViewHolder inflates a row
 * binding. onBindViewHolder passes the item at each position to ViewHolder.bind, which sets it on
 * the binding and attaches a click listener. A click calls the caller's lambda with the view, the
 * row's current adapter position and false.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEstimateLaborBinding
import com.garlero.riseliving.models.common.workorders.Labor

class EstimateLaborAdapter(val context: Context?, val data: List<Labor>, private val clickListener: (View, Int, Boolean) -> Boolean, ): RecyclerView.Adapter<EstimateLaborAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEstimateLaborBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int  = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], holder, clickListener)
    }

    /**
     * ViewHolder for [EstimateLaborAdapter] class.
     */
    class ViewHolder (val binding: ItemEstimateLaborBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Labor, viewHolder: EstimateLaborAdapter.ViewHolder, clickListener: (View, Int, Boolean) -> Boolean,) {
            binding.laborItem = item
            // Applies the new item now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
            // Reports clicks on the item together with its adapter position
            binding.clickListener = View.OnClickListener { view ->
                clickListener(view, viewHolder.adapterPosition, false)
            }
        }
    }
}
