package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.visible

/**
 * This is the adapter class for discover link list.
 * @param context This is the context.
 * @param dataList This is the list of discover link data.
 * @param clickListener This is the click listener.
 */
class DiscoverLinkAdapter(val context: Context, var dataList: ArrayList<DiscoverLinkResult>, val clickListener: OnRecyclerItemClickListener) : BaseListAdapter() {
    /**
     * Any view type other than this one is inflated as the loader row in onCreateViewHolder.
     */
    private val viewTypeDiscoverList = 1 // To define discover-Category Item
    private val viewTypeLoader = 2 // To define progress loader for pagination

    /**
     * This method is used to get the item count.
     */
    override fun getItemCount(): Int {
        // The count includes loader rows, because they are entries in dataList flagged with
        // showLoading.
        return dataList.size
    }

    /**
     * Recycler Adapter views' type
     * */

    override fun getItemViewType(position: Int): Int {
        // A row flagged showLoading is a pagination placeholder, not a link, and gets the progress
        // layout.
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeDiscoverList
        }
    }

    /**
     * To bind the View Holder
     * */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**Set data list to the holder. */
        when (getItemViewType(position)) {
            viewTypeDiscoverList -> {
                (holder as ViewHolder).bind(dataList[position])
                // The click listener is set again on every bind because holders are recycled
                // across positions. It receives the row's position when tapped.
                holder.itemView.setOnClickListener {
                    clickListener.onItemClick(holder.adapterPosition)
                }
            }

            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }

    /**
     * To inflate the layout and get the respective item view
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeDiscoverList -> {
                val listItemDiscoverLinkBinding = ListItemDiscoverLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The adapter itself is passed as each row's OnAssetsReloadListener.
                ViewHolder(listItemDiscoverLinkBinding, this)
            }

            else -> {
                val listitemProgressLoaderItemBinding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderLoaderItem(listitemProgressLoaderItemBinding)
            }
        }
    }

    /**
     * ViewHolderItem of discover link.
     */
    class ViewHolder(private val listItemDiscoverLinkBinding: ListItemDiscoverLinkBinding, private val assetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(listItemDiscoverLinkBinding.root) {
        /**
         * This method is used to display the data.
         * @param discoverLinkItem This is the discover link data.
         */
        fun bind(discoverLinkItem: DiscoverLinkResult) {
            with(listItemDiscoverLinkBinding) {
                discoverItem = discoverLinkItem
                onAssetsReloadListener = assetsReloadListener
                // Forces the bindings to apply now, so a recycled row does not briefly show the
                // previous item's data.
                executePendingBindings()
            }
            /**Show the arrow image**/
            listItemDiscoverLinkBinding.ivArrow.visible()
        }
    }

    /**
     * The class for loading progress
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**This method is used to bind the data with views.*/
        fun bind() {
            // Loader rows carry no item data. Only the loader flag is bound.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
