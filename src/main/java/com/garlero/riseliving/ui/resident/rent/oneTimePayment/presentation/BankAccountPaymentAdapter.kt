/*
 * Shows bank account entries in a RecyclerView, each row displaying its account number and a
 * background color that marks whether it is selected. The adapter only reads the replaceable data
 * list. A tap passes the row's current position to the item's own setBankAccountForPayment
 * callback, so selection changes are handled outside the adapter and appear only after the rows
 * are rebound.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemBankAccountPaymentBinding
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState

class BankAccountPaymentAdapter(
    var data: List<BankAccountItemUIState>,
    val context: Context,
) :
    RecyclerView.Adapter<BankAccountPaymentAdapter.BankAccountPaymentViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BankAccountPaymentViewHolder, position: Int) {
        // Binds the item at the same index, so data must keep matching the size reported by
        // getItemCount.
        return holder.bind(position, data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BankAccountPaymentViewHolder {
        val itemBinding = ItemBankAccountPaymentBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return BankAccountPaymentViewHolder(itemBinding)
    }

    inner class BankAccountPaymentViewHolder(val binding: ItemBankAccountPaymentBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: BankAccountItemUIState) {
            binding.tvAccountNumber.text = data.bankAccountNumber
            // Both colors are set on every bind because recycled row views otherwise keep the
            // previous item's background.
            if (data.isSelected) {
                binding.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.searchViewBackground))
            } else if (!data.isSelected) {
                binding.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))
            }
            binding.layout.setOnClickListener {
                // Reads bindingAdapterPosition when the click happens rather than the bound
                // position, so the index stays current if rows have shifted since binding.
                data.setBankAccountForPayment(bindingAdapterPosition)
            }

        }

    }
}
