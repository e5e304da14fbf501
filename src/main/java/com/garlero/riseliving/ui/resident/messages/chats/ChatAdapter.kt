/*
 * Shows chat summaries in a RecyclerView, where each Chat either becomes a normal chat row or,
 * when its showLoading flag is set, a progress-loader row. getItemViewType reads that flag,
 * onCreateViewHolder picks the holder, and onBindViewHolder branches on the same computed type.
 * Chat rows load a circular avatar, and only selected rows show the delete overlay. Clicks and
 * deletes go to the listeners, which receive the row's position at tap time. The delete listener
 * is copied into each holder when the holder is created, so setListener must be called before rows
 * are created for it to take effect.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemPeopleBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnItemDeleteListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

class ChatAdapter(
    val context: Context,
    var data: List<Chat>,
    val itemClickListener: OnItemClickListener?
) : BaseListAdapter() {
    /**
     * Stays null until setListener is called; while null, delete taps do nothing.
     */
    private var onItemDeleteListener: OnItemDeleteListener? = null

    private val viewTypeChatList = 1
    private val viewTypeLoader = 2

    override fun getItemCount() = data.size

    /**
     * For example, a Chat with showLoading true yields 2 and is drawn with ViewHolderLoaderItem.
     */
    override fun getItemViewType(position: Int) =
        if (data[position].showLoading) viewTypeLoader else viewTypeChatList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (getItemViewType(position)) {
            viewTypeChatList -> {
                (holder as ViewHolderChatItem).bind(item, position)
            }

            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than viewTypeChatList gets a loader holder.
        return if (viewType == viewTypeChatList) {
            ViewHolderChatItem(
                context, ItemPeopleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onItemDeleteListener, itemClickListener, this
            )
        }  else {
            ViewHolderLoaderItem(
                context, ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * This only affects holders created after the call.
     */
    fun setListener(onItemDeleteListener: OnItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener
    }

    class ViewHolderChatItem(
        val context: Context,
        val binding: ItemPeopleBinding,
        private val onItemDeleteListener: OnItemDeleteListener?,
        private val itemClickListener: OnItemClickListener?,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Chat, position: Int) {
            binding.chatItem = item
            binding.executePendingBindings()
            ViewUtil.loadAvatarImage(
                avatarImage = item.avatar,
                symbolName = item.symbolsName,
                imageView = binding.ivAvatar,
                context = context,
                progressBarAvatar = binding.progressBarAvatar,
                isCircle = true,
                listener = onAssetsReloadListener
            )
            // Every bind sets the visibility in both branches, because recycled holders may still
            // show a previous row's selection state.
            if (item.isItemSelected.not()) {
                binding.overlayView.gone()
                binding.ivDelete.gone()
            } else {
                binding.overlayView.visible()
                binding.ivDelete.visible()
                // Delete, like the row and comment clicks below, reads adapterPosition when
                // tapped.
                binding.ivDelete.setOnClickListener {
                    onItemDeleteListener?.onDelete(adapterPosition)
                }
            }
            // Click handlers are set again on every bind, so a recycled holder does not fire for
            // its previous item.
            itemView.setOnClickListener {
                itemClickListener?.onClick(adapterPosition)
            }
            binding.tvComment.setOnClickListener {
                itemClickListener?.onClick(adapterPosition)
            }
        }
    }

    class ViewHolderLoaderItem(val context: Context, val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * The loader row has no data from its Chat; it only raises the isLoader flag in the
         * binding and flushes it.
         */
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
