/*
 * Feeds a RecyclerView from a list of UsersId entries, showing either a guest row or a
 * progress-loader row for each entry. getItemViewType picks the row kind from each entry's
 * showLoading flag. onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the holder back using that same type. The adapter passes itself to every guest row as that row's
 * asset-reload listener.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemGuestBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

/**
 * Row count and view types read dataList directly on every call, so a change to the list shows
 * only after the caller notifies the adapter.
 */
class GuestListAdapter(
    val context: Context?,
    private val dataList: ArrayList<UsersId>
) : BaseListAdapter() {
    /**
     * These two codes must stay distinct, because onBindViewHolder casts holders on the same value
     * that onCreateViewHolder branched on.
     */
    private val viewTypeEventAttendingUserList = 1
    private val viewTypeLoader = 2
    /**
     * Each entry's showLoading flag alone decides its type, so a loader placeholder is just
     * another UsersId in the same list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeEventAttendingUserList
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(
        private val listItemEventBinding: ListItemGuestBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) :
        RecyclerView.ViewHolder(listItemEventBinding.root) {
        /**
         * Sets the row's data-binding variable, then hands the entry's profileImg and symbolName
         * to ViewUtil.loadAvatarImage along with the avatar view and its progress bar; the
         * listener given at construction is passed as the last argument.
         */
        fun bind(eventAttendingUser: UsersId) {
            listItemEventBinding.eventAttendingUser = eventAttendingUser
            val profileImg = eventAttendingUser.profileImg
            val symbolName = eventAttendingUser.symbolName
            val context = listItemEventBinding.root.context
            ViewUtil.loadAvatarImage(
                profileImg, symbolName,
                listItemEventBinding.ivAvatar,
                context,
                listItemEventBinding.progressBarAvatar,
                null, false, 0, 0, true, onAssetsReloadListener
            )
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // does not briefly show the previous guest.
            listItemEventBinding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val guestListModel = dataList[position]
        // Each cast relies on onCreateViewHolder having built the holder for this same type; a
        // type with no branch here binds nothing.
        when (getItemViewType(position)) {
            viewTypeEventAttendingUserList -> (holder as ViewHolder).bind(
                guestListModel
            )
            viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any type other than the guest type gets a loader holder, so an unexpected code still
        // yields a row.
        when (viewType) {
            viewTypeEventAttendingUserList -> {
                holder =
                    ViewHolder(
                        ListItemGuestBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false), this)
            } else -> {
                holder = ViewHolderLoaderItem(
                    ItemProgressLoaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
        return holder
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // isLoader is set on every bind, since this holder has no other state to update.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
