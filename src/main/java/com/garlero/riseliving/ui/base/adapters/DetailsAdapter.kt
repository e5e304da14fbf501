/*
 * Turns a list of Detail items into rows of the order-history detail layout. Each row shows a
 * title and description, can swap the description for a localized payment label with an icon, and
 * is styled either as a clickable link or as a plain row. The ViewHolder looks up its views once
 * with safe casts. onBindViewHolder sets every visibility, background and click listener in both
 * branches, so a recycled row keeps nothing from the item it showed before.
 */
package com.garlero.riseliving.ui.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.Detail
import com.garlero.riseliving.visible

class DetailsAdapter(var data: List<Detail>, val context: Context) : RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A safe cast gives null if the layout lacks the id or holds another view type, and every
         * use goes through ?., so binding just skips that view.
         */
        val mainLayout = itemView.findViewById<View>(R.id.mainLayout) as? ConstraintLayout
        val tvTitle = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val ivPaymentType = itemView.findViewById<View>(R.id.ivPaymentType) as? ImageView
        val ivArrow = itemView.findViewById<View>(R.id.ivArrow) as? ImageView
    }

    override fun getItemCount() = data.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        holder.tvTitle?.text = currentItem.title
        holder.tvDescription?.text = currentItem.description

        // Any value other than true goes to else and hides the payment icon.
        when (currentItem.isPaymentType) {
            true -> {
                holder.ivPaymentType?.visible()
                holder.tvDescription?.text =
                    when (currentItem.description == "bank_account") {
                        true -> {
                            holder.ivPaymentType?.setImageResource(R.drawable.ic_bank_account)
                            context.getString(R.string.common_bank_account)
                        }
                        false -> {
                            holder.ivPaymentType?.setImageResource(R.drawable.ic_credit_card)
                            context.getString(R.string.common_card)
                        }
                    }
            }
            else -> holder.ivPaymentType?.gone()
        }

        when (currentItem.isLink) {
            true -> {
                holder.mainLayout?.setBackgroundResource(R.drawable.white_rectangle_with_state)
                holder.ivArrow?.visible()
                holder.itemView.setOnClickListener(currentItem.onClickListener)
            }
            false -> {
                holder.mainLayout?.setBackgroundResource(R.color.lightBackground)
                holder.ivArrow?.gone()

                // This clear is needed because a recycled view may still hold the listener of an
                // earlier link row.
                holder.itemView.setOnClickListener(null)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_detail_order_history, false))
    }
}
