/*
 * Holds the date filter states and binds each one to a filter view, colouring it by its selection.
 * setData diffs the incoming list against the current one with DateFilterDiffUtil, replaces the
 * contents and dispatches the updates. Each bind resolves the item's title from its string
 * resource.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewMindbodyClassesListFilterBinding
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState

class MindbodyDateFilterAdapter : RecyclerView.Adapter<MindbodyDateFilterAdapter.MindbodyDateViewHolder>() {

    /**
     * Adapter-owned backing list; setData copies the caller's items into it, so later edits to the
     * caller's list itself are not seen here.
     */
    private val data = mutableListOf<DateFilterUiState>()
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MindbodyDateViewHolder {
        val binding = ViewMindbodyClassesListFilterBinding.inflate(LayoutInflater.from(parent.context))
        return MindbodyDateViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MindbodyDateViewHolder, position: Int) {
        holder.bind(position)
    }



    fun setData(list: MutableList<DateFilterUiState>) {
        // The callback reads data as the old list, so the diff is calculated before data is
        // cleared and refilled. Updates are dispatched after the swap so that rebinds read the new
        // items.
        val diffUtil = DateFilterDiffUtil(data, list)
        val result = DiffUtil.calculateDiff(diffUtil)
        data.clear()
        data.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    inner class MindbodyDateViewHolder(val binding: ViewMindbodyClassesListFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = data[position]
            item.dayTitle = binding.root.context.resources.getString(item.dayTitleId)
            binding.dateUiState = item
            binding.layout.setOnClickListener {
            }

            // Both branches set both text colour and tint because holders are recycled; setting
            // only one would leave a reused view showing the previous item's selection style.
            if (item.isSelected) {
                binding.tvDateFilter.setTextColor(ContextCompat.getColor(binding.root.context, R.color.listItemBackground))
                binding.tvDateFilter.backgroundTintList =
                    AppCompatResources.getColorStateList(binding.root.context, R.color.secondarySelectedColor)
            } else {
                binding.tvDateFilter.backgroundTintList =
                    AppCompatResources.getColorStateList(binding.root.context, R.color.inactiveTabColor)
                binding.tvDateFilter.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColorSecondary))
            }
        }
    }
}
