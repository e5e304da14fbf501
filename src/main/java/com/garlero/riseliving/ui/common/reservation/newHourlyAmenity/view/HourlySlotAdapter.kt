/*
 * Shows hourly time slots mixed with date header rows and lets the user pick a start–end range by
 * tapping. Taps change two adapter fields, startTimePosition and endTimePosition, which
 * onBindViewHolder reads to draw the selected backgrounds and the arrow icons next to the range
 * ends. After each tap the whole list is redrawn, the range is checked for reserved slots, and
 * updateTimeSlot sends the chosen SlotDetail pair to the TimeSlotClickListener, or nulls when the
 * range holds a reserved slot. resetSlotSelection clears both fields without redrawing or
 * notifying the listener.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemSlotDateBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces.TimeSlotClickListener
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible

/**
 * The suppression covers the no-argument Handler constructor and adapterPosition used below.
 */
@Suppress("DEPRECATION")
class HourlySlotAdapter(
    private val context: Context,
    val data: ArrayList<SlotDetail>,
    val isMultiDayBooking: Boolean,
    val listener: TimeSlotClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeSlotList = 1
    internal val viewTypeSlotDateHeader = 2

    /**
     * Adapter positions of the chosen range; NOT_SET means that end is not chosen.
     */
    private var startTimePosition: Int = NOT_SET
    private var endTimePosition: Int = NOT_SET

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always drawn as a slot row, even when its isDateHeader is true.
        return if (position <= 0 || !data[position].isDateHeader) {
            viewTypeSlotList
        } else {
            viewTypeSlotDateHeader
        }

    }

    override fun onBindViewHolder(holderSlot: RecyclerView.ViewHolder, position: Int) {
        val item: SlotDetail = data[position]
        if (getItemViewType(position) == viewTypeSlotDateHeader) {
            (holderSlot as SlotDateHeaderViewHolder).bind(item)
            return
        }

        holderSlot as ViewHolder
        holderSlot.tvSlotTitle?.text = item.hourlySlotTime

        if (item.isReserved == true) {
            holderSlot.tvSlotTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.residentTomatoTwo
                )
            )
        } else {
            holderSlot.tvSlotTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        }

        // Holders are reused, so icons and background are reset before the selection state is
        // applied.
        holderSlot.ivStart?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
        holderSlot.ivEnd?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
        holderSlot.ivStart?.gone()
        holderSlot.ivEnd?.gone()
        holderSlot.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_background)

        // Example: start 3 and end 6 give rows 3 to 6 the booking background; with only start 3
        // set, just row 3 gets it.
        if (endTimePosition != NOT_SET && position in startTimePosition..endTimePosition) {
            holderSlot.layout?.background =
                ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
        } else if (position == startTimePosition) {
            holderSlot.layout?.background =
                ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
        }

        // Continuing the example, rows 3 and 6 get the first/end background, row 4 shows ivStart
        // and row 5 shows ivEnd.
        if (startTimePosition != NOT_SET && endTimePosition != NOT_SET) {
            if (position == startTimePosition + 1) {
                holderSlot.ivStart?.visible()
            }
            if (position == endTimePosition - 1) {
                holderSlot.ivEnd?.visible()
            }

            if (position == startTimePosition) {
                holderSlot.layout?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.item_time_first_end_booking_background
                )
            } else if (position == endTimePosition) {
                holderSlot.layout?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.item_time_first_end_booking_background
                )
            }
        }
        holderSlot.itemView.setOnClickListener {
            // The position is read when the tap happens, not taken from bind time, so a row that
            // has moved still maps to the right item; taps outside the list are ignored.
            if (holderSlot.adapterPosition < 0 || holderSlot.adapterPosition >= data.size) {
                return@setOnClickListener
            }
            val selectedSlot = data[holderSlot.adapterPosition]
            // Reserved slots and slots whose isReserved is null ignore taps.
            if (selectedSlot.isReserved == false) {
                // Example: with nothing chosen, tapping 4 sets start 4; tapping 7 then sets end 7;
                // tapping 4 or 7 again starts a new single pick there. With only start 4 set,
                // tapping 4 clears it, and tapping 2 makes the range 2 to 4.
                if (startTimePosition == NOT_SET && endTimePosition == NOT_SET) {
                    startTimePosition = holderSlot.adapterPosition
                } else if (endTimePosition != NOT_SET && holderSlot.adapterPosition == startTimePosition) {
                    startTimePosition = holderSlot.adapterPosition
                    endTimePosition = NOT_SET
                } else if (startTimePosition != NOT_SET && holderSlot.adapterPosition == endTimePosition) {
                    startTimePosition = holderSlot.adapterPosition
                    endTimePosition = NOT_SET
                } else if (endTimePosition == NOT_SET && holderSlot.adapterPosition == startTimePosition) {
                    startTimePosition = NOT_SET
                } else if (holderSlot.adapterPosition < startTimePosition) {
                    endTimePosition = startTimePosition
                    startTimePosition = holderSlot.adapterPosition
                } else {
                    // A tap after the start, or inside a full range, moves the end to that row, so
                    // the range can shrink.
                    endTimePosition = holderSlot.adapterPosition
                }

                // A selected range must not contain any reserved slot
                var valid = true
                // The check runs only when both ends are set.
                if (startTimePosition != NOT_SET && endTimePosition != NOT_SET && startTimePosition <= endTimePosition) {
                    for (i in startTimePosition..endTimePosition) {
                        if (data[i].isReserved == true) {
                            valid = false
                            break
                        }
                    }
                }

                // Every row is redrawn, because a tap can change the look of rows far from the
                // tapped one.
                notifyDataSetChanged()
                if (!valid) {
                    // invalid Times
                    Handler().postDelayed({
                        listener.onTimeSlotClicked(null, null)
                    }, 100)
                    // NOT_SET is passed here only as arguments, so the listener gets nulls while
                    // the two fields keep the invalid range.
                    updateTimeSlot(NOT_SET, NOT_SET)
                } else {
                    // valid Times
                    updateTimeSlot(startTimePosition, endTimePosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeSlotDateHeader) {
            val binding =
                ListItemSlotDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SlotDateHeaderViewHolder(binding)
        } else {
            val view: View = parent.inflate(R.layout.item_booking_time, false)
            ViewHolder(view)
        }
    }

    /**
     * Nothing is redrawn here, so visible rows keep their highlight until the next bind.
     */
    fun resetSlotSelection() {
        startTimePosition = NOT_SET
        endTimePosition = NOT_SET
    }

    /**
     * The parameters shadow the fields; NOT_SET or any out-of-range position becomes null.
     */
    fun updateTimeSlot(startTimePosition: Int, endTimePosition: Int) {
        val slotStart =
            if ((startTimePosition != NOT_SET) && startTimePosition >= 0 && startTimePosition < data.size)
                data[startTimePosition] else null
        val slotEnd =
            if ((endTimePosition != NOT_SET) && endTimePosition >= 0 && endTimePosition < data.size) data[endTimePosition] else null
        listener.onTimeSlotClicked(slotStart, slotEnd)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts leave a field null if the layout lacks that view or it has another type,
         * which is why the bind code uses ?. calls.
         */
        val tvSlotTitle = itemView.findViewById<View>(R.id.tvText) as? TextView
        val layout = itemView.findViewById<View>(R.id.layout) as? RelativeLayout
        val ivStart = itemView.findViewById<View>(R.id.ivStart) as? ImageView
        val ivEnd = itemView.findViewById<View>(R.id.ivEnd) as? ImageView
    }

    /**
     * Inner so that bind can read the adapter's context and isMultiDayBooking.
     */
    inner class SlotDateHeaderViewHolder(
        val binding: ListItemSlotDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(slotDetail: SlotDetail) {
            // With multi-day booking every header shows the same next-day text; otherwise timeTo
            // is changed from yyyy-MM-dd to a weekday, month and day form.
            binding.tvDate.text = if (isMultiDayBooking) {
                context.resources.getString(R.string.common_next_day)
            } else {
                TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd", "EEEE, MMMM d",
                    slotDetail.timeTo
                )
            }
        }
    }
}

// Marks a start or end position that is not selected
const val NOT_SET = 500
