/*
 * Binds transaction history records to RecyclerView rows showing payment method, date,
 * description, transaction number, amount paid, processing fee, status and any gateway error.
 * ViewHolder looks up each row's views once, and onBindViewHolder fills them from the item at a
 * position. Because rows are recycled, the bind clears or resets the date, fee, error panel and
 * status colour before filling them. updateData grows the list that getItemCount and
 * onBindViewHolder read.
 */
package com.garlero.riseliving.ui.resident.rent.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.models.resident.payments.TransactionStatusData
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible

class HistoryAdapter(
    var data: List<TransactionHistoryItem>,
    val context: Context
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Each view is cast with as?, so a layout without a given id leaves that field null, and every
     * later use goes through a safe call that then skips it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvStatus: TextView? = null
        var tvDescription: TextView? = null
        var tvDescriptionError: TextView? = null
        var tvPrice: TextView? = null
        var llErrorDescription: LinearLayout? = null
        var tvTransaction: TextView? = null
        var tvProcessingFee: TextView? = null
        var tvPaymentBy: TextView? = null
        var tvPaymentDate: TextView? = null

        init {
            tvStatus = itemView.findViewById<View>(R.id.tvStatus) as? TextView
            tvDescription = itemView.findViewById<View>(R.id.tvDescription) as? TextView
            tvDescriptionError = itemView.findViewById<View>(R.id.tvDescriptionError) as? TextView
            tvPrice = itemView.findViewById<View>(R.id.tvPrice) as? TextView
            llErrorDescription = itemView.findViewById<View>(R.id.llErrorDescription) as? LinearLayout
            tvTransaction = itemView.findViewById<View>(R.id.tvTransaction) as? TextView
            tvProcessingFee = itemView.findViewById<View>(R.id.tvProcessingFee) as? TextView
            tvPaymentBy = itemView.findViewById<View>(R.id.tvPaymentBy) as? TextView
            tvPaymentDate = itemView.findViewById<View>(R.id.tvPaymentDate) as? TextView
        }

        /**
         * This initializer runs after the init block above because Kotlin runs them in declaration
         * order. tvStatus is therefore already found when the layout's original colours are
         * captured. Declared above init, it would always be null, and tinted rows could never be
         * restored.
         */
        val tvStatusDefaultColors: ColorStateList? = tvStatus?.textColors
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = data[position]

        val sourceType = item.sourceType
        // Only "card" and "bank_account" map to labels. Any other value, null included, shows
        // empty text.
        if (sourceType == "card") {
            viewHolder.tvPaymentBy?.text = context.resources.getString(R.string.common_card)
        } else if (sourceType == "bank_account") {
            viewHolder.tvPaymentBy?.text = context.resources.getString(R.string.payments_bank)
        } else {
            viewHolder.tvPaymentBy?.text = ""
        }
        // This is cleared first so a recycled row with a null created value does not keep the
        // previous row's date.
        viewHolder.tvPaymentDate?.text = ""
        item.created?.let {
            // Converts a timestamp with millisecond precision and a literal Z to a short month,
            // day and year form.
            viewHolder.tvPaymentDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it)
        }
        viewHolder.tvDescription?.text = BaseUtil.getPaymentDescription(context, item.notes)
        viewHolder.tvTransaction?.text = item.transactionNo

        // A null totalPaidAmount gives empty text. Any exception from conversion or formatting is
        // swallowed so the rest of the row still binds.
        try {
            viewHolder.tvPrice?.text =
                item.totalPaidAmount?.toDouble()?.let { "$" + MathUtil.roundAndShowDouble(it, 2) } ?: ""
        } catch (ignored: Exception) {
        }

        // This is cleared first so a recycled row keeps no stale fee when either amount is null.
        viewHolder.tvProcessingFee?.text = ""
        // The fee is the amount paid minus the charge. For example, 1030 paid on a 1000 charge
        // passes 30.0 to roundAndShowDouble with 2 places. The subtraction is done in Float.
        if (item.totalPaidAmount != null && item.chargeAmount != null) {
            val totalPaidAmt: Float = item.totalPaidAmount!!.toFloat()
            val chargeAmt: Float = item.chargeAmount!!.toFloat()

            try {
                viewHolder.tvProcessingFee?.text = "$" + MathUtil.roundAndShowDouble((totalPaidAmt - chargeAmt).toDouble(), 2)
            } catch (ignored: Exception) {
            }
        }

        // The error panel starts hidden on every bind and is shown again only when the item has a
        // gatewayError.
        viewHolder.llErrorDescription?.gone()

        // Known statuses are shown localized, any other status as it comes
        viewHolder.tvStatus?.text = item.transactionStatusData?.status?.let {
            // A null status makes the whole expression null, which sets the status text to null.
            when (it) {
                "Pending" -> context.resources.getString(R.string.common_pending)
                "Failed" -> context.resources.getString(R.string.common_failed)
                "Completed" -> context.resources.getString(R.string.common_completed)
                "Refunded" -> context.resources.getString(R.string.payment_refunded)
                "Refund Failed" -> context.resources.getString(R.string.payment_refund_failed)
                "Refund Pending" -> context.resources.getString(R.string.payment_refund_pending)
                "Disputed" -> context.resources.getString(R.string.payment_disputed)
                "Dispute Initiated" -> context.resources.getString(R.string.payment_dispute_initiated)
                "Dispute Won" -> context.resources.getString(R.string.payment_dispute_won)
                "Dispute Lost" -> context.resources.getString(R.string.payment_dispute_lost)
                "Dispute Warning Closed" -> context.resources.getString(R.string.payment_dispute_warning_closed)
                else -> it
            }
        }

        // Color.parseColor throws IllegalArgumentException for a code it cannot parse. The catch
        // leaves the status text in its default colour instead of failing the bind.
        viewHolder.tvStatusDefaultColors?.let { viewHolder.tvStatus?.setTextColor(it) }
        try {
            // A null colourCode leaves the default colours restored just above.
            item.transactionStatusData?.colourCode?.let {
                viewHolder.tvStatus?.setTextColor(ColorStateList.valueOf(Color.parseColor(it)))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // tvDescriptionError is written only here. Rows without an error keep their old text, but
        // it stays hidden inside the panel.
        item.gatewayError?.let {
            viewHolder.tvDescriptionError?.text = it
            viewHolder.llErrorDescription?.visible()
        }
    }

    /**
     * This reads data on each call, so rows appended by updateData are counted.
     */
    override fun getItemCount(): Int = data.size

    /**
     * Appends a loaded page. The list is the one the screen shares with this adapter, so the
     * screen sees the new rows too.
     */
    fun updateData(newData: List<TransactionHistoryItem>) {
        (data as? MutableList<TransactionHistoryItem>)?.addAll(newData) ?: run { data = data + newData }
    }

    /**
     * The view type argument is ignored, and every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(viewGroup.inflate(R.layout.item_history_payment_2, false))
    }
}
