/*
 * Shows a fixed list of CategoryAssignments as data-bound rows that display each name and checked
 * state, and reports taps to the listener by row index.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class CategoryAssignmentsAdapter (val data: List<CategoryAssignments>, val clickListener: OnRecyclerItemClickListener):
    RecyclerView.Adapter<CategoryAssignmentsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            bindItem(data[position])
            // The index is the one given at bind time, so the listener has to read it against this
            // same data list.
            itemView.setOnClickListener { clickListener.onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemResidentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding : ItemResidentBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CategoryAssignments) {
            binding.title = item.name
            binding.isSelected = item.isChecked
            // Applies the binding now instead of on the next frame, so a recycled row doesn't
            // briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

}
