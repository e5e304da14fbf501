/*
 * Shows notifications in a RecyclerView, mixing normal notification rows with a progress-loader
 * row for each item whose showLoading flag is set. getItemViewType maps each item to a type code,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * holder back and fills it. Row holders get the adapter itself as their asset-reload listener, and
 * row clicks go to clickListener by position. The count and bindings read list directly, so
 * whoever edits it must notify the adapter.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemNotificationsSectionBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem
import com.garlero.riseliving.utils.ViewUtil

class NotificationsAdapter(
    val context: Context,
    var list: MutableList<NotificationsItem>,
    private val clickListener: OnRecyclerItemClickListener,
) : BaseListAdapter() {

    private val viewTypeListItem: Int = 1
    private val viewTypeLoader: Int = 2

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A loader item at the end of the list, for example, yields viewTypeLoader, so both creation
     * and binding treat it as a spinner rather than a notification.
     */
    override fun getItemViewType(position: Int): Int {
        val notificationsItem: NotificationsItem = list[position]
        return if (notificationsItem.showLoading) viewTypeLoader else viewTypeListItem
    }

    class ViewHolder constructor(
        val binding: ItemNotificationsSectionBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationsItem) {
            binding.notificationsItem = item
            // Forces the data binding to apply now, so a recycled row shows the new item before
            // the avatar load starts.
            binding.executePendingBindings()
            if (item.author != null) {
                val selectedprofileImage: String? = item.author?.profileImg
                val symbolName: String? = item.author?.symbolName
                // This is a plain let, not ?.let, so the block also runs when profileImg is null
                // and hands loadAvatarImage a null image with the symbol name.
                selectedprofileImage.let {
                    ViewUtil.loadAvatarImage(
                        it,
                        symbolName,
                        binding.ivAvatar,
                        binding.root.context,
                        binding.progressBarAvatar,
                        listener = onAssetsReloadListener
                    )
                }
            }
        }
    }

    class ViewHolderLoaderItem constructor(
        val binding: ItemProgressLoaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationsItem: NotificationsItem = list[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeListItem) {
            val viewHolder = (holder as ViewHolder)
            viewHolder.bind(notificationsItem)
            // adapterPosition is read when the click happens, so the index stays current if rows
            // moved after binding.
            holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }

        } else if (viewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than viewTypeListItem falls through to the loader layout.
        val viewHolder: RecyclerView.ViewHolder = if (viewType == viewTypeListItem) {
            val binding = ItemNotificationsSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding,
                onAssetsReloadListener = this)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderLoaderItem(binding)
        }
        return viewHolder
    }
}
