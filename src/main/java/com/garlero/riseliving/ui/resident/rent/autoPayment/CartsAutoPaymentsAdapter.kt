/*
 * Shows each Card as a RecyclerView row with its type, number and a logo. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up each view once. onBindViewHolder reads data at
 * the position, colours the row by isSelected, sets the top, bottom and middle dividers by where
 * the row sits, and picks the logo from the card type. Which card is highlighted follows only the
 * isSelected flags in data, since the adapter holds no selection state.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.utils.CreditCardsUtil

class CartsAutoPaymentsAdapter(
    var data: List<Card>,
    val context: Context
) : RecyclerView.Adapter<CartsAutoPaymentsAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = data[position]
        // The number is shown exactly as stored, after the type and a single space.
        holder.tvCartNumber?.text = card.type + " " + card.number
        // Both outcomes set a colour, so a recycled row never keeps the previous item's highlight.
        if (data[position].isSelected){
            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.searchViewBackground))
        }
        else if (!data[position].isSelected){
            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))
        }
        // Dividers are reset on every bind because holders are reused across positions.
        holder.ivTopDivider?.invisible()
        holder.ivBottomDivider?.invisible()
        holder.divider?.visible()

        if (position == 0){
            holder.ivTopDivider?.visible()

        } else if(position == data.size - 1){
            holder.ivBottomDivider?.visible()
            holder.divider?.gone()
        }

        // A one-item list only hits the position 0 branch, so the last-row dividers are added
        // here.
        if (data.size == 1){
            holder.ivBottomDivider?.visible()
            holder.divider?.gone()
        }

        // The logo resource comes from CreditCardsUtil.getLogo, keyed by the same type string
        // shown in the text.
        holder.ivCardLogo?.setImageResource(CreditCardsUtil.getLogo(card.type))
    }


    /**
     * A missing id or a view of another type leaves its field null, and the safe calls in binding
     * then skip it.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val tvCartNumber: TextView? = view.findViewById<View>(R.id.tvCartNumber) as? TextView
        val layout: ConstraintLayout? = view.findViewById<View>(R.id.layout) as? ConstraintLayout
        var ivBottomDivider: View? = view.findViewById(R.id.ivBottomDivider)
        var ivTopDivider: View? = view.findViewById(R.id.ivTopDivider)
        var divider: View? = view.findViewById(R.id.divider)
        var ivCardLogo: ImageView? = view.findViewById<View>(R.id.ivCardLogo) as? ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_carts_auto_payments, false))
    }
}
