/*
 * Adapter for a RecyclerView that shows available reservation items as one of three row kinds: a
 * loader, a search-result row or a plain amenity row, chosen per item from its flags.
 * getItemViewType maps each item to a kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder binds the item and wires row taps to clickListener. The adapter passes itself
 * to both data holders as their OnAssetsReloadListener, so layouts can call back into it.
 */
package com.garlero.riseliving.ui.resident.reservations.available

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemAmenityListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemAmenitySearchBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

/**
 * dataList and clickListener are var, but assigning them does not notify the RecyclerView, so the
 * caller must trigger the refresh.
 */
class AmenityAdapter(var dataList: List<AvailableReservationsItem>,
    var clickListener: OnRecyclerItemClickListener

) :
    BaseListAdapter() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // showLoading is checked before isSearchItem, so an item with both flags set is drawn as a
        // loader.
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else if(dataList[position].isSearchItem) {
            viewTypeAmenitySearchList
        } else {
            viewTypeAmenityList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than the two amenity constants falls through to the loader branch.
        if (viewType == viewTypeAmenityList) {
            val listItemAmenityBinding = ItemAmenityListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The adapter itself is handed over as the reload listener, which relies on
            // BaseListAdapter being an OnAssetsReloadListener.
            viewHolder = ViewHolder(listItemAmenityBinding, this)
        } else if (viewType == viewTypeAmenitySearchList) {
            val listItemAmenitySearchBinding = ListItemAmenitySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = SearchViewHolder(listItemAmenitySearchBinding, this)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolderLoaderItem(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        // The type is recomputed from dataList, and the casts below hold only while it matches the
        // type the holder was created for.
        val itemViewType = getItemViewType(position)
        if (itemViewType == viewTypeAmenityList) {
            (holder as ViewHolder).bind(item)
            // adapterPosition is read when the tap happens, not at bind time, so the listener gets
            // the row's current position after moves.
            holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }
        }else if(itemViewType == viewTypeAmenitySearchList){
            (holder as SearchViewHolder).bind(item)
            holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }
        } else if (itemViewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    /**
     * Holder for the loading row, which carries no item data.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }

    }

    class ViewHolder : RecyclerView.ViewHolder {
        private val assetsReloadListener: OnAssetsReloadListener
        private val listItemAmenityBinding: ItemAmenityListBinding

        constructor(
            listItemAmenityBinding: ItemAmenityListBinding,
            assetsReloadListener: OnAssetsReloadListener
        ) : super(listItemAmenityBinding.root) {
            this.listItemAmenityBinding = listItemAmenityBinding
            this.assetsReloadListener = assetsReloadListener
        }

        /**
         * Sets the item and listener, then executePendingBindings applies them at once so a
         * recycled row does not briefly show the previous item.
         */
        fun bind(amenityItem: AvailableReservationsItem) {
            listItemAmenityBinding.apply {
                this.amenityItem = amenityItem
                onAssetsReloadListener = assetsReloadListener
                executePendingBindings()
            }
        }

    }
    class SearchViewHolder : RecyclerView.ViewHolder {
        private val assetsReloadListener: OnAssetsReloadListener
        private val listItemAmenitySearchBinding: ListItemAmenitySearchBinding
        constructor(listItemAmenitySearchBinding: ListItemAmenitySearchBinding, assetsReloadListener: OnAssetsReloadListener
        ) : super(listItemAmenitySearchBinding.root) {
            this.listItemAmenitySearchBinding = listItemAmenitySearchBinding
            this.assetsReloadListener = assetsReloadListener
        }
        /**
         * Same steps as ViewHolder.bind, but on the search layout and with the listener set before
         * the item.
         */
        fun bind(amenityItem: AvailableReservationsItem) {
            listItemAmenitySearchBinding.apply {
                onAssetsReloadListener = assetsReloadListener
                this.amenityItem = amenityItem
                executePendingBindings()
            }
        }
    }
    /**
     * Each view type needs a distinct value because getItemViewType, onCreateViewHolder and
     * onBindViewHolder all compare against these values.
     */
    companion object {
        val viewTypeAmenityList = 1
        val viewTypeAmenitySearchList = 2
       val viewTypeLoader = 3
    }

}
