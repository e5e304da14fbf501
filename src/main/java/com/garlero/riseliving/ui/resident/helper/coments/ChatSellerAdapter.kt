/*
 * Shows a list of ChatSeller entries as RecyclerView rows built from ItemChatSellerBinding.
 * onCreateViewHolder inflates a row and gives each ViewHolder the adapter itself as its
 * OnAssetsReloadListener. onBindViewHolder binds the item at the given position and sets a tap
 * handler that reports the row to the given OnItemClickListener.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemChatSellerBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

class ChatSellerAdapter(
    val context: Context,
    var data: List<ChatSeller>,
    private val clickListener: OnItemClickListener) : BaseListAdapter() {
    override fun getItemCount(): Int {
        // The size of data is read on each call, so a new list assigned to data is picked up once
        // the adapter is notified.
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ChatSeller = data[position]
        (holder as ViewHolder).bind(item)
        // The listener receives the row's position when tapped.
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens rather than when the row is bound, so
            // the index stays correct after rows move; it can be RecyclerView.NO_POSITION while a
            // row is being removed.
            clickListener.onClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemChatSellerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, this)
    }

    class ViewHolder(val binding: ItemChatSellerBinding, private val onAssetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatSeller) {
            binding.setChatSellerItem(item)
            // Applies the bound item at once so the row shows its text before it is drawn, not on
            // a later frame.
            binding.executePendingBindings()

            val avatar = item.avatar
            val symbolsName = item.symbolsName
            val imageView = binding.ivAvatar
            val context = binding.ivAvatar.context
            // Passes both the avatar value and symbolsName, plus the row's progress bar, to load a
            // circular image, with the adapter from onCreateViewHolder as the reload listener.
            ViewUtil.loadAvatarImage(avatar,symbolsName, imageView, context, binding.progressBarAvatar, isCircle = true, listener = onAssetsReloadListener)

        }
    }
}
