/*
 * Shows staff reservations in a RecyclerView with two row kinds, picked per item: a reservation
 * row, or a progress row for entries whose showLoading flag is set. A reservation row shows the
 * unit and a date header. It also shows a time range, taken from timefrom/timeto for calendar
 * amenities and from itemStartTime/itemEstimatedTime otherwise, and a coloured status label chosen
 * from isBooked. The date header appears only on the first row or when the day differs from the
 * previous item's, so days group under one header only when dataList is ordered by date. Taps
 * report the current adapter position to clickListener, and updateItem changes one item's status
 * in place.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.StaffReservationListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible

class StaffReservationAdapter(
        var dataList: ArrayList<BookedReservationData>,
        private var columnHeightWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        var clickListener: OnRecyclerItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes produced by getItemViewType; onCreateViewHolder treats any value other than
     * 1 as a loader row.
     */
    private val viewTypeStaffReservationList = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return dataList.size
    }
    /**
     * A loader entry is an ordinary BookedReservationData with showLoading set, so it counts in
     * getItemCount and takes up a position like a real item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeStaffReservationList
        }
    }
    /**
     * The type is worked out again from the same showLoading flag, so it matches the holder that
     * onCreateViewHolder built for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        when (getItemViewType(position)) {
            viewTypeStaffReservationList -> {
                (holder as ViewHolder).bind(item , position , dataList)
                holder.itemView.setOnClickListener {
                    // adapterPosition is read at tap time instead of capturing position, so it
                    // reflects the row's current index after inserts or removals. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    clickListener.onItemClick((holder).adapterPosition)
                }
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }
    /**
     * columnHeightWidth is passed only to reservation rows; loader rows get none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == viewTypeStaffReservationList){
            val staffReservationListItemBinding = StaffReservationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(staffReservationListItemBinding, columnHeightWidth)
        }else {
            val itemBinding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(itemBinding)
        }
    }

    /**
     * Sets the status code on the stored item and redraws only that row. Positions at or past
     * dataList.size are ignored. For example, updateItem(3, 5) on a 10-item list sets item 3 to 5,
     * and the row rebinds to show canceled in red.
     */
    fun updateItem(position: Int, booked: Int) {
        if(position < dataList.size) {
            val item = dataList[position]
            item.isBooked = booked
            dataList[position] = item
            notifyItemChanged(position)
        }
    }

    class ViewHolder(
            val staffReservationListItemBinding: StaffReservationListItemBinding,
            val columnHeightWidth: Int
    ) : RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(staffReservationListItem: BookedReservationData, position: Int, dataList: List<BookedReservationData>) {
            staffReservationListItemBinding.staffReservationListItem = staffReservationListItem
            // executePendingBindings runs the binding now instead of on the next frame, so the
            // values set by hand below are applied after it.
            staffReservationListItemBinding.executePendingBindings()

            // If unit or unitNumber is null, Kotlin string concatenation appends the word null
            // after the unit label.
            staffReservationListItemBinding.tvUnit.text = staffReservationListItemBinding.root.context.resources.getString(R.string.common_unit) + " " +
                    staffReservationListItem.unit?.unitNumber

            // handling date and time
            val isCalendar = staffReservationListItem.amenity?.isCalendar
            // isCalendar is a nullable Boolean. A null value, including a missing amenity, runs
            // neither branch, so tvDateHeader and tvTime keep whatever a recycled row last showed.
            if (isCalendar == true) {
                val timeFrom = staffReservationListItem.timefrom
                val timeTo = staffReservationListItem.timeto
                staffReservationListItemBinding.tvDateHeader.text =
                    TimeUtil.getDateByFormat("EEEE, MMM d", timeFrom, staffReservationListItemBinding.root.context)
                // Both ends are parsed from ISO-8601 strings with milliseconds and a Z suffix and
                // joined as 12-hour times, for example 09:00 AM - 10:30 AM.
                staffReservationListItemBinding.tvTime.text =
                    TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", timeFrom) +
                            " - " +
                            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", timeTo)
            } else if (isCalendar == false) {
                val itemStartTime = staffReservationListItem.itemStartTime
                val itemEndTime = staffReservationListItem.itemEstimatedTime
                staffReservationListItemBinding.tvDateHeader.text =
                        TimeUtil.getDateByFormat("EEEE, MMM d", itemStartTime, staffReservationListItemBinding.root.context)
                staffReservationListItemBinding.tvTime.text =
                        TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", itemStartTime) +
                                " - " +
                                TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", itemEndTime)
            }

            // booking status: 1 pending, 2 confirmed, 3 rejected, 4 cancellation pending, 5 cancelled, 10 booked
            when(staffReservationListItem.isBooked) {
                // A code not listed here clears tvAmenityStatus so a recycled row shows no old
                // status.
                1 -> {
                    staffReservationListItemBinding.tvAmenityStatus?.text =
                            staffReservationListItemBinding.root.context.resources.getString(R.string.common_pending)
                    staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(staffReservationListItemBinding.root.context, R.color.statusOrange))
                }
                2 -> {
                    staffReservationListItemBinding.tvAmenityStatus?.text =
                            staffReservationListItemBinding.root.context.resources.getString(R.string.common_confirmed)
                    staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(staffReservationListItemBinding.root.context, R.color.statusGreen))
                }
                3 -> {
                    staffReservationListItemBinding.tvAmenityStatus?.text =
                            staffReservationListItemBinding.root.context.resources.getString(R.string.common_rejected)
                    staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(staffReservationListItemBinding.root.context, R.color.statusRed))
                }
                4 -> {
                    staffReservationListItemBinding.tvAmenityStatus?.text =
                            staffReservationListItemBinding.root.context.resources.getString(R.string.reservation_cancellation_pending)
                    staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(staffReservationListItemBinding.root.context, R.color.statusRed))
                }
                10 -> {
                    staffReservationListItemBinding.tvAmenityStatus?.text =
                            staffReservationListItemBinding.root.context.resources.getString(R.string.common_booked)
                    staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(staffReservationListItemBinding.root.context, R.color.statusGreen))
                }

                5 -> {
                    staffReservationListItemBinding.tvAmenityStatus?.text =
                            staffReservationListItemBinding.root.context.resources.getString(R.string.common_canceled)
                    staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(staffReservationListItemBinding.root.context, R.color.statusRed))
                }
                else -> {
                    // Only the text is cleared; the colour set for an earlier item stays on the
                    // view.
                    staffReservationListItemBinding.tvAmenityStatus?.text = ""
                }
            }

            // setting date header on top
            staffReservationListItemBinding.tvDateHeader.gone()
            // The header is hidden first so that a recycled row that showed one does not keep it.
            // It is shown again only for the first row or for a new day.
            if(position == 0) {
                // for first time the date header shall be visible
                staffReservationListItemBinding.tvDateHeader.visible()
            } else {
                var prevItemDate: String? = ""
                var itemDate: String? = ""
                // The previous item's day is found the same way as the current one's, but here
                // anything other than isCalendar == true, null included, falls back to
                // itemStartTime.
                prevItemDate = if(dataList[position - 1].amenity?.isCalendar == true)
                    TimeUtil.getDateByFormat("EEEE, MMM d", dataList[position - 1].timefrom, staffReservationListItemBinding.root.context)
                    else
                        TimeUtil.getDateByFormat("EEEE, MMM d", dataList[position - 1].itemStartTime, staffReservationListItemBinding.root.context)

                itemDate = if(dataList[position].amenity?.isCalendar == true)
                        TimeUtil.getDateByFormat("EEEE, MMM d", dataList[position].timefrom, staffReservationListItemBinding.root.context)
                    else
                        TimeUtil.getDateByFormat("EEEE, MMM d", dataList[position].itemStartTime, staffReservationListItemBinding.root.context)
                // The check compares the formatted "EEEE, MMM d" text, so items with the same
                // weekday, month and day share one header. The format has no year, so the same
                // calendar day in different years also compares equal.
                if(itemDate != prevItemDate) {
                    // Date header for particular day shall be visible
                    staffReservationListItemBinding.tvDateHeader.visible()
                }
            }
        }
    }

    /**
     * The progress row is bound only through its isLoader variable; it carries no item data and
     * gets no click listener.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
