/*
 * Shows post-type filters as checkable rows that are backed by the list passed in. The same list
 * is the display source and the state sent back, because a tap flips that item's isChecked in
 * place. The adapter then redraws the row and hands the whole list to
 * NewsFeedFilterViewModel.updatePostTypeFilter.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ViewPostTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class PostTypeRVAdapter(
    val list: ArrayList<NewsFeedFilterPostTypeFilter>,
    val viewModel: NewsFeedFilterViewModel
) :
    RecyclerView.Adapter<PostTypeRVAdapter.PostTypeRVHolder>() {
    inner class PostTypeRVHolder(val binding: ViewPostTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is captured when the row is bound, and the click listener uses that value
         * for its redraw.
         */
        fun bind(position: Int, postTypeFilter: NewsFeedFilterPostTypeFilter) {
            binding.postType = postTypeFilter
            // Toggles the checked state and pushes the updated list to the view model
            binding.clPostCheck.setOnClickListener {
                // If postType is null, nothing is toggled, but the row is still redrawn and the
                // list is still sent to the view model.
                binding.postType?.let {
                    it.isChecked = !it.isChecked
                    // The checkbox is set directly so it shows the new state at once.
                    binding.cbPostCheck.isChecked = it.isChecked
                }
                notifyItemChanged(position)
                viewModel.updatePostTypeFilter(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostTypeRVHolder {
        val binding = ViewPostTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostTypeRVHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PostTypeRVHolder, position: Int) {
        holder.bind(position, list[position])
    }

}
