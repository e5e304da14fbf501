/*
 * Feeds a RecyclerView with marketplace comment messages, where each MarketPlaceMessageData item
 * carries its own viewType that picks a progress-loader row, an incoming row or an outgoing row.
 * onCreateViewHolder inflates the data-bound layout for a type, and onBindViewHolder casts the
 * holder back to the same class, so the type-to-holder mapping in both methods must stay in step.
 * Each message holder owns a horizontal image strip and a CommentImageAdapter. Its bind shows the
 * avatar, switches the progress, time, retry and delete views by comment status, then fills the
 * image strip from server URLs or from local file paths. Retry and delete taps go to the
 * CommentClickListener with the holder's current adapter position.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemMarketPlaceIncomingMessageBinding
import com.garlero.riseliving.databinding.ItemMarketPlaceOutgoingMessageBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible

import org.jetbrains.anko.setBottomPadding
import org.jetbrains.anko.setTopPadding

/**
 * commentsList is read directly by the count, type and bind methods, so whoever changes it must
 * notify the adapter afterwards; the two flags and the fragment manager are handed unchanged to
 * every message holder it creates.
 */
class SellerCommentAdapter(
    var context: Context,
    var commentsList: ArrayList<MarketPlaceMessageData>,
    var childFragmentManager: FragmentManager,
    val isProfileImageRequired: Boolean,
    val isTimeRequired: Boolean,
    val commentClickListener: CommentClickListener
) : BaseListAdapter() {

    /**
     * The view type comes from the item itself rather than from its index, so a list may mix
     * loader and message rows in any order.
     */
    override fun getItemViewType(position: Int): Int {
        return commentsList[position].viewType
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    /**
     * The holder is cast to the class that onCreateViewHolder created for the same view type; the
     * adapter itself is passed as the OnAssetsReloadListener that avatar loading reports to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentItem = commentsList[position]
        // View types: 0 = progress loader, 1 = incoming, 2 = outgoing
        when (commentItem.viewType) {
                2 -> {
                    (holder as ViewHolderOutgoing).bind(commentItem, holder, this)
            }
                1 -> {
                    (holder as ViewHolderIncoming).bind(commentItem, holder, this)
                }
                0 -> {
                    (holder as ViewHolderLoaderItem).bind()
                }
            }

    }

    /**
     * The second parameter receives the view type returned by getItemViewType, not an adapter
     * position. Each layout is inflated against the parent without attaching, because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return when (position) {
            0 -> ViewHolderLoaderItem(
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            // Type 1 builds an incoming holder; every other value, 2 included, falls to the
            // outgoing holder below, while onBindViewHolder binds only 0, 1 and 2.
            1 -> ViewHolderIncoming(
                context, ItemMarketPlaceIncomingMessageBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                childFragmentManager,
                isProfileImageRequired,
                isTimeRequired,
                commentClickListener
            )
            else -> ViewHolderOutgoing(
                context, ItemMarketPlaceOutgoingMessageBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                childFragmentManager,
                isProfileImageRequired,
                isTimeRequired,
                commentClickListener
            )
        }
    }

    /**
     * Row that only shows a progress indicator and binds no per-item data.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(){
            // Sets the layout's loader variable and applies it immediately rather than on the next
            // frame.
            binding.isLoader = true
            binding.executePendingBindings()
        }

        /**
         * Padding is set once when the holder is created, so recycled loader rows keep it without
         * redoing it in bind.
         */
        init {
            binding.root.setTopPadding(binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
            binding.root.setBottomPadding(binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
        }
    }

    /**
     * Outgoing message row; it repeats the fields, status handling and image logic of
     * ViewHolderIncoming, so a change to one usually needs the same change in the other.
     */
    class ViewHolderOutgoing(
        val context: Context,
        val binding: ItemMarketPlaceOutgoingMessageBinding,
        val childFragmentManager: FragmentManager,
        val isProfileImageRequired: Boolean,
        val isTimeRequired: Boolean,
        val commentClickListener: CommentClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept as one list that addCommentImages clears and refills in place; the click callback
         * in init reads this same field, so it sees the images of the latest bind.
         */
        var imagesList = ArrayList<CommentImage>()

        var commentImageAdapter: CommentImageAdapter? = null

        /**
         * The layout manager and image adapter are set up once per holder, so rebinding a recycled
         * row only swaps the list contents instead of building a new adapter.
         */
        init {
            binding.rvCommentImages.layoutManager = WrapContentLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            commentImageAdapter = CommentImageAdapter(context = itemView.context, imagesList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // The full-screen viewer opens only for a valid index and only when the list
                    // holds server images; checking the first entry is enough because bind fills
                    // the list from a single source, so all entries share one isRemoteUrl value.
                    // Taps on local file previews do nothing.
                    if (position >= 0 && position < imagesList.size && imagesList[0].isRemoteUrl == true) {
                        // For example, three server URLs and a tap on index 1 give a three-URL
                        // list opened at position 1.
                        val imagesArrayList = arrayListOf<String>()
                        imagesList.forEach {
                            it.imageUrl?.let { url -> imagesArrayList.add(url) }
                        }
                        ViewUtil.showBigPhotoListFragment(
                            imagesArrayList,
                            position,
                            childFragmentManager
                        )
                    }
                }
            })
            binding.rvCommentImages.adapter = commentImageAdapter
        }

        /**
         * Replaces the shown images and hides the strip when the new list is empty, so a recycled
         * row never keeps the previous comment's pictures.
         */
        fun addCommentImages(binding: ItemMarketPlaceOutgoingMessageBinding, commentImageList: ArrayList<CommentImage>) {
            imagesList.clear()
            imagesList.addAll(commentImageList)
            commentImageAdapter?.notifyDataSetChanged()
            if (imagesList.isNotEmpty()) {
                binding.rvCommentImages.visible()
            } else {
                binding.rvCommentImages.gone()
            }
        }

        /**
         * viewHolder is the same holder this method runs on, passed in by onBindViewHolder; its
         * adapterPosition is read later, inside the click listeners.
         */
        fun bind(
            commentItem: MarketPlaceMessageData,
            viewHolder: ViewHolderOutgoing,
            onAssetsReloadListener: OnAssetsReloadListener
        ) {
            // Applies the data-bound fields now, so the visibility changes below act on a row that
            // already shows this comment.
            binding.messageItem = commentItem
            binding.executePendingBindings()

            // When avatars are off, the image view is hidden on every bind instead of being
            // loaded.
            if (isProfileImageRequired) {
                ViewUtil.loadAvatarImage(
                    commentItem.profileImage,
                    commentItem.symbolsName,
                    binding.ivUserProfile,
                    context,
                    null,
                    listener = onAssetsReloadListener
                )
            } else {
                binding.ivUserProfile.gone()
            }
            // One status state is set per bind; a status that matches none of these strings
            // changes none of these four views, so they keep the state left by the row's previous
            // bind.
            when (commentItem.commentStatus) {
                "PENDING" -> {
                    binding.pbCommentLoading.visible()
                    binding.tvCommentTime.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                }
                "SUCCESS" -> {
                    binding.pbCommentLoading.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                    // The time shows only for a sent comment, and only when isTimeRequired is
                    // true.
                    binding.tvCommentTime.setVisible(isTimeRequired)
                }
                "FAILED" -> {
                    binding.pbCommentLoading.gone()
                    binding.tvCommentTime.gone()
                    binding.ivRetry.visible()
                    binding.ivDelete.visible()
                    // The position is read when the icon is tapped, not captured at bind, so it
                    // stays correct after rows above are inserted or removed; it is
                    // RecyclerView.NO_POSITION if the row has already been removed. Listeners are
                    // set only here, and both icons are hidden in every other state.
                    binding.ivRetry.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.adapterPosition)
                    }
                    binding.ivDelete.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.adapterPosition)
                    }
                }
            }

            // Server URLs win over local paths: a comment with two server URLs and one local path
            // shows the two URLs, marked remote so they can be opened full screen.
            if (!commentItem.commentImagesList.isNullOrEmpty()) {
                //Server Images
                val commentImageList = arrayListOf<CommentImage>()
                commentItem.commentImagesList?.forEach {
                    commentImageList.add(CommentImage(isRemoteUrl = true, imageUrl = it))
                }
                viewHolder.addCommentImages(binding = binding, commentImageList = commentImageList)
            } else if (!commentItem.imagesFilePathsList.isNullOrEmpty()) {
                //Local Files
                val commentImageList = arrayListOf<CommentImage>()
                commentItem.imagesFilePathsList?.forEach {
                    // Local files are marked not remote, which makes the tap handler in init
                    // ignore them.
                    commentImageList.add(CommentImage(isRemoteUrl = false, imageUrl = it))
                }
                viewHolder.addCommentImages(binding = binding, commentImageList = commentImageList)
            } else {
                // Neither source has images, so the strip is hidden and imagesList is left as it
                // was; the next bind with images refills it through addCommentImages.
                binding.rvCommentImages.gone()
            }
        }

    }

    /**
     * Incoming message row, built and bound like ViewHolderOutgoing but against the incoming
     * layout binding.
     */
    class ViewHolderIncoming(
        val context: Context,
        val binding: ItemMarketPlaceIncomingMessageBinding,
        val childFragmentManager: FragmentManager,
        val isProfileImageRequired: Boolean,
        val isTimeRequired: Boolean,
        val commentClickListener: CommentClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var imagesList = ArrayList<CommentImage>()

        var commentImageAdapter: CommentImageAdapter? = null

        init {
            binding.rvCommentImages.layoutManager = WrapContentLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            commentImageAdapter = CommentImageAdapter(context = itemView.context, imagesList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Same rule as the outgoing row: taps open the viewer only for server images
                    // at a valid index.
                    if (position >= 0 && position < imagesList.size && imagesList[0].isRemoteUrl == true) {
                        val imagesArrayList = arrayListOf<String>()
                        imagesList.forEach {
                            it.imageUrl?.let { url -> imagesArrayList.add(url) }
                        }
                        ViewUtil.showBigPhotoListFragment(
                            imagesArrayList,
                            position,
                            childFragmentManager
                        )
                    }
                }
            })
            binding.rvCommentImages.adapter = commentImageAdapter
        }

        /**
         * Same refill-and-toggle as the outgoing row's addCommentImages, applied to the incoming
         * binding.
         */
        fun addCommentImages(binding: ItemMarketPlaceIncomingMessageBinding, commentImageList: ArrayList<CommentImage>) {
            imagesList.clear()
            imagesList.addAll(commentImageList)
            commentImageAdapter?.notifyDataSetChanged()
            if (imagesList.isNotEmpty()) {
                binding.rvCommentImages.visible()
            } else {
                binding.rvCommentImages.gone()
            }
        }

        fun bind(
            commentItem: MarketPlaceMessageData,
            viewHolder: ViewHolderIncoming,
            onAssetsReloadListener: OnAssetsReloadListener
        ) {
            binding.messageItem = commentItem
            binding.executePendingBindings()

            if (isProfileImageRequired) {
                ViewUtil.loadAvatarImage(
                    commentItem.profileImage,
                    commentItem.symbolsName,
                    binding.ivUserProfile,
                    context,
                    null,
                    listener = onAssetsReloadListener
                )
            } else {
                binding.ivUserProfile.gone()
            }
            // Same status switch as the outgoing row; an unmatched status leaves the four views as
            // they were.
            when (commentItem.commentStatus) {
                "PENDING" -> {
                    binding.pbCommentLoading.visible()
                    binding.tvCommentTime.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                }
                "SUCCESS" -> {
                    binding.pbCommentLoading.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                    binding.tvCommentTime.setVisible(isTimeRequired)
                }
                "FAILED" -> {
                    binding.pbCommentLoading.gone()
                    binding.tvCommentTime.gone()
                    binding.ivRetry.visible()
                    binding.ivDelete.visible()
                    // Retry and delete report the position at tap time, as in the outgoing row.
                    binding.ivRetry.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.adapterPosition)
                    }
                    binding.ivDelete.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.adapterPosition)
                    }
                }
            }

            // Server URLs take precedence over local file paths here too; when both are empty the
            // strip is hidden.
            if (!commentItem.commentImagesList.isNullOrEmpty()) {
                //Server Images
                val commentImageList = arrayListOf<CommentImage>()
                commentItem.commentImagesList?.forEach {
                    commentImageList.add(CommentImage(isRemoteUrl = true, imageUrl = it))
                }
                viewHolder.addCommentImages(binding = binding, commentImageList = commentImageList)
            } else if (!commentItem.imagesFilePathsList.isNullOrEmpty()) {
                //Local Files
                val commentImageList = arrayListOf<CommentImage>()
                commentItem.imagesFilePathsList?.forEach {
                    commentImageList.add(CommentImage(isRemoteUrl = false, imageUrl = it))
                }
                viewHolder.addCommentImages(binding = binding, commentImageList = commentImageList)
            } else {
                binding.rvCommentImages.gone()
            }
        }
    }
}
