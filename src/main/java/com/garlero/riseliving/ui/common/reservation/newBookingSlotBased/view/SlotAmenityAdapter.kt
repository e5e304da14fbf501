/*
 * Binds a list of SlotDetail items into RecyclerView rows that show the slot time, an optional
 * name, a price, the remaining capacity and a reserve button. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder passes each item and the shared listener to ViewHolder.bind. bind
 * stores in the slot time view's tag whether the time is shown as a title or as a subtitle.
 * setSlotTimeTextColorAndSize reads that tag to pick the color and size, so the tag has to be set
 * before styling. updateReserveStatus then enables or greys out the row, and a reserve tap reports
 * the holder's current adapter position.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemSlotAmenityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces.ReserveClickListener
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * The list is read directly rather than copied, so any change to it must be followed by the usual
 * RecyclerView notify calls.
 */
class SlotAmenityAdapter(
    val context: Context,
    val data: ArrayList<SlotDetail>,
    val listener: ReserveClickListener
) : RecyclerView.Adapter<SlotAmenityAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Strings and colors come from the row's own view context, not the adapter's context
        // property.
        holder.bind(holder.itemView.context, data[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ListItemSlotAmenityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    class ViewHolder(private val listItemAmenityBinding: ListItemSlotAmenityBinding) :
        RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        init {
            // This is only a default for before the first bind, since bind always overwrites the
            // tag.
            listItemAmenityBinding.tvSlotTime.tag = "SLOT_TIME_AS_SUB_TITLE"
        }

        fun bind(context: Context, slotDetail: SlotDetail, listener: ReserveClickListener) {
            listItemAmenityBinding.executePendingBindings()
            listItemAmenityBinding.tvSlotTime.text = slotDetail.getSlotTime(context)

            // A named slot shows its name as the title and the time beneath it in the smaller grey
            // subtitle style. Without a name, the time itself becomes the title.
            if (slotDetail.slotName.isNullOrEmpty().not()) {
                listItemAmenityBinding.tvSlotTime.tag = "SLOT_TIME_AS_SUB_TITLE"
                listItemAmenityBinding.tvSlotTitle.visible()
                listItemAmenityBinding.tvSlotTitle.text = slotDetail.slotName
            } else {
                listItemAmenityBinding.tvSlotTime.tag = "SLOT_TIME_AS_TITLE"
                listItemAmenityBinding.tvSlotTitle.gone()
            }

            // This must run after the tag is set above and before updateReserveStatus, because the
            // disabled branch there overrides this color with the inactive one.
            setSlotTimeTextColorAndSize()

            // The price appears only when it is present, not NaN and nonzero after truncation to
            // Int. For example, a price of 0.5 truncates to 0 and is hidden, while 12.5 is shown.
            if (slotDetail.slotPrice != null && slotDetail.slotPrice?.isNaN() == false && (slotDetail.slotPrice == null || slotDetail.slotPrice?.toInt() != 0)) {
                listItemAmenityBinding.tvSlotPrice.visible()
                val amount = slotDetail.slotPrice?.toDouble()
                if (amount != null) {
                    listItemAmenityBinding.tvSlotPrice.text = "$" + MathUtil.roundAndShowDouble(amount, 2)
                }
            } else {
                listItemAmenityBinding.tvSlotPrice.gone()
            }

            if (slotDetail.slotAvailableCapacity != 0) {
                updateReserveStatus(true)
                // A slot with capacity 10 and 3 spots left gets "3/10" as its status, while
                // single-capacity slots show no count.
                listItemAmenityBinding.tvSlotAvailabilityStatus.text =
                    if (slotDetail.slotCapacity != 1)
                        String.format(
                            context.getString(R.string.reservation_total_spots_left),
                            "${slotDetail.slotAvailableCapacity}/${slotDetail.slotCapacity}",
                            context
                        )
                    else ""


                listItemAmenityBinding.tvReserve.setOnClickListener {
                    // adapterPosition is read at tap time, so the reported index follows later
                    // inserts or moves rather than the position at bind time.
                    listener.onReserveClick(adapterPosition)
                }
            } else {
                updateReserveStatus(false)
                // A restricted slot reads as unavailable; otherwise zero remaining capacity means
                // fully booked.
                listItemAmenityBinding.tvSlotAvailabilityStatus.text =
                    if (slotDetail.isRestrictedTimeSlot) context.resources.getString(R.string.common_unavailable)
                    else context.resources.getString(R.string.reservation_fully_booked)
                listItemAmenityBinding.tvReserve.text =
                    context.resources.getString(R.string.reservation_reserve)
            }

        }

        /**
         * A null tag counts as the subtitle style, which is grey at 14sp, while the title style is
         * primary-colored at 16sp. Sizes come from dimension resources, so they are applied in
         * pixel units.
         */
        fun setSlotTimeTextColorAndSize() {
            if (listItemAmenityBinding.tvSlotTime.tag == null ||
                listItemAmenityBinding.tvSlotTime.tag == "SLOT_TIME_AS_SUB_TITLE"
            ) {
                listItemAmenityBinding.tvSlotTime.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor)
                )
                listItemAmenityBinding.tvSlotTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.dimen_14sp)
                )
            } else {
                listItemAmenityBinding.tvSlotTime.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textColorPrimary)
                )
                listItemAmenityBinding.tvSlotTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.dimen_16sp)
                )
            }
        }

        /**
         * Clickability is handed to ViewUtil before coloring. The enabled branch reapplies the
         * tag-based slot time style because a recycled holder may still carry the disabled grey.
         */
        fun updateReserveStatus(isClickable: Boolean) {
            ViewUtil.setClickableButton(listItemAmenityBinding.tvReserve, isClickable, false)
            if (isClickable) {
                setSlotTimeTextColorAndSize()
                listItemAmenityBinding.tvReserve.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.defaultThemeColor)
                )
                listItemAmenityBinding.tvSlotPrice.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textColorSecondary)
                )
                listItemAmenityBinding.tvSlotAvailabilityStatus.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textColorSecondary)
                )
            } else {
                listItemAmenityBinding.tvReserve.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.slotButtonDisableText)
                )
                listItemAmenityBinding.tvSlotTime.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor)
                )
                listItemAmenityBinding.tvSlotPrice.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor)
                )
                listItemAmenityBinding.tvSlotAvailabilityStatus.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor)
                )
            }
        }
    }
}
