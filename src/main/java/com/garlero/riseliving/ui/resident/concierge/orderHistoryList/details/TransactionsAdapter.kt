/*
 * Renders payment transactions as RecyclerView rows, each showing a descriptor, a formatted
 * creation time, a payment-method icon and label, a status and a total. onCreateViewHolder
 * inflates the row, and ViewHolder looks up its views once. onBindViewHolder then fills them from
 * data by position. Because data is a var read on every bind, replacing it only shows on screen
 * once the adapter is notified.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

class TransactionsAdapter(
    var data: List<TransactionHistoryItem>,
    val context: Context
) : RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle?.text = item.statementDescriptor
        // The device's 24-hour setting only picks the output pattern, and both branches parse the
        // same UTC timestamp pattern. For an hour of 14, HH:mm gives "14:07" and hh:mm a gives
        // "02:07 PM".
        holder.tvDate?.text = if (DateFormat.is24HourFormat(context)) {
            TimeUtil.convertFormatToFormatWithUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMMM d, yyyy 'at' HH:mm",
                item.created
            )
        } else {
            TimeUtil.convertFormatToFormatWithUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMMM d, yyyy 'at' hh:mm a",
                item.created
            )
        }
        // Only the exact value "bank_account" gets the bank icon and label, and any other value,
        // null included, falls to card. The icon is set inside each branch because the branch's
        // value is the label text.
        holder.tvPaymentType?.text = if (item.sourceType == "bank_account") {
            holder.ivPaymentType?.setImageResource(R.drawable.ic_bank_account)
            context.getString(R.string.common_bank_account)
        } else {
            holder.ivPaymentType?.setImageResource(R.drawable.ic_credit_card)
            context.getString(R.string.common_card)
        }
        // Any status other than "completed" or "pending", null included, is shown as declined.
        holder.tvStatus?.text = when (item.transactionStatus) {
            "completed" -> context.getString(R.string.common_completed)
            "pending" -> context.getString(R.string.common_pending)

            else -> {
                context.getString(R.string.common_declined)
            }
        }
        // The amount is converted to Float before rounding to two places. When it is null, tvTotal
        // is left empty.
        holder.tvTotal?.text = ""
        // Clearing the text first matters because holders are recycled: without it, a row with no
        // amount would keep the total of the row bound there before.
        item.chargeAmount?.toFloat()?.let {
            holder.tvTotal?.let { textView ->
                textView.text = "\$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_transaction_order_history, false))
    }

    /**
     * Safe casts leave a field null when its id is missing or the view has another type, and the
     * ?. calls in onBindViewHolder then skip that view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val tvPaymentType: TextView? = itemView.findViewById<View>(R.id.tvPaymentType) as? TextView
        val ivPaymentType: ImageView? = itemView.findViewById<View>(R.id.ivPaymentType) as? ImageView
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val tvTotal: TextView? = itemView.findViewById<View>(R.id.tvTotal) as? TextView
    }

}
