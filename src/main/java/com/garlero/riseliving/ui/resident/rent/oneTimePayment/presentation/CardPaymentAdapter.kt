/*
 * Shows saved cards in a RecyclerView. Each row gets its CardItemUIState through data binding, a
 * logo chosen from the card type and a background color that marks selection. The adapter only
 * reads the replaceable data list. A tap passes the row's current position to the item's
 * setCardForPayment callback, so selection changes are handled outside the adapter and show only
 * once rows are rebound.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemCardsPaymentBinding
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.utils.CreditCardsUtil

class CardPaymentAdapter(
    var data: List<CardItemUIState>,
    val context: Context,
) : RecyclerView.Adapter<CardPaymentAdapter.CardPaymentViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CardPaymentViewHolder, position: Int) {
        // Uses the same index into data, so the list must stay in step with getItemCount.
        return holder.bind(position,data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPaymentViewHolder {
        val itemBinding = ItemCardsPaymentBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return CardPaymentViewHolder(itemBinding)
    }

    inner class CardPaymentViewHolder(val binding: ItemCardsPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int, data: CardItemUIState){
                // Hands the whole state object to the layout's binding variable, so the text
                // fields come from the layout rather than from code here.
                binding.cardUiState = data

                // Both branches set a color because recycled views otherwise keep the previous
                // card's background. Unlike the bank adapter, the color is resolved from the row's
                // own context.
                if (data.isSelected) {
                    binding.layout.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.searchViewBackground
                        )
                    )
                } else if (!data.isSelected) {
                    binding.layout.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.defaultThemeColor
                        )
                    )
                }
                // CreditCardsUtil maps cardLogoType to a drawable resource that replaces any logo
                // left over from recycling.
                binding.ivCardLogo.setImageResource(
                    CreditCardsUtil.getLogo(data.cardLogoType)
                )

                binding.layout.setOnClickListener {
                    // Takes bindingAdapterPosition when the click happens, so the reported index
                    // matches the row's current place in the list.
                    data.setCardForPayment(bindingAdapterPosition)
                }

            }

    }

}
