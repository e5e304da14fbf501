/*
 * Shows a participant list in a RecyclerView, where each UserContact becomes either a
 * progress-loader row or a contact row. getItemViewType chooses the row kind from the item's
 * showLoading flag, and onCreateViewHolder inflates the matching layout. onBindViewHolder passes
 * contact rows, along with the whole list, to ViewHolder.bindItem, because a row's letter header
 * depends on the entry before it. The adapter hands itself to each contact row as the listener for
 * avatar asset reloads.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * getItemCount and binding read data directly on every call, so a new list assigned here is used
 * from the next call on.
 */
class ParticipantAdapter(var data: List<UserContact>, val context: Context) : BaseListAdapter() {

    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // A loader placeholder is an ordinary entry in data with showLoading set, so it takes up a
        // position like any contact.
        return if (data[position].showLoading) viewTypeLoader else viewTypeListItem
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (getItemViewType(position)) {
            viewTypeListItem -> {
                (holder as ViewHolder).bindItem(position, item, data)
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem?)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeListItem gets the progress loader layout.
        return if (viewType == viewTypeListItem) {
            val itemViewHolder = ViewHolder(
                parent.inflate(
                    R.layout.item_participants_list,
                    false
                ), this
            )
            itemViewHolder
        } else {
            val loaderViewHolder = ViewHolderLoaderItem(
                parent.inflate(
                    R.layout.item_progress_loader,
                    false
                )
            )
            loaderViewHolder
        }
    }

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }

    /**
     * onAssetsReloadListener is the owning adapter, and it is passed straight through to
     * ViewUtil.loadAvatarImage.
     */
    class ViewHolder(itemView: View, private val onAssetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(itemView) {

        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvLetter: TextView? = itemView.findViewById<View>(R.id.tvLetter) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar

        fun bindItem(position: Int, item: UserContact, data: List<UserContact>) {
            // The header is hidden first because recycled holders can still show it from an
            // earlier binding. It is only shown again below when this row needs it.
            tvLetter?.gone()
            tvUserName?.text = item.getUserDisplayName()
            ViewUtil.loadAvatarImage(
                avatarImage = item.profileImg,
                symbolName = item.getSymbolName(),
                ivAvatar, context = itemView.context, progressBarAvatar,
                listener = onAssetsReloadListener
            )
            // Show the letter header for the first entry and whenever the initial differs from the previous entry's
            if (position == 0) {
                tvLetter?.visible()
            } else {
                // Initials are compared ignoring case. For the names "anna", "Adam", "bob",
                // headers appear at positions 0 and 2 only. Two null first names count as equal,
                // so the second one gets no header.
                if (!data[position - 1].firstname?.take(1).equals(data[position].firstname?.take(1), true)) {
                    tvLetter?.visible()
                }
            }
            tvLetter?.text = item.firstname?.take(1)?.uppercase(LocaleHelper.locale)
            // Both states are set explicitly so that a recycled row does not keep a tick from
            // another contact.
            if (item.isSelected) ivDone?.visible() else ivDone?.gone()
        }

    }
}
