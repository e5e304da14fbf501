package com.garlero.riseliving.ui.staff.valetList

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * Binds each NotificationsStaffItem to an item_valet row and passes itself as the avatar
 * reloadListener. Every view is nullable, so a row without a view just skips that field.
 */
class ValetListAdapter(val data: List<NotificationsStaffItem>,
                       val context: Context) : BaseListAdapter() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_valet, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (viewHolder as ViewHolder).apply {

            // A missing user shows a blank name, also on a recycled row.
            tvUsername?.text = item.usersId?.userDisplayName ?: ""

            ivAvatar?.let {
                ViewUtil.loadAvatarImage(
                    item.usersId?.profileImg,
                    item.usersId?.symbolName.toString(),
                    it,
                    context,
                    progressBarAvatar,
                    listener = this@ValetListAdapter
                )
            }
            tvUnit?.text = item.unitsId?.unitNumber
            tvDate?.text = item.created?.let { TimeUtil.getDateFromLists(it) } ?: ""
            // staffMessage wins. message is shown only when staffMessage is null or empty.
            tvDescription?.text = if (item.staffMessage.isNullOrEmpty()) {
                item.message
            } else {
                item.staffMessage
            }
            // Linkify scans the text already set, so it must run after the description is
            // assigned.
            tvDescription?.let { Linkify.addLinks(it, Linkify.ALL) }

            // A count of zero or less hides the badge.
            if(item.countUnreadNotifications > 0) {
                tvAmount?.text = item.countUnreadNotifications.toString()
                tvAmount?.visible()
            } else {
                tvAmount?.invisible()
            }
            // Cancellation takes priority over isSigned. When nothing is cancelled and isSigned is
            // null, no branch runs, and a recycled row keeps its old status text and colour.
            if (!item.cancelledBy.isNullOrEmpty()) {
                tvStatus?.text = context.getString(R.string.valet_request_canceled)
                tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.redTheme))
            } else if (item.isSigned == true) {
                 tvStatus?.text = context.getString(R.string.common_picked)
                 tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.greenTheme))
             } else if (item.isSigned == false){
                 tvStatus?.text = context.getString(R.string.valet_status_awaiting_pickup)
                 tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.yellowTheme))
            }
        }
    }

    // provides a reference for the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * as? gives null if the id is missing or the view has another type, which is why every
         * binding uses ?.
         */
        val tvUsername = itemView.findViewById(R.id.tvUserName) as? TextView
        val tvUnit = itemView.findViewById(R.id.tvUnit) as? TextView
        val tvDate = itemView.findViewById(R.id.tvDate) as? TextView
        val tvDescription = itemView.findViewById(R.id.tvDescription) as? TextView
        val ivAvatar = itemView.findViewById(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar = itemView.findViewById(R.id.progressBarAvatar) as? ProgressBar
        val tvStatus = itemView.findViewById(R.id.tvStatus) as? TextView
        val tvAmount = itemView.findViewById(R.id.tvAmount) as? TextView
    }
}
