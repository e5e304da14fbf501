/*
 * RecyclerView adapter that lists price tiers by hour range, with an extra first row that serves
 * as a header. The constructor inserts an empty entry at index 0 of the caller's list, so
 * positions, item count and view types all include that header. bind skips position 0, which keeps
 * the header as inflated from the layout. Every other row is restyled and shows "start - end"
 * hours and a price, or a free label when the price is zero.
 */
package com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemRangePriceLayoutBinding
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse
import com.garlero.riseliving.ui.util.MathUtil

class RangePriceAdapter (
    val data: ArrayList<RangePriceResponse>
) : RecyclerView.Adapter<RangePriceAdapter.ViewHolder>() {

    init {
        // Mutates the list passed in. Building a second adapter on the same list inserts a second
        // empty entry.
        data.add(0, RangePriceResponse())
    }

    @SuppressLint("SetTextI18n")
    class ViewHolder(val itemRangePriceLayoutBinding: ItemRangePriceLayoutBinding) : RecyclerView.ViewHolder(
        itemRangePriceLayoutBinding.root
    ) {
        val context = itemRangePriceLayoutBinding.root.context
        fun bind(data: RangePriceResponse?, position: Int) {
            // The header keeps its layout styling. Data rows reset font and color on every bind,
            // and the view type keeps header holders out of the data rows' recycle pool.
            if(position!=0) {
                itemRangePriceLayoutBinding.tvTitle.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                itemRangePriceLayoutBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                itemRangePriceLayoutBinding.tvPrice.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                itemRangePriceLayoutBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                // Whole hours drop the decimals, while fractional hours keep them. For example,
                // 9.0 equals 9.0 after toInt round-trip, so it shows 9, while 9.5 shows 9.5.
                val start =
                    if (data?.fromHour != null) if (data.fromHour?.toDouble() == data.fromHour?.toDouble()
                            ?.toInt()?.toDouble()
                    ) data.fromHour?.toDouble()?.toInt() else data.fromHour?.toDouble() else null
                val end =
                    if (data?.toHour != null) if (data.toHour?.toDouble() == data.toHour?.toDouble()
                            ?.toInt()?.toDouble()
                    ) data.toHour?.toDouble()?.toInt() else data.toHour?.toDouble() else null
                // For example, fromHour 9.0 and toHour 17.5 give "9 - 17.5".
                itemRangePriceLayoutBinding.tvTitle.text = "$start - $end"

                // A null price clears tvPrice. Zero shows the free label, and any other
                // value shows "$" with 2 decimals, for example 12.5 as "$12.50" if
                // roundAndShowDouble pads.
                if (data?.price != null) {
                    // Compared as a Double, so any value parsing to zero, such as 0 or 0.00,
                    // counts as free.
                    if (data.price?.toDouble() != 0.0) {
                        itemRangePriceLayoutBinding.tvPrice.text =
                            "$"+MathUtil.roundAndShowDouble(data.price?.toDouble()?: 0.0, 2)
                    } else {
                        itemRangePriceLayoutBinding.tvPrice.text =
                            itemRangePriceLayoutBinding.root.context.resources.getString(R.string.reservation_text_free)
                    }
                } else {
                    // Cleared explicitly so a recycled holder does not keep the previous row's
                    // price.
                    itemRangePriceLayoutBinding.tvPrice.text = ""
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemRangePriceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 passes the inserted empty entry, which bind ignores.
        holder.bind(data[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType and inflates the same layout for both. The type only
        // keeps the header and data rows in separate recycle pools.
        return if (position == 0) 1 else 0
    }

    override fun getItemCount(): Int {
        // Includes the inserted header row.
        return data.size
    }

}
