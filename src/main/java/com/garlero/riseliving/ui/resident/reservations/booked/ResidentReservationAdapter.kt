/*
 * Shows a resident's booked reservations as one mixed list of reservation rows, section headers,
 * an empty-state message and a loading row. getItemViewType reads each BookedReservationData
 * entry's flags to pick a row type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back and binds the item. Row taps and status-label taps are
 * passed to the OnResidentBookingItemClick listener as list positions. updateItem changes one
 * row's status code in place and redraws just that row. dataList is the caller's own list object,
 * so any outside change to it needs a matching notify call.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ResidentListHeaderItemBinding
import com.garlero.riseliving.databinding.ResidentNoReservationItemBinding
import com.garlero.riseliving.databinding.StaffReservationListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.utils.TimeUtil

class ResidentReservationAdapter(
    var dataList: ArrayList<BookedReservationData>,
    var clickListener: OnResidentBookingItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view type codes only need to be distinct, because onCreateViewHolder's else branch
     * treats any code it does not match, including 2, as the loader.
     */
    private val viewTypeResidentReservationList = 1
    private val viewTypeLoader = 2
    private val viewTypeHeader = 3
    private val viewTypeEmpty = 4

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The flags are checked in priority order: showLoading beats isHeader, and isHeader beats
     * isNoReservation. An item with both isHeader and showLoading set is drawn as a loader, and an
     * item with no flag set is a reservation row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position].showLoading -> viewTypeLoader
            dataList[position].isHeader -> viewTypeHeader
            dataList[position].isNoReservation -> viewTypeEmpty

            else -> viewTypeResidentReservationList
        }
    }

    /**
     * Draws one reservation row: the time range, the status label or reserve-again button, and the
     * collapsed state for hidden items.
     */
    class ReservationItemViewHolder(private val staffReservationListItemBinding: StaffReservationListItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            residentReservationListItem: BookedReservationData,
            position: Int,
            residentBookingList: List<BookedReservationData>,
            clickListener: OnResidentBookingItemClick,
            viewHolder: RecyclerView.ViewHolder
        ) {
            staffReservationListItemBinding.staffReservationListItem = residentReservationListItem
            staffReservationListItemBinding.executePendingBindings()

            // A hidden item keeps its list position but collapses to 0x0. The else branch must
            // restore full-width layout params, because a recycled holder last used for a hidden
            // item would otherwise stay collapsed.
            if (residentReservationListItem.isHidden) {
                viewHolder.itemView.layoutParams =
                    RecyclerView.LayoutParams(0, 0)
            } else
                viewHolder.itemView.layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            // The time is only shown when the amenity tells whether it is calendar based
            residentReservationListItem.amenity?.isCalendar?.let { isCalendar ->
                val startTime: String?
                val endTime: String?
                if (isCalendar) {
                    // Calendar amenities take their times from timefrom/timeto, and other
                    // amenities take them from itemStartTime/itemEstimatedTime.
                    startTime = residentReservationListItem.timefrom
                    endTime = residentReservationListItem.timeto
                } else {
                    startTime = residentReservationListItem.itemStartTime
                    endTime = residentReservationListItem.itemEstimatedTime
                }
                // All three values are parsed with the same UTC timestamp pattern. The start gives
                // a date ("MMM d") and a clock time ("hh:mm a"), and the end gives only a clock
                // time. The label then reads like "Mar 5,  09:00 AM - 10:30 AM", with two spaces
                // after the comma. When amenity or isCalendar is null, tvTime is not written here.
                val eventStartTime =
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d",
                        startTime
                    )
                val eventStartTimeValue =
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "hh:mm a",
                        startTime
                    )
                val eventEndTime = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a",
                    endTime
                )
                staffReservationListItemBinding.tvTime.text = eventStartTime + ",  " + eventStartTimeValue + " - " + eventEndTime
            }

            val context = staffReservationListItemBinding.root.context
            // Upcoming rows show a read-only status. The listener is cleared because a recycled
            // view may still hold the reserve-again listener from a past reservation.
            if (residentReservationListItem.isUpcoming) {
                staffReservationListItemBinding.tvAmenityStatus.setOnClickListener(null)
                // Maps the isBooked status code to a label and colour. A null code, or a code
                // other than 0–5 or 10, leaves the text and colour as they were before this bind.
                residentReservationListItem.isBooked?.let { status ->
                    staffReservationListItemBinding.tvAmenityStatus?.apply {
                        when (status) {
                            10 -> {
                                text = context.getString(R.string.common_booked)
                                setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                            }

                            5 -> {
                                text = context.getString(R.string.common_canceled)
                                setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                            }

                            1 -> {
                                text = context.getString(R.string.common_pending)
                                setTextColor(ContextCompat.getColor(context, R.color.statusOrange))
                            }

                            2 -> {
                                text = context.getString(R.string.common_confirmed)
                                setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                            }

                            3 -> {
                                text = context.getString(R.string.common_rejected)
                                setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                            }

                            4 -> {
                                text = context.getString(R.string.reservation_cancellation_pending)
                                setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                            }

                            0 -> {
                                text = context.getString(R.string.reservation_text_awaiting_unit_approval)
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.statusOrange
                                    )
                                )
                            }
                        }
                    }
                }
                // Zero padding is used for the plain status text, and the past-reservation branch
                // below uses 7dp padding so the reserve-again label has room as a tappable
                // control.
                staffReservationListItemBinding.tvAmenityStatus.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
                )
            } else {
                staffReservationListItemBinding.tvAmenityStatus.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp)
                )
                // This uses the position captured at bind time. The whole-row click in
                // onBindViewHolder reads adapterPosition at the moment of the tap instead.
                staffReservationListItemBinding.tvAmenityStatus.setOnClickListener {
                    clickListener.onStatusItemClick(position = position)
                }
                staffReservationListItemBinding.tvAmenityStatus.text = context.getString(R.string.reservation_reserve_again)
                staffReservationListItemBinding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
            }
            // The date header and unit views in this shared layout are hidden on every resident
            // row.
            staffReservationListItemBinding.tvDateHeader.gone()
            staffReservationListItemBinding.tvUnit.gone()

            // This runs after both branches, so isReserveAgainVisible controls the status label's
            // visibility for upcoming rows as well as for reserve-again rows.
            staffReservationListItemBinding.tvAmenityStatus.setVisible(residentReservationListItem.isReserveAgainVisible)
        }
    }

    /**
     * Holds the loading row; the bind only sets the isLoader flag on the binding.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    /**
     * Holds the empty-state row, which shows the item's emptyMessage.
     */
    class ViewHolderEmptyItem(val binding: ResidentNoReservationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(residentReservationListItem: BookedReservationData) {
            binding.emptyMessage = residentReservationListItem.emptyMessage
            binding.executePendingBindings()
        }
    }

    class HeaderViewHolder(private val staffReservationListItemBinding: ResidentListHeaderItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(residentReservationListItem: BookedReservationData) {
            staffReservationListItemBinding.headerItem = residentReservationListItem
            staffReservationListItemBinding.executePendingBindings()
        }
    }

    /**
     * The view type is worked out again from the same item. Each cast therefore matches the holder
     * class that onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeResidentReservationList) {
            (holder as ReservationItemViewHolder).bind(
                item,
                position,
                dataList,
                clickListener,
                holder
            )

            // adapterPosition is read when the row is tapped, so rows that have shifted report
            // their current index. It is RecyclerView.NO_POSITION (-1) if the item has already
            // been removed.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(position = holder.adapterPosition)
            }
        } else if (viewType == viewTypeHeader) {
            (holder as HeaderViewHolder).bind(item)
            // The empty listener makes the header view clickable but does nothing when it is
            // tapped.
            holder.itemView.setOnClickListener {
            }
        } else if (viewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        } else if (viewType == viewTypeEmpty) {
            (holder as ViewHolderEmptyItem).bind(item)
        }
    }

    /**
     * Each type code gets its own binding, and the else branch builds the loader holder for code 2
     * and for any unmatched code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeResidentReservationList -> {
                val binding = StaffReservationListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReservationItemViewHolder(binding)
            }

            viewTypeHeader -> {
                val binding = ResidentListHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }

            viewTypeEmpty -> {
                val binding = ResidentNoReservationItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderEmptyItem(binding)
            }

            else -> {
                val binding = ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderLoaderItem(binding)
            }
        }
    }

    /**
     * Sets a new status code on one row and refreshes only that row. Positions outside 0 until
     * size are ignored, so a call with -1 or size does nothing. updateItem(3, 5) on a ten-item
     * list changes the object at index 3 and rebinds only that row, which shows "canceled" in red
     * if the reservation is upcoming.
     */
    fun updateItem(itemPosition: Int, status: Int) {
        when {
            itemPosition < 0 || itemPosition >= dataList.size -> return
            else -> {
                val data = dataList[itemPosition]
                data.isBooked = status
                // The object is changed in place, so writing it back stores the same reference.
                // The redraw itself comes from notifyItemChanged.
                dataList[itemPosition] = data
                notifyItemChanged(itemPosition)
            }
        }
    }
}
