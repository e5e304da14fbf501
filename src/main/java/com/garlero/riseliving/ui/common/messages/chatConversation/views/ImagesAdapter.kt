/*
 * RecyclerView adapter that shows chat images, choosing per item between a remote URL and a local
 * file path. Remote items load with a progress bar and open on click; local items load without
 * progress and ignore clicks. The adapter hands itself to every holder as the
 * OnAssetsReloadListener, so the remote loader can report back, and a success with reload true
 * rebinds the whole list. The image list is read directly for count and binding, so changes to it
 * appear only after a notify call.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemImageBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.ui.resident.concierge.lifeStart.RemoteImageClickListener
import com.garlero.riseliving.ui.util.ImageLoader

class ImagesAdapter(
    val context: Context,
    private val chatImages: ArrayList<ChatImages>,
    val fragmentManager: FragmentManager
) :
    RecyclerView.Adapter<ImagesAdapter.ViewHolder>(), OnAssetsReloadListener {

    class ViewHolder(
        val binding: ItemImageBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Requests the image at 200dp by 200dp converted to pixels, with the row's progress bar
         * and this holder's reload listener, then sets a click listener built from the item and
         * the fragment manager.
         */
        fun bindImages(context: Context, item: ChatImages, fragmentManager: FragmentManager) {
            ImageLoader.loadImageWithResizeAndProgress(
                binding.ivImage,
                item.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                binding.progressBar,
                true,
                onAssetsReloadListener
            )
            binding.ivImage.setOnClickListener(
                RemoteImageClickListener(
                    1,
                    item,
                    fragmentManager
                )
            )
        }

        /**
         * The empty click listener matters because holders are recycled: without it, a row that
         * once showed a remote image would keep that image's click action.
         */
        fun bindFilePaths(context: Context, item: ChatImages, fragmentManager: FragmentManager) {
            ImageLoader.loadLocalImage(
                item.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                binding.ivImage
            )
            val progressBar = binding.progressBar
            // Hidden because loadLocalImage is never given the progress bar, so nothing else would
            // hide it.
            progressBar.invisible()
            // Local images are not opened on click
            binding.ivImage.setOnClickListener { }
        }
    }

    override fun getItemCount(): Int {
        return chatImages.size
    }

    /**
     * Reached through the listener each holder passes to ImageLoader; a true value rebinds every
     * row, which runs the loaders again for all bound items.
     */
    override fun onSuccessListener(reload: Boolean) {
        if (reload) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = chatImages[position]
        // Only isRemoteUrl decides the path; both paths use the same holder and layout.
        if (item.isRemoteUrl) {
            holder.bindImages(context, item, fragmentManager)
        } else {
            holder.bindFilePaths(context, item, fragmentManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Passing this makes the adapter the shared reload listener for every holder it creates.
        return ViewHolder(binding, this)
    }
}
