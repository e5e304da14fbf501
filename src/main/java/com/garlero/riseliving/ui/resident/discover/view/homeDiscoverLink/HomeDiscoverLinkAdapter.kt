/*
 * Shows a list of discover links, one data-bound row per item, and reports taps back to the owner
 * by adapter position. `data` is the caller's list itself, so the caller changes it in place and
 * then calls `notifyDataSetChanged`. Each `ViewHolder` gets its item and the adapter as its
 * assets-reload listener through data binding.
 */
package com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ListItemHomeDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class HomeDiscoverLinkAdapter constructor(
  val context: Context,
  var data: ArrayList<DiscoverLinkResult>,
  val clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val discoverLinkItem = data[position]
    // The cast holds because `onCreateViewHolder` only ever creates this adapter's `ViewHolder`.
    val viewHolder: ViewHolder = holder as ViewHolder
    viewHolder.bind(discoverLinkItem)
    holder.itemView.setOnClickListener {
      // The position is read when the tap happens, not when the row is bound, so it follows moved
      // rows. It can be `RecyclerView.NO_POSITION` (-1), which the listener must reject.
      clickListener.onItemClick(viewHolder.adapterPosition)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val listItemHomeDiscoverLinkBinding = ListItemHomeDiscoverLinkBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    // Passing `this` as the `OnAssetsReloadListener` means `BaseListAdapter` must implement that
    // interface.
    return ViewHolder(listItemHomeDiscoverLinkBinding, this)
  }

  class ViewHolder(
    val listItemHomeDiscoverLinkBinding: ListItemHomeDiscoverLinkBinding,
    val assetsReloadListener: OnAssetsReloadListener
  ) : RecyclerView.ViewHolder(listItemHomeDiscoverLinkBinding.root) {
    fun bind(discoverLinkItem: DiscoverLinkResult) {
      listItemHomeDiscoverLinkBinding.apply {
        discoverItem = discoverLinkItem
        onAssetsReloadListener = assetsReloadListener
      }
      // Bindings are applied right away so a recycled row never shows the old item for a frame.
      listItemHomeDiscoverLinkBinding.executePendingBindings()
    }
  }
}
