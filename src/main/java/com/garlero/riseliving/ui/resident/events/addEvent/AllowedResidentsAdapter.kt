/*
 * Shows a list of UserContact entries in a RecyclerView, where each entry is either a loading
 * spinner or a resident row with a name, a selection checkmark and an avatar. getItemViewType
 * picks the row kind from the entry's showLoading flag. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. The adapter passes itself to each resident row as the
 * reload listener for avatar loading.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class AllowedResidentsAdapter(
    val data: List<UserContact>,
    val context: Context,
) : BaseListAdapter() {

    /**
     * onCreateViewHolder treats any type other than this one as a loader.
     */
    private val viewTypeListItem: Int = 1
    private val viewTypeLoader: Int = 2

    /**
     * showLoading decides the row kind on its own, so an entry with showLoading true gets type 2
     * and shows only a spinner.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            item.showLoading -> viewTypeLoader
            else -> viewTypeListItem
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (getItemViewType(position)) {
            viewTypeListItem -> (holder as ViewHolder).bindItem(item)
            // Loader rows have nothing to bind, so this branch only casts.
            viewTypeLoader -> (holder as ViewHolderLoaderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeListItem -> ViewHolder(
                parent.inflate(R.layout.item_allowed_resident, false),
                this
            )
            else -> ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    class ViewHolderLoaderItem(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The as? casts give null if the id is missing or the view has another type, so binding
         * uses safe calls and skips that view.
         */
        val pbLoader: ProgressBar? = view.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }

    class ViewHolder(
        view: View,
        private val onAssetsReloadListener: OnAssetsReloadListener,
    ) : RecyclerView.ViewHolder(view) {
        val tvUserName: TextView? = view.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = view.findViewById<View>(R.id.ivDone) as? ImageView
        val ivAvatar: com.garlero.riseliving.utils.CircularImageView? = view.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = view.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar

        fun bindItem(item: UserContact) {
            tvUserName?.text = item.getUserDisplayName()

            // Both branches set the checkmark because holders are recycled, and a reused row must
            // not keep the previous entry's state.
            if (item.isSelected) ivDone?.visible()
            else ivDone?.invisible()

            val profileImg = item.profileImg
            val symbolName = item.getSymbolName()
            val ivAvatar = ivAvatar
            val context: Context = itemView.context
            // Hands avatar display to ViewUtil with the image, symbol, progress bar and the
            // adapter as reload listener.
            ViewUtil.loadAvatarImage(
                profileImg, symbolName,
                ivAvatar,
                context,
                progressBarAvatar,
                listener = onAssetsReloadListener,
            )
        }
    }
}
