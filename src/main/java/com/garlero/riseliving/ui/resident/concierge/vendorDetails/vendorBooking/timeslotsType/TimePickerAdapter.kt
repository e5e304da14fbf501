/*
 * Shows a vendor's time slots as a RecyclerView list and tracks which position the user has
 * picked. onBindViewHolder styles each row from selectedItemPosition, then sets its label and
 * click handling from isHoliday and isBooked. A tap on a free slot clears the selection and posts
 * a TimePickerAdapterRunnable to the activity's UI thread. That runnable either re-adds the
 * position or, for an already selected slot, calls onTimeSlotClicked(null) on
 * VendorServiceBookingDetailsStep1. The runnable reads and changes selectedItemPosition directly.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.base.BaseActivity

class TimePickerAdapter(
    val data: ArrayList<TimePickerItem>,
    val vendorService: VendorService,
    val context: Context,
    val activity: BaseActivity,
    val daysWithTimePickerAdapter: DaysWithTimePickerAdapter
) : RecyclerView.Adapter<TimePickerAdapter.ViewHolder>() {
    /**
     * The click paths here clear this list before adding, so they leave at most one entry.
     */
    internal val selectedItemPosition = ArrayList<Int>()

    fun resetSelectedItems() {
        selectedItemPosition.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = data[i]
        // Selection colors are set first, so the red text for a booked slot below overrides them.
        if (selectedItemPosition.contains(i)) {
            holder.tvTime?.setBackgroundResource(R.drawable.button_concierge_time_picker_selected)
            holder.tvTime?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.tvTime?.setBackgroundResource(R.drawable.button_concierge_time_picker)
            holder.tvTime?.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
        }

        // Items without holiday information get no text and no click handling
        holder.tvTime?.setOnClickListener(null)
        val holiday = item.isHoliday
        if (holiday != null) {
            if (holiday) {
                holder.tvTime?.text = context.getString(R.string.common_closed)
            } else {
                holder.tvTime?.text = item.time.lowercase()
                if (item.isBooked) {
                    holder.tvTime?.setTextColor(ContextCompat.getColor(context, R.color.red))
                    holder.tvTime?.setOnClickListener {
                        // Tapping a booked slot only clears any current selection.
                        resetSelectedItems()
                    }
                } else {
                    holder.tvTime?.setOnClickListener {
                        // Reads the holder's position at tap time rather than the bound index i.
                        val position = holder.adapterPosition
                        // Checked before resetSelectedItems empties the list, so a second tap on
                        // the selected slot counts as a deselect.
                        val wasSelected = selectedItemPosition.contains(position)
                        resetSelectedItems()
                        activity.runOnUiThread(TimePickerAdapterRunnable(wasSelected, this, position))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_time_picker_concierge_service, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView? = itemView.findViewById<View>(R.id.tvTime) as? TextView
    }
}
