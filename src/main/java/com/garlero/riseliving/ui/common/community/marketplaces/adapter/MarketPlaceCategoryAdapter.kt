/*
 * Binds each MarketPlaceCategoryResult of the shared list into a data-bound row and forwards row
 * taps to the OnItemClickListener as positions. Selection state lives only in the items, so the
 * owner refreshes rows with notifyDataSetChanged.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemMarketPlaceCategoryBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult

class MarketPlaceCategoryAdapter(
    @Suppress("unused")
    val context: Context,
    var marketPlaceCategoryList: List<MarketPlaceCategoryResult>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return marketPlaceCategoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val marketPlaceCategoryListData = marketPlaceCategoryList[position]
        (holder as MarketPlaceCategoryAdapter.ViewHolder).bind(marketPlaceCategoryListData)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so it follows
            // later moves; it is -1 if the row has left the adapter.
            clickListener.onClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemMarketPlaceCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMarketPlaceCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MarketPlaceCategoryResult) {
            binding.marketPlaceCategoryItem = item
            // Applies the new item at once, so a recycled row never shows the previous item's
            // values.
            binding.executePendingBindings()
        }
    }
}
