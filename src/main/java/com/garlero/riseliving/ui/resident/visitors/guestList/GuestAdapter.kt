/*
 * Binds Guest records to RecyclerView rows that show the name, unit and date, plus optional email,
 * phone and host fields. Each holder gets the adapter itself as its OnAssetsReloadListener, so
 * avatar loading can trigger a full rebind through onSuccessListener. Phone taps pass the number
 * to onClickPhone. Outside Blubox properties, email taps resend the invite built from the guest's
 * first visit. Labels use the adapter's context, while email sending uses the row view's own
 * context.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReachableBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class GuestAdapter(
    var context: Context?,
    val dbHelper: DBHelper,
    var data: List<Guest>,
    private val onClickPhone: (message:String) -> Unit
) : RecyclerView.Adapter<GuestAdapter.GuestHolder>(), OnAssetsReloadListener
{
    // The whole list goes to the holder, not just the item, so the email handlers can look up the
    // guest by adapter position when the user taps.
    override fun onBindViewHolder(holder: GuestHolder, position: Int) {
        val item = data[position]
        holder.bindGuest(context, item, data, onClickPhone)
    }

    override fun getItemCount(): Int {
        return data.size
    }
    class GuestHolder(
        private val binding: ItemReachableBinding,
        val dbHelper: DBHelper,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindGuest(
            context: Context?,
            item: Guest,
            data: List<Guest>,
            onClickPhone: (message: String) -> Unit
        ) {
            binding.tvUserName.text = item.userDisplayName
            binding.tvUnitNumber.text = item.unitNumber.toString()
            binding.tvEmail.text= item.email
            // When created is null, the date text is set to null and the view shows nothing.
            binding.tvDate.text = item.created?.let { TimeUtil.getDateFromLists(it) }
            // The number and its label respond the same way; nothing is invoked when phoneNo is
            // null.
            binding.tvPhone.setOnClickListener {
                item.phoneNo?.let { it1 -> onClickPhone.invoke(it1) }
            }
            binding.tvPhoneView.setOnClickListener {
                item.phoneNo?.let {
                    onClickPhone.invoke(it)
                }
            }
            // Email fields act as links only when DBHelper reports the property is not a Blubox
            // property.
            if (!dbHelper.isBluboxProperty()) {
                binding.tvEmail.setOnClickListener {
                    sendInviteEmail(itemView.context,adapterPosition,data)
                }
                binding.tvEmailView.setOnClickListener {
                    sendInviteEmail(itemView.context,adapterPosition,data)
                }
            }
            // A null or empty email hides both label and value. Otherwise both are made visible
            // again, because a recycled holder may have hidden them for an earlier guest.
            if(item.email.isNullOrEmpty()){
                binding.tvEmailView.gone()
                binding.tvEmail.gone()
            } else {
                binding.tvEmailView.visible()
                binding.tvEmail.visible()
                binding.tvEmailView.text = Utils.getStringLabelWithColon(context,R.string.visitor_email)
            }
            if(item.phoneNo.isNullOrEmpty()){
                binding.tvPhoneView.gone()
                binding.tvPhone.gone()

            } else {
                binding.tvPhoneView.visible()
                binding.tvPhone.visible()
                // The phone label is formatted with the visitor string as its argument; if the
                // context is null, the label keeps whatever text it had before.
                context?.resources?.getString(R.string.visitor)?.let {
                    binding.tvPhoneView.text = Utils.getStringLabelWithColon(
                        context,
                        R.string.common_resident_phone_number,
                        it
                    )
                }
                try {
                    binding.tvPhone.text = item.phoneNo
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The host row follows the same rule: hidden when invitedBy is null or empty, and
            // otherwise labelled and filled with the host name.
            if (item.invitedBy.isNullOrEmpty()){
                binding.tvAddedBy.gone()
                binding.tvAddedByView.gone()
            } else {
                binding.tvAddedByView.text = Utils.getStringLabelWithColon(context,
                    R.string.visitor_host
                )
                binding.tvAddedBy.visible()
                binding.tvAddedByView.visible()
                binding.tvAddedBy.text = item.invitedBy
            }

            ViewUtil.loadAvatarImage(item.profileImg, item.symbolName, binding.ivAvatar, binding.ivAvatar.context, binding.progressBarAvatar, listener = onAssetsReloadListener)
        }

        /**
         * The position is read at tap time. The range check rejects -1 (a row being removed) and
         * any index past the end of a list that has shrunk. Only the first visit's smsData feeds
         * the mail; with no visits or no smsData, nothing is sent.
         */
        fun sendInviteEmail(context: Context?, position: Int, guests: List<Guest>) {
            context ?: return
            if (position >= 0 && position < guests.size) {
                val visitor = guests[position]
                visitor.visits?.firstOrNull()?.smsData?.let { smsData ->
                    BaseUtil.sendVisitorInviteMail(
                        context,
                        smsData.guestEmail,
                        smsData.guestFirstName,
                        smsData.profileLink,
                        visitor.propertyVisitorPassMessage,
                        visitor.unitVisitorPassMessage,
                        visitor.visits
                    )
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestHolder {
        val binding = ItemReachableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Passing this makes the adapter the reload listener for every holder it creates.
        return GuestHolder(binding, dbHelper, this)
    }

    // A successful avatar reload redraws every row; a failure leaves the list untouched.
    override fun onSuccessListener(success: Boolean) {
        if (success) {
            notifyDataSetChanged()
        }
    }
}
