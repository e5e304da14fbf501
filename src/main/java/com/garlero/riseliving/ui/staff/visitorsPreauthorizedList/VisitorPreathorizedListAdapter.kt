/*
 * Shows a list of Guest records in a RecyclerView, one row per guest with name, email, created
 * date, phone, host, unit number and avatar. The adapter inflates each row and passes the Guest to
 * its ViewHolder. It also hands itself to the avatar loader as the reload listener, so a reload
 * reported by ViewUtil.loadAvatarImage redraws the whole list. The email and phone fields open the
 * dialer or an email action when tapped.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReachableBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * data is a var, but assigning a new list does not refresh the rows by itself; rows redraw only
 * when the adapter is notified.
 */
class VisitorPreathorizedListAdapter(var data: List<Guest>, val context: Context) :
    RecyclerView.Adapter<VisitorPreathorizedListAdapter.ViewHolder>(), OnAssetsReloadListener {
    override fun getItemCount(): Int = data.size

    /**
     * Called back by the avatar loader; only a true isReload redraws every row, and a false one is
     * ignored.
     */
    override fun onSuccessListener(isReload: Boolean) {
        if (isReload)
            notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        data[position].let { item -> holder.bindItem(context, item) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemReachableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets this same adapter as its listener, so any row's avatar reload
        // refreshes the whole list.
        return ViewHolder(view, this)
    }

    class ViewHolder(val binding: ItemReachableBinding, val assetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(context: Context, item: Guest) {
            binding.apply {
                tvUserName.text = item.userDisplayName
                tvEmail.text = item.email
                // A null created date leaves the date blank instead of calling TimeUtil.
                tvDate.text = item.created?.let { TimeUtil.getDateFromLists(it) } ?: ""

                // Click listeners are reassigned on every bind, so a recycled row never keeps the
                // previous guest's actions.
                tvPhone.setOnClickListener { CommunicateUtil.runCallWithDialer(item.phoneNo.toString(), context) }
                tvEmail.setOnClickListener { BaseUtil.sendEmail(context, item.email.toString()) }
                tvPhoneView.setOnClickListener { CommunicateUtil.runCallWithDialer(item.phoneNo.toString(), context) }
                tvEmailView.setOnClickListener { BaseUtil.sendEmail(context, item.email.toString()) }

                // Each branch sets visibility both ways, because a recycled row may still be
                // hidden from an earlier guest with no email.
                if (item.email.isNullOrEmpty()) {
                    tvEmailView.gone(); tvEmail.gone()
                } else {
                    tvEmailView.visible(); tvEmail.visible()
                    tvEmailView.text = Utils.getStringLabelWithColon(context, R.string.visitor_email)
                }
                if (item.phoneNo.isNullOrEmpty()) {
                    tvPhoneView.gone(); tvPhone.gone()
                } else {
                    tvPhoneView.visible(); tvPhone.visible()
                    tvPhoneView.text = Utils.getStringLabelWithColon(
                        context,
                        R.string.common_resident_phone_number, context.resources.getString(R.string.visitor)
                    )
                    try {
                        tvPhone.text = item.phoneNo
                    } catch (_: Exception) {
                    }
                }
                // Visibility is checked on the trimmed first name, but the shown text is
                // addedByUserDisplayName; a first name of only spaces hides the host row.
                if (item.addedByFirstname?.trim().isNullOrEmpty()) {
                    tvAddedBy.gone(); tvAddedByView.gone()
                } else {
                    tvAddedBy.visible(); tvAddedByView.visible()
                    tvAddedByView.text =
                        Utils.getStringLabelWithColon(context, R.string.visitor_host)
                    tvAddedBy.text = item.addedByUserDisplayName
                }
                if (item.unitNumber.isNullOrEmpty())
                    tvUnitNumber.gone()
                else {
                    tvUnitNumber.text = item.unitNumber
                    tvUnitNumber.visible()
                }
                // The avatar is loaded with the application context and reports back through the
                // listener, which may redraw the whole list.
                ViewUtil.loadAvatarImage(
                    item.profileImg,
                    item.symbolName,
                    ivAvatar,
                    context.applicationContext,
                    progressBarAvatar,
                    listener = assetsReloadListener
                )

            }
        }
    }
}
