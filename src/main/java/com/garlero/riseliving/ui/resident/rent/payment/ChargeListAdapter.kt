/*
 * Renders each unit charge as its outstanding balance, amount minus paid amount, next to its due
 * date reformatted in parentheses.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

class ChargeListAdapter(var data: List<ChargeForUnitItem>, val context: Context) :
    RecyclerView.Adapter<ChargeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_charge_payment, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The balance is set only when both amount and paidAmount exist. It is computed in Float
        // and shown rounded to two places, and otherwise a recycled row keeps its old text. For
        // example, amount 120.5 and paid 20 show the dollar label followed by 100.5 rounded to two
        // places.
        item.amount?.let { amount ->
            val total = amount.toFloat()
            item.paidAmount?.let { paidAmount ->
                val paid = paidAmount.toFloat()
                // Any failure while formatting is swallowed, and the price text stays unchanged.
                try {
                    holder.tvPrice?.text =
                        context?.resources?.getString(R.string.common_currency_dollar) +
                                MathUtil.roundAndShowDouble((total - paid).toDouble(), 2)
                } catch (e: Exception) {}

            }
        }

        item.dueDate?.let { dueDate ->
            try {
                // Due dates in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern are reformatted as month,
                // day and year inside parentheses. A parse failure leaves the old text.
                holder.tvDate?.text = "(" +
                        TimeUtil.convertFormatToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", dueDate) + ")"
            } catch (e: Exception) {}
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPrice: TextView? = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        var tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
    }
}
