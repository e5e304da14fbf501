package com.garlero.riseliving.ui.staff.visitorsList

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * Passes itself to ViewUtil.loadAvatarImage as the reload listener for avatar assets.
 */
class VisitorListAdapter(val data: List<NotificationsStaffItem>,
                         val context: Context) : RecyclerView.Adapter<VisitorListAdapter.ViewHolder>(),OnAssetsReloadListener  {

    override fun getItemCount() = data.size

    /**
     * A successful asset reload rebinds every row. A failed one changes nothing.
     */
    override fun onSuccessListener(isSuccess: Boolean) {
        if (isSuccess) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_visitor, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.apply {
            // A null user or display name is shown as the text "null".
            tvUserName?.text = item.usersId?.userDisplayName.toString()
            tvDescription?.text = item.message
            // Links are added after the text is set, because Linkify works on the current text.
            tvDescription?.let { Linkify.addLinks(it, Linkify.ALL) }
            tvDate?.text = item.created?.let { TimeUtil.getDateFromLists(it) } ?: ""
            tvUnit?.text = item.unitsId?.unitNumber

            // ivAvatar is passed even when it is null, with no guard.
            ViewUtil.loadAvatarImage(
                item.usersId?.profileImg,
                item.usersId?.symbolName.toString(),
                ivAvatar,
                context,
                progressBarAvatar,
                listener = this@VisitorListAdapter
            )

            if(item.countUnreadNotifications > 0) {
                tvAmount?.text = item.countUnreadNotifications.toString()
                tvAmount?.visible()
            } else {
                tvAmount?.invisible()
            }
        }
    }

    // provides a reference for the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvUnit: TextView? = itemView.findViewById<View>(R.id.tvUnit) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val tvAmount: TextView? = itemView.findViewById<View>(R.id.tvAmount) as? TextView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
    }
}
