/*
 * Shows each Guest in data as a read-only row of item_valid_guest, with first and last name,
 * phone, email and a phone label. There is no message field and no click handling. data is a
 * public var read on every bind, so a new list shows up only after the adapter is notified.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.Guest

class ValidGuestsAdapter(
    var data: List<Guest>,
    val context: Context
) : RecyclerView.Adapter<ValidGuestsAdapter.ViewHolder>() {

    /**
     * Views are found with safe casts, so an id missing from the layout leaves its field null and
     * binding skips it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFirstName = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail = itemView.findViewById<View>(R.id.tvEmail) as? TextView
        val phoneNumberLabel = itemView.findViewById<View>(R.id.phoneNumberLabel) as? TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_valid_guest, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val guest = data[position]
        holder.tvFirstName?.text = guest.firstname
        holder.tvLastName?.text = guest.lastname
        // A phone that is null or empty shows the not-entered string. The same rule applies to
        // email below.
        if (guest.phoneNo?.isNotEmpty() == true) {
            holder.tvNumber?.text = guest.phoneNo
        } else
            holder.tvNumber?.text = context.getString(R.string.visitor_not_entered)


        if (guest.email?.isNotEmpty() == true) {
            holder.tvEmail?.text = guest.email
        } else
            holder.tvEmail?.text = context.getString(R.string.visitor_not_entered)

        // The label comes from the same format and visitor strings for every row, whatever the
        // guest.
        holder.phoneNumberLabel?.let { label ->
            val countryPhoneLabel = context.getString(R.string.common_resident_phone_number)
                .format(context.resources.getString(R.string.visitor))
            label.text = countryPhoneLabel
        }
    }

    /**
     * This has to match data.size, since onBindViewHolder indexes data directly.
     */
    override fun getItemCount(): Int {
        return data.size
    }


}
