/*
 * Shows one row per ChargeGroupItem, with the group name and a nested vertical list of its charges
 * rendered by ChargeListAdapter. The outer list owns the data, and each bind hands one group's
 * list to a new inner adapter.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class ChargeGroupListAdapter(var data: List<ChargeGroupItem>, val context: Context) :
    RecyclerView.Adapter<ChargeGroupListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_charge_group_payment, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName?.text = item.name

        // A fresh inner adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous group's charges.
        val adapter = ChargeListAdapter(item.list, context)
        val manager = WrapContentLinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        holder.rvData?.adapter = adapter
        holder.rvData?.layoutManager = manager
        // Nested scrolling is turned off so the inner list moves with the outer one instead of
        // scrolling on its own.
        holder.rvData?.isNestedScrollingEnabled = false

    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are found with safe casts and become null if missing; binds then skip them.
         */
        var tvName: TextView? = itemView.findViewById<View>(R.id.tvName) as? TextView
        var rvData: RecyclerView? =
            itemView.findViewById<View>(R.id.rvData) as? RecyclerView
    }
}
