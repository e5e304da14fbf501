/*
 * Lists category filters, each row with a checkbox. Tapping a row flips isChecked on its
 * NewsFeedFilterPostTypeFilter, mirrors the new state on the checkbox and rebinds the row. The
 * whole list is then passed to MarketPlaceFilterViewModel.updateCategoryTypeFilter.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ViewPostTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

import java.util.ArrayList

class CategoryTypeRVAdapter(
    val list: ArrayList<NewsFeedFilterPostTypeFilter>,
    val viewModel: MarketPlaceFilterViewModel
) :
    RecyclerView.Adapter<CategoryTypeRVAdapter.CategoryTypeRVHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTypeRVHolder {
        return CategoryTypeRVHolder(
            ViewPostTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryTypeRVHolder, position: Int) {
        holder.bind(position, list[position])
    }

    /**
     * Declared inner so the click handler can call the adapter's notifyItemChanged.
     */
    inner class CategoryTypeRVHolder(val binding: ViewPostTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, postTypeFilter: NewsFeedFilterPostTypeFilter) {

            // The row's data binding reads its label and check state from this item.
            binding.postType = postTypeFilter

            binding.clPostCheck.setOnClickListener {

                // The model flag is flipped first and the checkbox copies it, so the view always
                // ends up matching the model.
                if (binding.postType != null) {
                    binding.postType!!.isChecked = !binding.postType!!.isChecked
                    binding.cbPostCheck.isChecked = binding.postType!!.isChecked
                }
                // Rebinds only this row, using the position captured when it was bound.
                notifyItemChanged(position)
                // The full list is sent, including untouched items, so the view model always
                // receives the complete current selection.
                viewModel.updateCategoryTypeFilter(list)
            }
        }
    }
}
