package com.garlero.riseliving.ui.resident.visitors.visitorsNotifications

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemVisitorHistoryBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class VisitorsAdapter(var data: List<NotificationsResidentItem>) : RecyclerView.Adapter<VisitorsAdapter.VisitorsHolder>(), OnAssetsReloadListener {

    class VisitorsHolder(val binding: ItemVisitorHistoryBinding, val onAssetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: NotificationsResidentItem) {
            binding.apply {
                // A null user or display name shows the literal text "null".
                tvUserName.text = item.usersId?.userDisplayName.toString()
                tvDescription.text = item.message
                // Runs after the text is set, turning URLs, emails and phone numbers in the
                // message into clickable links.
                Linkify.addLinks(tvDescription, Linkify.ALL)
                item.created?.let {
                    tvDate.text = TimeUtil.getDateFromLists(it)
                }
                ViewUtil.loadAvatarImage(
                    item.usersId?.profileImg,
                    item.usersId?.symbolName.toString(),
                    ivAvatar, ivAvatar.context,
                    progressBarAvatar,
                    listener = onAssetsReloadListener
                )

                // A count of zero or below hides the badge.
                if (item.countUnreadNotifications > 0) {
                    tvAmount.text = item.countUnreadNotifications.toString()
                    tvAmount.visible()
                } else {
                    tvAmount.invisible()
                } }
        } }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A successful avatar reload rebinds every row, so images load again across the whole list.
     */
    override fun onSuccessListener(success: Boolean) {
        if (success) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: VisitorsHolder, position: Int) {
        holder.bindItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVisitorHistoryBinding.inflate(inflater, parent, false)
        // The adapter is every holder's reload listener, so any holder's reload refreshes the full
        // list.
        return VisitorsHolder(binding, this)
    } }
