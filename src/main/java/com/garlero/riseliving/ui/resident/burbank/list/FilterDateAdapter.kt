/*
 * Shows a row of selectable filter labels, giving each one a selected or unselected background
 * from its FilterItem flag and setting every item to an equal share of the RecyclerView's width.
 * The RecyclerView reference is captured on attach, so binding depends on attachment happening
 * first.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate

class FilterDateAdapter(
    val data: ArrayList<FilterItem>,
    val context: Context
) :
    RecyclerView.Adapter<FilterDateAdapter.ViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView; because it is lateinit, reading it before attachment
     * throws.
     */
    lateinit var mRecyclerView: RecyclerView

    override fun getItemCount(): Int = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName?.text = data[position].value
        if (data[position].isSelected == true) {
            holder.tvName?.background =
                ContextCompat.getDrawable(context, R.drawable.button_filter_day_selected)
        }else{
            holder.tvName?.background =
                ContextCompat.getDrawable(context, R.drawable.button_filter_day)
        }
        // Items share the RecyclerView's width equally
        val itemSize = (mRecyclerView.width) / data.size

        // For example, a width of 1080 px with 7 items gives 154 px each, and integer division
        // drops the 2 px remainder.
        holder.itemView.layoutParams.width = itemSize

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_filter_fit_health_club, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Safe casts leave these null if the view is missing or of another type, which binding
        // tolerates through the ?. calls.
        val tvName = itemView.findViewById<View>(R.id.tvName) as? TextView
        val layout = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
    }
}
