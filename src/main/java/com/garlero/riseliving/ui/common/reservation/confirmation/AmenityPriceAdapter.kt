/*
 * Shows the priced items of a reservation, one row per AmenityPrice. Each row binds a title, with
 * a quantity suffix when there is more than one, and a price string taken either ready-made or
 * formatted from the numeric price.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemAddonAmenityLabelBinding
import com.garlero.riseliving.ui.resident.reservations.confirm.model.AmenityPrice
import com.garlero.riseliving.ui.util.MathUtil

@SuppressLint("SetTextI18n")
class AmenityPriceAdapter(
    val data: ArrayList<AmenityPrice>,
    ) :
        RecyclerView.Adapter<AmenityPriceAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddonAmenityLabelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    class ViewHolder(
            private val binding: ItemAddonAmenityLabelBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: AmenityPrice) {
                binding.executePendingBindings()

                // The suffix appears only for quantities other than null, 0 and 1. A title "Cart"
                // with quantity 3 shows "Cart (x3)", while quantity 1 shows just "Cart".
                binding.tvTitle.text = item.amenityQuantity?.let {
                    if (it != 0 && it != 1)
                        "${item.amenityTitle} (x${item.amenityQuantity})"
                    else
                        item.amenityTitle
                } ?: item.amenityTitle

                // A non-empty amenityDisplayablePrice is shown unchanged. Otherwise amenityPrice
                // is converted to Double, rounded to 2 places by MathUtil.roundAndShowDouble and
                // prefixed with "$".
                if (item.amenityDisplayablePrice.isNullOrEmpty()) {
                    item.amenityPrice?.let {
                        binding.tvPrice.text =
                            "$" + MathUtil.roundAndShowDouble(
                                it.toDouble(), 2
                            )
                    }
                } else {
                    binding.tvPrice.text = item.amenityDisplayablePrice
                }
            }
        }


}
