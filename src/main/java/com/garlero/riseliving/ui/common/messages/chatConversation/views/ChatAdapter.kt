/*
 * Drives a RecyclerView chat list from a mutable list of MessageChat items, picking a row layout
 * from each item's viewType: a progress loader, an incoming bubble or an outgoing bubble.
 * onCreateViewHolder inflates the data-binding layout for the type, and onBindViewHolder then
 * calls the matching holder's bind. Each message holder owns a nested vertical images list, which
 * bind refills from the message's paths, and toggles the avatar views on ivProfileVisible. The
 * adapter passes itself to the holders as the listener used by avatar loading.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemIncomingMessageBinding
import com.garlero.riseliving.databinding.ItemOutgoingMessageBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.topPadding

import timber.log.Timber

/**
 * The adapter reads data directly for the item count, view types and binding, and never copies it,
 * so callers who change it must notify the adapter themselves.
 */
class ChatAdapter(
    var data: MutableList<MessageChat>,
    val context: Context,
    private val fragmentManager: FragmentManager
) : BaseListAdapter() {

    private var adapterListener: AdapterListener? = null

    override fun getItemCount(): Int = data.size

    /**
     * Returns the stored viewType unchanged, so items need 0, 1 or 2 to get a matching layout; any
     * other value gets the outgoing layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val message = data[position]
        Timber.d(" onBindViewHolder: $position ${message.viewType} ${message.message}")

        // 0 = loader, 1 = incoming, 2 = outgoing
        when (message.viewType) {
            // Each cast relies on onCreateViewHolder having built the holder for the same
            // viewType; a holder of another class here would throw ClassCastException.
            0 -> {
                (holder as ViewHolderLoaderItem).bind()
            }
            1 -> {
                val viewHolderIncoming = (holder as ViewHolderIncoming)
                viewHolderIncoming.bind(message)
            }
            2 -> {
                val viewHolderOutgoing = (holder as ViewHolderOutgoing)
                viewHolderOutgoing.bind(message)
            }
            else -> {

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding =
                    ItemProgressLoaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ViewHolderLoaderItem(binding)
            }
            1 -> {
                val binding =
                    ItemIncomingMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Each message holder starts with a one-element list holding a default ChatImages,
                // which bind clears and refills whenever the message has images.
                val list =  arrayListOf(ChatImages())
                ViewHolderIncoming(context,binding,list,fragmentManager,this)
            }
            2 -> {
                val binding =
                    ItemOutgoingMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val list =  arrayListOf(ChatImages())
                ViewHolderOutgoing(context,binding,list,fragmentManager,this)
            }
            else -> {
                val binding =
                    ItemOutgoingMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val list =  arrayListOf(ChatImages())
                ViewHolderOutgoing(context,binding,list,fragmentManager,this)
            }
        }
    }

    interface AdapterListener{
        fun onClickPhoto(photoUrl: String)
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Top and bottom padding are applied once, when the holder is created, so the spinner
            // row keeps the same spacing on every reuse.
            this.binding.root.topPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            this.binding.root.bottomPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
        }

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }

    }

    /**
     * Holder for a received message bubble; it keeps one nested images adapter for its whole life
     * and reuses it for every message bound to it.
     */
    class ViewHolderIncoming(
        val context: Context,
        val binding: ItemIncomingMessageBinding,
        var imagesList: ArrayList<ChatImages>,
        val fragmentManager: FragmentManager,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The adapter is built over the imagesList passed in, and bind later clears and refills
         * that same list object before notifying the adapter.
         */
        val adapter: ImagesAdapter = ImagesAdapter(context, imagesList, fragmentManager)
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        init {
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = adapter
            binding.rvImages.isNestedScrollingEnabled = false
        }

        fun bind(item: MessageChat) {
            binding.messageItem = item
            // executePendingBindings applies messageItem immediately, which RecyclerView needs so
            // the row is measured with its new content during this bind.
            binding.executePendingBindings()
            // When ivProfileVisible is false, the avatar and tip are hidden and the spinner
            // removed, which also resets views left visible by the message this recycled holder
            // showed before.
            if (item.ivProfileVisible) {
                binding.progressBarAvatar.visible()
                binding.ivAvatar.visible()
                binding.ivTip.visible()
                ViewUtil.loadAvatarImage(
                    item.avatar,
                    item.symbolsName,
                    binding.ivAvatar,
                    context,
                    binding.progressBarAvatar
                    , isCircle = true,
                    listener =  onAssetsReloadListener
                )
            } else {
                binding.ivAvatar.invisible()
                binding.ivTip.invisible()
                binding.progressBarAvatar.gone()
            }

            binding.ivAvatar.setOnClickListener {

            }

            val rvImages = binding.rvImages

            // A null imageList hides the images list; an empty one still shows it with no
            // thumbnails and leaves the tip as the avatar branch set it.
            if(item.imageList !=null) {

                if(item.imageList?.isNotEmpty() == true) {
                    // The tip is hidden whenever there are images, even if the avatar branch just
                    // made it visible.
                    binding.ivTip.invisible()
                }

                item.imageList?.let {
                    rvImages.visible()
                    val thumbNails = ArrayList<ChatImages>()

                    // Each path becomes ChatImages(true, path); for a message with paths a.jpg and
                    // b.jpg, the inner list ends with two entries and both are shown.
                    for(path in it) {
                        thumbNails.add(ChatImages(true , path))
                    }
                    imagesList.clear()
                    imagesList.addAll(thumbNails)
                    adapter.notifyDataSetChanged()

                }
            } else  {
                rvImages.gone()
            }


        }
    }

    /**
     * Holder for a sent message bubble; it mirrors the incoming holder but can also show images
     * from local file paths.
     */
    class ViewHolderOutgoing(
        val context: Context,
        val binding: ItemOutgoingMessageBinding,
        var imagesList: ArrayList<ChatImages>,
        val fragmentManager: FragmentManager,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        val adapter: ImagesAdapter = ImagesAdapter(context, imagesList, fragmentManager)
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        init {
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = adapter
            binding.rvImages.isNestedScrollingEnabled = false
        }

        fun bind(item: MessageChat) {


            binding.messageItem = item
            binding.executePendingBindings()

            if (item.ivProfileVisible) {
                binding.progressBarAvatar.visible()
                binding.ivAvatar.visible()
                binding.ivTip.visible()
                ViewUtil.loadAvatarImage(
                    item.avatar,
                    item.symbolsName,
                    binding.ivAvatar,
                    context,
                    binding.progressBarAvatar,
                    isCircle = true,
                    listener =  onAssetsReloadListener
                )
            } else {
                binding.ivAvatar.invisible()
                binding.ivTip.invisible()
                binding.progressBarAvatar.gone()
            }
            binding.ivAvatar.setOnClickListener {

            }

            val rvImages = binding.rvImages

            // imageList takes precedence: imagesFilePathsList is used only when imageList is null,
            // so a message carrying both shows only the imageList entries.
            if(item.imageList !=null) {

                if(item.imageList?.isNotEmpty() == true) {
                    binding.ivTip.invisible()
                }

                item.imageList?.let {
                    Timber.d("imageList ${it.size}")
                    val imageList = mutableListOf<ChatImages>()
                    for(path in it) {
                        imageList.add(ChatImages(true , path))
                    }
                    rvImages.visible()
                    imagesList.clear()
                    imagesList.addAll(imageList)
                    adapter.notifyDataSetChanged()
                }
            } else if(item.imagesFilePathsList != null){

                // Same rules as for imageList, but entries are built with false as the first
                // argument; an empty list shows no thumbnails and keeps the tip.
                if(item.imagesFilePathsList?.isNotEmpty() == true) {
                    binding.ivTip.invisible()
                }

                item.imagesFilePathsList?.let {
                    Timber.d("imagesFilePathsList Size ${it.size}")
                    val imageList = mutableListOf<ChatImages>()
                    for(path in it) {
                        imageList.add(ChatImages(false , path))
                    }
                    rvImages.visible()
                    imagesList.clear()
                    imagesList.addAll(imageList)
                    adapter.notifyDataSetChanged()
                }
            } else {
                rvImages.gone()
            }
        }
    }

    fun setListener(listener: AdapterListener){
        this.adapterListener = listener
    }
}
