/*
 * Shows a mixed list of community posts in a RecyclerView with three row kinds: regular posts,
 * polls and a loading row. getItemViewType chooses the kind from each item's showLoading flag and
 * services category id. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it. Clicks go back to NewsFeedAdapterListener with the row's position at click time, and
 * the adapter itself is passed to the holders as their OnAssetsReloadListener.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemNewsfeedBinding
import com.garlero.riseliving.databinding.ItemPollsBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.ViewUtil

class NewsFeedListAdapter(
    val context: Context,
    private var newsFeedList: List<NewsFeedItem>,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val clickListener: NewsFeedAdapterListener,
) : BaseListAdapter() {
    /**
     * Callbacks receive adapter positions, so the receiver must look up the item in its own list.
     */
    interface NewsFeedAdapterListener {
        fun onClickLike(position: Int)
        fun onItemClick(position: Int)
    }
    /**
     * These ids are internal to this adapter. 3 marks a loading row, whatever its category.
     */
    private val viewTypeNewsFeedList = 1
    private val viewTypePollList = 2
    private val viewTypeLoader = 3
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewTypeNewsFeedList) {
            val binding = ItemNewsfeedBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            // The adapter is passed as the holders' OnAssetsReloadListener, for use when avatar
            // loading reports back.
            viewHolder = ViewHolder(binding, this)
        } else if (viewType == viewTypePollList) {
            val binding = ItemPollsBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            viewHolder = ViewHolderPollsItem(context, binding, this)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            viewHolder = ViewHolderLoaderItem(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The item is read for loading rows too, so every position, including the loader, needs an
        // entry in newsFeedList.
        val newsFeedItem = newsFeedList[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeNewsFeedList) {
            (viewHolder as ViewHolder).bind(newsFeedItem, viewHolder, dataManager, dbHelper, clickListener)
            viewHolder.itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it stays
                // correct after rows shift. It is RecyclerView.NO_POSITION (-1) for a row being
                // removed.
                clickListener.onItemClick(viewHolder.adapterPosition)
            }
        } else if (viewType == viewTypePollList) {
            (viewHolder as ViewHolderPollsItem).bind(newsFeedItem)
            viewHolder.itemView.setOnClickListener {
                clickListener.onItemClick(viewHolder.adapterPosition)
            }
        } else if (viewType == viewTypeLoader) {
            (viewHolder as ViewHolderLoaderItem).bind()
        }
    }

    override fun getItemCount(): Int {
        return newsFeedList.size
    }


    override fun getItemViewType(position: Int): Int {
        // showLoading is checked first. An item with showLoading true and the poll category id
        // becomes a loader row.
        return if (newsFeedList[position].showLoading) {
            viewTypeLoader
        } else {
            // services category id of polls
            if (newsFeedList[position].servicesCategoryId == "56ab40b8d42aba0fd731b1e4") {
                viewTypePollList
            } else {
                viewTypeNewsFeedList
            }
        }
    }

    class ViewHolder(
        val binding: ItemNewsfeedBinding,
        private val assetsReloadListener: OnAssetsReloadListener)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the data-binding values right away, so a recycled row
         * does not briefly show the previous item.
         */
        fun bind(
            item: NewsFeedItem,
            holder: ViewHolder,
            dataManager: DataManager,
            dbHelper: DBHelper,
            clickListener: NewsFeedAdapterListener,
        ) {
            binding.apply {
                newsFeedItem = item
                onAssetsReloadListener = this@ViewHolder.assetsReloadListener
                this.dataManager = dataManager
                this.dbHelper = dbHelper
                executePendingBindings()

                ViewUtil.loadAvatarImage(
                    item.author?.profileImg, item.author?.symbolName,
                    ivAvatar, ivAvatar.context,
                    progressBarAvatar,
                    listener = assetsReloadListener)
                // The binding's click listener reports a like for the holder's current position.
                setClickListener {
                    clickListener.onClickLike(holder.adapterPosition)
                }
            }
        }
    }
    class ViewHolderPollsItem(
        val context: Context,
        val binding: ItemPollsBinding,
        private val assetsReloadListener: OnAssetsReloadListener)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsFeedItem) {
            binding.apply {
                newsFeedItem = item
                executePendingBindings()
                ViewUtil.loadAvatarImage(
                    item.author?.profileImg, item.author?.symbolName,
                    ivAvatar, ivAvatar.context,
                    progressBarAvatar,
                    listener = assetsReloadListener)

                // Set after executePendingBindings, so this formatted "from" text replaces
                // whatever the binding put in tvUserName for this bind.
                tvUserName.text =
                    String.format(context.getString(R.string.community_poll_from),
                        item.author?.userDisplayName)
            }
        }

    }
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                // Only the loader flag is bound, since a loading row carries no item data.
                isLoader = true
                executePendingBindings()
            }
        }
    }
}
