/*
 * Lists add-on amenities in a RecyclerView with plus and minus buttons for each item's selected
 * quantity. onBindViewHolder sets the item's maximum, then ViewHolder.bind draws the title, price
 * and count and enables each button only when the count is not at its limit. A tap calls
 * addQuantity or minusQuantity. These change quantitySelected on the shared item object, report
 * (position, new quantity) to itemClickListener and call notifyItemChanged, so the row is bound
 * again with new button states.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAddonAmenityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.visible

class SelectAddonAmenitiesAdapter(val dataList: ArrayList<AddonAmenitiesSelectable>,
                                  val itemClickListener: (Int,Int)->Unit) :
    RecyclerView.Adapter<SelectAddonAmenitiesAdapter.ViewHolder>() {

    /**
     * Steps up by one only while below maxQuantity, so a tap at the limit changes nothing and
     * fires no callback.
     */
    fun addQuantity(position: Int) {
        val item = dataList[position]
        if (item.quantitySelected < item.maxQuantity) {
            item.quantitySelected += 1
            dataList[position] = item
             itemClickListener.invoke(position, item.quantitySelected)
            notifyItemChanged(position)

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Floors at 0, not at minQuantity; bind disables the minus button when the count equals
     * minQuantity.
     */
    fun minusQuantity(position: Int) {
        val item = dataList[position]
        if (item.quantitySelected > 0) {
            item.quantitySelected -= 1
            dataList[position] = item
             itemClickListener.invoke(position, item.quantitySelected)
            notifyItemChanged(position)
        }
    }

    /**
     * maxQuantity is recomputed on every bind: amenityQuantity when it is above 0, otherwise 1.
     * Example: a null amenityQuantity gives a max of 1, so after one plus tap from 0 the count is
     * 1 and the plus button turns disabled.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val qty = item.amenityQuantity

        if (qty != null && qty > 0) {
            item.maxQuantity = qty
        } else {
            item.maxQuantity = 1
        }
        holder.bind(item,this,position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemAddonAmenityBinding =
            ItemAddonAmenityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    class ViewHolder(val itemAddOnAmenityBinding: ItemAddonAmenityBinding) :
        RecyclerView.ViewHolder(itemAddOnAmenityBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: AddonAmenitiesSelectable, adapter: SelectAddonAmenitiesAdapter,position: Int) {
            itemAddOnAmenityBinding.executePendingBindings()
            // A recycled holder may still show a previous item's price, so the price view is
            // hidden first and shown again only when flatPrice is non-null.
            itemAddOnAmenityBinding.tvOther.gone()
            val quantitySelected= item.quantitySelected
            val price = item.flatPrice
            itemAddOnAmenityBinding.tvTitle.text = item.addonAmenityId?.addonAmenityTitle
            if (price!=null){
                // The price is shown with a dollar sign and rounded to 2 decimals through
                // MathUtil.
                itemAddOnAmenityBinding.tvOther.text = "$"+MathUtil.roundAndShowDouble(price.toDouble(), 2)

                itemAddOnAmenityBinding.tvOther.visible()
            }
            itemAddOnAmenityBinding.tvCount.text = "$quantitySelected".trim()

            // Buttons are disabled by exact equality with the limits, and a disabled button also
            // loses its click listener, so taps on it do nothing.
            if (item.quantitySelected == item.minQuantity) {
                itemAddOnAmenityBinding.iconMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_minus_disable
                    )
                )
                itemAddOnAmenityBinding.iconMinus.setOnClickListener(null)
            } else {
                itemAddOnAmenityBinding.iconMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_minus_enable
                    )
                )
                // The position is captured at bind time; notifyItemChanged rebinds the row, which
                // installs fresh listeners.
                itemAddOnAmenityBinding.iconMinus.setOnClickListener {
                    adapter.minusQuantity(position)
                }
            }

            if (item.quantitySelected == item.maxQuantity) {
                itemAddOnAmenityBinding.iconPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_plus_disable
                    )
                )

                itemAddOnAmenityBinding.iconPlus.setOnClickListener(null)

            } else {
                itemAddOnAmenityBinding.iconPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_plus_enable
                    )
                )

                itemAddOnAmenityBinding.iconPlus.setOnClickListener {
                    adapter.addQuantity(position)
                }
            }
        }
    }
}
