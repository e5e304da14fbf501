/*
 * Shows ledger entries as rows with a formatted date, a description, and the amount in either the
 * payments or the charges column. The amount's column depends on the entry type, and the other
 * column gets the shared "not applicable" string. The adapter keeps no copy of its items:
 * getItemCount and onBindViewHolder read `data` when called. LedgersFragment passes its own
 * mutable list, so rows change only after that fragment calls notifyDataSetChanged.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemLedgerBinding
import com.garlero.riseliving.models.resident.payments.LedgersItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil

class LedgersAdapter(val context: Context,
                     var data: List<LedgersItem>,
                     val dbHelper: DBHelper) :
    RecyclerView.Adapter<LedgersAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val context: Context, val binding: ItemLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so the three texts are blanked first. Without this, a row with no
         * date or an unknown type would keep the previous item's values.
         */
        fun bind(item: LedgersItem) {
            binding.tvDate.text = ""
            binding.tvPayments.text = ""
            binding.tvCharges.text = ""
            item.getDate()?.let {
                // Parses the UTC timestamp pattern and rewrites it as abbreviated month, day and
                // year; a null date leaves the blank.
                binding.tvDate.text = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it
                )
            }
            binding.tvDescription.text = BaseUtil.getPaymentDescription(context, item.getNotes())
            // A type other than "payment" or "charge" leaves both amount columns blank.
            when (item.getType()) {
                "payment" -> {
                    try {
                        // toFloat throws on a non-numeric amount and the catch leaves this text
                        // blank. Otherwise it is "$", the sign from showSign, then the amount
                        // rounded to 2 decimals.
                        item.getAmount()?.toFloat()?.let { payment ->
                            binding.tvPayments.text = "\$${MathUtil.showSign(payment)}${MathUtil.roundAndShowDouble(payment.toDouble(), 2)}"
                        }
                    } catch (e: Exception) {
                        // Amount is left as is when it can't be formatted
                    }
                    // Set after the try, so it shows even when the amount is null or fails to
                    // parse.
                    binding.tvCharges.text = context.getString(R.string.common_na)
                }
                "charge" -> {
                    // Mirrors the payment branch, with the columns swapped.
                    try {
                        item.getAmount()?.toFloat()?.let { charges ->
                            binding.tvCharges.text = "\$${MathUtil.showSign(charges)}${MathUtil.roundAndShowDouble(charges.toDouble(), 2)}"
                        }
                    } catch (e: Exception) {
                        // Amount is left as is when it can't be formatted
                    }
                    binding.tvPayments.text = context.getString(R.string.common_na)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes `data` directly, so `data` must not shrink without a notify.
        val item = data[position]

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The adapter's context goes to the holder for string lookups, while inflation uses the
        // parent's context.
        return ViewHolder(context, ItemLedgerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
