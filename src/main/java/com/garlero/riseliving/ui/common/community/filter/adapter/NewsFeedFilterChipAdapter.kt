/*
 * Renders active news feed filters as chips that each have a remove button. Items whose
 * isFilterVisible is false keep their adapter position but get zero-size layout params, so they
 * take no space. Visible items get wrap-content params, margins and a binding. A tap on a remove
 * icon reports the holder's position to NewsFeedFilterAdapterListener, which decides what happens
 * to data.
 */
package com.garlero.riseliving.ui.common.community.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemNewsfeedFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setMargins

class NewsFeedFilterChipAdapter(
    val context: Context, val data: ArrayList<NewsFeedFilter>,
    private val newsFeedFilterAdapterListener: NewsFeedFilterAdapterListener
) :
    RecyclerView.Adapter<NewsFeedFilterChipAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNewsfeedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsFeedFilter, newsFeedFilterAdapterListener: NewsFeedFilterAdapterListener) {
            binding.newsFeedFilterItem = item
            // Applies the new item to the views immediately instead of waiting for the next frame,
            // so a recycled row never briefly shows the previous chip.
            binding.executePendingBindings()
            binding.ivRemove.setOnClickListener {
                // adapterPosition is read at click time, so it matches the row's current place in
                // the adapter rather than its place at bind time; RecyclerView gives NO_POSITION
                // (-1) if the row has no current position.
                newsFeedFilterAdapterListener.deleteFilter(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemNewsfeedFilterBinding =
            ItemNewsfeedFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hidden items are never bound, so a recycled holder keeps its old contents and listener
        // while it is collapsed to 0 by 0.
        if (!data[position].isFilterVisible) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // New LayoutParams are created each time, which discards any margins from a previous
            // bind; that is why margins are set again just below.
            holder.itemView.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )

            // The margins come from the 12dp, 5dp, 2dp and 5dp dimension resources, in left, top,
            // right, bottom order.
            holder.itemView.setMargins(
                context.resources?.getDimensionPixelSize(R.dimen.dimen_12dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_2dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
            )

            holder.bind(data[position], newsFeedFilterAdapterListener)
        }
    }


    interface NewsFeedFilterAdapterListener {
        fun deleteFilter(position: Int)
    }
}
