/*
 * Renders NewsFeedItem entries as market place rows, and shows any item flagged showLoading as a
 * progress row instead. Item rows receive their data, and the adapter itself as
 * OnAssetsReloadListener, through data binding. The property's approval setting and the item's
 * status then decide whether the price or a pending label shows. The current user id from
 * DataManager decides who may see that label.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemMarketplaceListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.data.DataManager

class MarketPlaceListAdapter(
    @Suppress("unused")
    val context: Context,
    private var marketPlaceList: List<NewsFeedItem>,
    private val dataManager: DataManager,
    private val clickListener: OnItemClickListener
) : BaseListAdapter() {
    /**
     * Type 1 is an item row and type 2 a progress row; onCreateViewHolder builds a progress row
     * for every type except 1.
     */
    private val viewTypeNewsFeedList = 1
    val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return marketPlaceList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item alone, so toggling showLoading on an item changes its row
        // once the adapter is notified and rebinds it.
        return if (marketPlaceList[position].showLoading) viewTypeLoader else viewTypeNewsFeedList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val marketPlaceData = marketPlaceList[position]
        when (getItemViewType(position)) {
            viewTypeNewsFeedList -> {
                (holder as MarketPlaceListAdapter.ViewHolder).bind(marketPlaceData, dataManager)
                holder.itemView.setOnClickListener {
                    clickListener.onClick(holder.adapterPosition)
                }
            }
            viewTypeLoader -> {
                (holder as MarketPlaceListAdapter.ViewHolderLoaderItem).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeNewsFeedList -> {
                val binding =
                    ItemMarketplaceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The adapter is passed as the OnAssetsReloadListener, which the row's layout
                // receives through binding.
                ViewHolder(binding, this)
            }
            else -> {
                val binding =
                    ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderLoaderItem(binding)
            }
        }
    }

    class ViewHolder(val binding: ItemMarketplaceListBinding, private val assetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsFeedItem, dataManager: DataManager) {
            binding.marketPlaceItem = item
            binding.onAssetsReloadListener = assetsReloadListener
            binding.executePendingBindings()
            // A null property or null approveNewsfeed counts as false, which shows the price and
            // hides the pending label.
            if (item.newsFeedPropertyId?.approveNewsfeed == true) {
                when (item.fetchPMApprovalStatus()) {
                    1 -> {
                        // The pending label is only for the submitter: with userId and postOwnerId
                        // both "u7" the label shows and the price hides; if they differ, or either
                        // is null or empty, the price shows.
                        val postOwnerId = dataManager.userId
                        val postSubmitterId = item.postOwnerId
                        val canSeePendingLbl =
                            !postOwnerId.isNullOrEmpty() && !postSubmitterId.isNullOrEmpty() && postOwnerId == postSubmitterId
                        binding.tvMarketPlacePending.setVisible(canSeePendingLbl)
                        binding.tvPrice.setVisible(!canSeePendingLbl)
                    }

                    // Status 2 shows the price; statuses other than 1 and 2 change neither view.
                    2 -> {
                        binding.tvMarketPlacePending.gone()
                        binding.tvPrice.visible()
                    }
                }
            } else {
                binding.tvMarketPlacePending.gone()
                binding.tvPrice.visible()
            }

        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Only the loader flag is bound; the row carries no item data.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
