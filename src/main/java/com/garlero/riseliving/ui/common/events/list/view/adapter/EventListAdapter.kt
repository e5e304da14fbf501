/*
 * Shows events in a RecyclerView where any item flagged showLoading becomes a progress-loader row
 * instead of an event card. getItemViewType reads that flag, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder back to the class that view type
 * produced, so the three must stay in step. Event rows report taps to clickListener by adapter
 * position and get the adapter itself as their OnAssetsReloadListener through data binding.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemEventBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class EventListAdapter(
    var context: Context?,
    var dataList: ArrayList<EventItem>,
    var clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    /**
     * View type codes from getItemViewType; in onCreateViewHolder any value other than
     * viewTypeEventList gets a loader holder.
     */
    private val viewTypeEventList: Int = 1
    private val viewTypeLoader = 2


    override fun getItemCount(): Int = dataList.size
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].showLoading)
            viewTypeLoader
        else viewTypeEventList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (getItemViewType(position)) {
            viewTypeEventList -> {
                val viewHolder = (holder as ViewHolder)
                viewHolder.bind(data)
                viewHolder.itemView.setOnClickListener {
                    // The position is read from the holder when the tap happens, so the index
                    // stays right after items shift without a rebind.
                    clickListener.onItemClick(holder.adapterPosition)
                }
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

       return if (viewType == viewTypeEventList)
            ViewHolder(
                ListItemEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), this
            )
        else ViewHolderLoaderItem(
            ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    class ViewHolder(private val listItemEventBinding: ListItemEventBinding,private val assetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(listItemEventBinding.root) {
        fun bind(eventItem: EventItem) {
            listItemEventBinding.eventItem = eventItem
            listItemEventBinding.onAssetsReloadListener = assetsReloadListener
            // Applies the bound item now rather than on the next frame, so a recycled row does not
            // briefly show the previous event.
            listItemEventBinding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A loader row has no item data; its layout variable is simply set to true on every
            // bind.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
