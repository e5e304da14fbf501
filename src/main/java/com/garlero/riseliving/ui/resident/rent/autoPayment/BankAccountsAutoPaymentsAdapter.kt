/*
 * Shows each BankAccounts item as a RecyclerView row with a masked account number.
 * onCreateViewHolder inflates the row and ViewHolder finds its views once. onBindViewHolder then
 * colours the row from the item's isSelected flag and sets the dividers from the row's position.
 * The adapter keeps no selection of its own, so the highlight depends only on the flags in data.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts

class BankAccountsAutoPaymentsAdapter(
    var data: List<BankAccounts>,
    val context: Context
) : RecyclerView.Adapter<BankAccountsAutoPaymentsAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bank = data[position]
        // Eight asterisks go before the stored value, so an accountNumber of 1234 shows as
        // ********1234.
        holder.tvAccountNumber?.text = "********" + bank.accountNumber
        if (data[position].isSelected){
            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.searchViewBackground))
        }
        else if (!data[position].isSelected){
            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))
        }
        // Reset to the middle-row look first, because a recycled holder may still carry another
        // position's first- or last-row dividers.
        holder.ivTopDivider?.invisible()
        holder.ivBottomDivider?.invisible()
        holder.divider?.visible()

        if (position == 0){
            holder.ivTopDivider?.visible()

        } else if(position == data.size - 1){
            holder.ivBottomDivider?.visible()
            holder.divider?.gone()
        }

        // A single row only takes the position 0 branch, so this also gives it the bottom divider
        // and hides the middle one. With three rows, row 0 shows top plus middle, row 1 only
        // middle, and row 2 bottom with middle gone.
        if (data.size == 1){
            holder.ivBottomDivider?.visible()
            holder.divider?.gone()
        }
    }


    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val tvAccountNumber: TextView? = view.findViewById<View>(R.id.tvAccountNumber) as? TextView
        val layout: ConstraintLayout? = view.findViewById<View>(R.id.layout) as? ConstraintLayout
        var ivBottomDivider: View? = view.findViewById(R.id.ivBottomDivider)
        var ivTopDivider: View? = view.findViewById(R.id.ivTopDivider)
        var divider: View? = view.findViewById(R.id.divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bank_accounts_auto_payments, false))
    }
}
