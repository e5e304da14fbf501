/*
 * Shows order history rows with a logo, a subtotal, fees and taxes, and a total.
 * onCreateViewHolder inflates the row, and ViewHolder finds its views and sets the fixed
 * colon-suffixed labels in init, so binding only writes per-item values. onBindViewHolder hands
 * the adapter itself to the image loader as its OnAssetsReloadListener, and a true value on
 * onSuccessListener rebinds every row. Each amount starts as "$0" and is replaced only when the
 * item has it.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models.OrderHistory
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.RoundedImageView
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class OrderHistoryAdapter constructor(
    var data: List<OrderHistory>,
    val context: Context
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>(), OnAssetsReloadListener {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A false value is ignored. A true value reruns onBindViewHolder for the bound rows, and that
     * requests each logo again with this adapter as listener.
     */
    override fun onSuccessListener(value: Boolean) {
        if(value){
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle?.text = item.name
        // Width and height come from the same dimen, so each logo is requested at a square size.
        ViewUtil.loadAndResizeImage(
            item.logoUrl,
            holder.ivImage,
            context,
            context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
            null,
            true,
            this
        )

        //initial values
        holder.tvSubTotal?.text = "\$0"
        holder.tvTax?.text = "\$0"
        holder.tvTotal?.text = "\$0"

        // A present amount overwrites the "$0" default, while a null one keeps it.
        // TransactionsAdapter differs here: its total is left empty when the amount is null.
        item.amountWithoutFees?.toFloat()?.let {
            holder.tvSubTotal?.let { textView ->
                textView.text = "\$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }
        }
        item.processingFees?.toFloat()?.let {
            holder.tvTax?.let { textView ->
                textView.text = "\$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }
        }

        item.chargeAmount?.toFloat()?.let {
            holder.tvTotal?.let { textView ->
                textView.text = "\$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_order_history, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: RoundedImageView? = itemView.findViewById<View>(R.id.ivImage) as? RoundedImageView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvSubTotal: TextView? = itemView.findViewById<View>(R.id.tvSubTotal) as? TextView
        val tvTax: TextView? = itemView.findViewById<View>(R.id.tvTax) as? TextView
        val tvTotal: TextView? = itemView.findViewById<View>(R.id.tvTotal) as? TextView

        /**
         * These labels do not depend on the item, so they are set once per holder rather than on
         * every bind. Their views are locals because only this block uses them.
         */
        init {
            val tvTotalLabel: TextView? = itemView.findViewById<View>(R.id.tvTotalLabel) as? TextView
            val tvSubTotalLabel: TextView? = itemView.findViewById<View>(R.id.tvSubTotalLabel) as? TextView
            val tvFeesAndTax: TextView? = itemView.findViewById<View>(R.id.tvFeesAndTax) as? TextView

            //set labels
            tvSubTotalLabel?.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_subtotal)
            tvFeesAndTax?.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_order_fee_and_taxes)
            tvTotalLabel?.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_total)
        }
    }

}
