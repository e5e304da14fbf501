/*
 * Shows a list of BankAccount records as swipeable rows and passes row taps to one Listener.
 * onCreateViewHolder inflates item_bank_account, ViewHolder looks up each child view once by id,
 * and onBindViewHolder fills those views from data[position]. Which default-source controls appear
 * depends on the gateway, the default flag and isChoice. Until setListener is called, mListener is
 * null and taps do nothing.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.utils.SwipeRevealLayout
import com.garlero.riseliving.visible

/**
 * When isChoice is true, non-default rows hide the set-as-default button and their default area is
 * made shorter.
 */
class BankAccountAdapter(var data: List<BankAccount>, val context: Context, private val isChoice: Boolean) :
        RecyclerView.Adapter<BankAccountAdapter.ViewHolder>() {

    interface Listener{
        fun onClickDelete(position: Int)
        fun onClickItem(position: Int)
        fun onClickDefault(position: Int)
    }

    var mListener: Listener? = null
    fun setListener(listener: Listener){
        val irs = listener
        mListener = irs
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        // Only the last four digits are shown after eight asterisks, so "1234" displays as
        // "********1234".
        holder.tvAccountNumber?.text = "********" + data.accountLastFourNumber
        holder.tvBankName?.text = data.bankName
        holder.tvCurrency?.text = data.currency
        holder.tvRouting?.text = data.routingNumber
        holder.tvStatus?.text = data.status
        // Dwolla accounts have no default-source controls
        if (data.gatewayName.equals("dwolla")) {
            // The dimension is converted to pixels by truncation, so 10.7 becomes 10.
            holder.titleView?.setPadding(0,context.resources.getDimension(R.dimen.dimen_10dp).toInt(),0,0)
            holder.tvDefault?.gone()
            holder.btnDefault?.gone()
            holder.layoutDefault?.gone()
        } else {
            holder.layoutDefault?.visible()
            // Comparing with true makes a null flag count as not default.
            if (data.isDefaultSource == true) {
                holder.tvDefault?.visible()
                holder.btnDefault?.gone()
                // The default row and every non-choice row use height_item_default50, while
                // choice-mode non-default rows use padding16.
                holder.layoutDefault?.layoutParams?.height = context.resources.getDimensionPixelSize(R.dimen.height_item_default50)
            } else {
                if (!isChoice) {
                    holder.layoutDefault?.layoutParams?.height = context.resources.getDimensionPixelSize(R.dimen.height_item_default50)
                    holder.btnDefault?.visible()
                } else {
                    holder.layoutDefault?.layoutParams?.height = context.resources.getDimensionPixelSize(R.dimen.padding16)
                    holder.btnDefault?.gone()
                }
                holder.tvDefault?.gone()
            }
            // The click reports the position captured when the row was bound.
            holder.btnDefault?.setOnClickListener {
                mListener?.onClickDefault(position)
            }
        }
        // Recycled views may still be swiped open from an earlier account, so each bind closes the
        // row.
        holder.swipeLayout?.close(true)
        holder.tvDelete?.setOnClickListener {
            // The row closes before the delete is reported, so it is not left open when the list
            // changes.
            holder.swipeLayout?.close(true)
            mListener?.onClickDelete(position)
        }
        holder.layout?.setOnClickListener {
            mListener?.onClickItem(position)
        }
        // Each bind fades the row in from transparent to opaque over 500 ms, and this includes
        // rebinds while scrolling.
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500
        holder.itemView.startAnimation(animation)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bank_account, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The as? casts yield null when an id is missing or has a different view type, which is
         * why binding uses ?. throughout.
         */
        val tvAccountNumber = itemView.findViewById<View>(R.id.tvAccountNumber) as? TextView
        val titleView = itemView.findViewById<View>(R.id.titleView) as? LinearLayout
        val tvBankName = itemView.findViewById<View>(R.id.tvBankName) as? TextView
        val tvCurrency = itemView.findViewById<View>(R.id.tvCurrency) as? TextView
        val tvRouting = itemView.findViewById<View>(R.id.tvRouting) as? TextView
        val tvStatus = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val tvDelete = itemView.findViewById<View>(R.id.tvDelete) as? TextView
        val swipeLayout = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeRevealLayout
        val layout = itemView.findViewById<View>(R.id.layout) as? FrameLayout
        val tvDefault = itemView.findViewById<View>(R.id.tvDefault) as? TextView
        val btnDefault = itemView.findViewById<View>(R.id.btnSetAsDefault) as? TextView
        val layoutDefault = itemView.findViewById<View>(R.id.layoutDefault) as? LinearLayout
    }
}
