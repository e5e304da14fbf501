/*
 * Binds bulk guest entries into swipeable cards showing name, phone and email, with edit and
 * delete actions revealed by a swipe. Every bind resets the row to closed. Edit and delete taps
 * reach the Listener only while the row is open, and they pass the position from that bind so the
 * host can find the entry in data.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.utils.SwipeRevealLayout

class BulkGuestAdapter(
    var data: List<AddBulkGuestData>,
    val context: Context
) :
    RecyclerView.Adapter<BulkGuestAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    var mListener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bulk_guest, false))
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    interface Listener {
        fun onClickEdit(pos: Int)
        fun onClickDelete(pos: Int)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val bulkGuestData = data[position]
        holder.tvFirstName?.text =
            bulkGuestData.firstname
        holder.tvLastName?.text =
            bulkGuestData.lastname

        // A null phone and an empty phone both show the "not entered" string; for example, phoneNo
        // = "" shows that text rather than a blank line.
        if (bulkGuestData.phoneNo != null && bulkGuestData.phoneNo?.isNotEmpty() == true) {
            holder.tvNumber?.text =
                bulkGuestData.phoneNo
        } else {
            holder.tvNumber?.text = context.getString(R.string.visitor_not_entered)
        }
        if (bulkGuestData.email != null && bulkGuestData.email?.isNotEmpty() == true) {
            holder.tvEmail?.text =
                bulkGuestData.email
        } else {
            holder.tvEmail?.text =
                context.getString(R.string.visitor_not_entered)
        }

        // A recycled holder may still be swiped open from another row, so each bind closes it.
        holder.swipeLayout?.close(true)

        holder.tvEdit?.setOnClickListener {
            // Edit closes the row before notifying, but delete below leaves it open, so the host
            // handles that row's state.
            if (holder.swipeLayout?.isOpened == true) {
                holder.swipeLayout?.close(true)
                mListener?.onClickEdit(position)
            }
        }

        holder.tvDelete?.setOnClickListener {
            if (holder.swipeLayout?.isOpened == true) {
                mListener?.onClickDelete(position)
            }
        }

        // Fills the phone label format with the localized visitor word as its one argument.
        holder.phoneNumberLabel?.text = String.format(
            context.getString(R.string.common_resident_phone_number),
            context.resources.getString(R.string.visitor)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses a safe cast, so a missing view or a view of another type leaves the
         * field null, and the bind skips it through ?. calls.
         */
        val tvFirstName: TextView? = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName: TextView? = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber: TextView? = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail: TextView? = itemView.findViewById<View>(R.id.tvEmail) as? TextView
        val layout: CardView? = itemView.findViewById<View>(R.id.layout) as? CardView
        val tvEdit: TextView? = itemView.findViewById<View>(R.id.tvEditFirstName) as? TextView
        val tvDelete: TextView? = itemView.findViewById<View>(R.id.tvDelete) as? TextView
        val phoneNumberLabel: TextView? = itemView.findViewById<View>(R.id.phoneNumberLabel) as? TextView
        val swipeLayout: SwipeRevealLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeRevealLayout
    }
}
