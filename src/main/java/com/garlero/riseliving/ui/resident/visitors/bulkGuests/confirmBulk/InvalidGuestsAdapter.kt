/*
 * Shows a list of Guest entries as rows of item_invalid_guest, filling in name, phone, email and
 * the guest's message, with a delete icon and an edit icon on each row. The host registers
 * callbacks through the two setters. A tap reports only the row's current adapter position, so the
 * host has to find or remove the Guest in its own list and notify the adapter itself. data is a
 * public var that is read on every bind, so assigning a new list needs a notify call before the
 * rows change.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.Guest

class InvalidGuestsAdapter(
    var data: List<Guest>,
    val context: Context
) : RecyclerView.Adapter<InvalidGuestsAdapter.ViewHolder>() {

    /**
     * Stays null until setOnDeleteListener is called. Until then, taps on the delete icon do
     * nothing because the call below is a safe call.
     */
    private var onDeleteClickListener: OnDeleteClickListener? = null // Listener for delete click
    private var onEditClickListener: OnEditClickListener? = null // Listener for edit click


    interface OnDeleteClickListener { // Interface for delete click listener
        fun onDeleteClick(position: Int)
    }

    interface OnEditClickListener { // Interface for edit click listener
        fun onEditClick(position: Int)
    }

    /**
     * Each view is found with a safe cast. If the layout lacks an id, or holds another view type
     * under it, that field is null and binding skips it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFirstName = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail = itemView.findViewById<View>(R.id.tvEmail) as? TextView
        val tvPassValid = itemView.findViewById<View>(R.id.tvPassValid) as? TextView
        val ivPassDelete = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        val ivPassEdit = itemView.findViewById<View>(R.id.ivEdit) as? ImageView
        val phoneNumberLabel = itemView.findViewById<View>(R.id.phoneNumberLabel) as? TextView

    }

    fun setOnDeleteListener(listener: OnDeleteClickListener) {
        onDeleteClickListener = listener
    }

    fun setOnEditClickListener(listener: OnEditClickListener) {
        onEditClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvalidGuestsAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_invalid_guest, false))
    }

    override fun onBindViewHolder(holder: InvalidGuestsAdapter.ViewHolder, position: Int) {
        // position has to be below data.size, which is the count getItemCount reports.
        val guest = data[position]
        holder.tvFirstName?.text = guest.firstname
        holder.tvLastName?.text = guest.lastname
        // A null phone and an empty phone both fall back to the not-entered string, so phoneNo ""
        // shows that text rather than a blank.
        if (guest.phoneNo?.isNotEmpty() == true) {
            holder.tvNumber?.text = guest.phoneNo
        } else
            holder.tvNumber?.text = context.getString(R.string.visitor_not_entered)


        if (guest.email?.isNotEmpty() == true) {
            holder.tvEmail?.text = guest.email
        } else
            holder.tvEmail?.text = context.getString(R.string.visitor_not_entered)

        // Unlike phone and email, message is shown as it is, with no fallback text.
        holder.tvPassValid?.text = guest.message
// Check if listener is set and perform click action on delete icon click
        holder.ivPassDelete?.setOnClickListener {
            // Use the adapter position to get the correct item to delete
            val adapterPosition = holder.adapterPosition
            // The position is read when the tap happens, not captured at bind time, so it follows
            // rows that moved after binding. Taps that arrive while the holder has NO_POSITION are
            // dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onDeleteClickListener?.onDeleteClick(adapterPosition)
            }
        }
        // Check if listener is set and perform click action on edit icon click
        holder.ivPassEdit?.setOnClickListener {
            // Use the adapter position to get the correct item to edit
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onEditClickListener?.onEditClick(adapterPosition)
            }
        }
        // The label comes from inserting the visitor string into the phone-number format string.
        // It does not depend on the guest, yet it is rebuilt on every bind.
        holder.phoneNumberLabel?.let { label ->
            val countryPhoneLabel = context.getString(R.string.common_resident_phone_number)
                .format(context.resources.getString(R.string.visitor))
            label.text = countryPhoneLabel
        }
    }


    /**
     * The count is the size of whatever list data holds at the moment.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
