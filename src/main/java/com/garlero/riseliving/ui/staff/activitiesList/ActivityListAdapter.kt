/*
 * Binds each ActivityItem of a fixed list to an item_staff_activity row, filling in its title,
 * content and created time, and passes a row tap to the OnItemClickListener with the holder's
 * current adapter position.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.staff.activity.ActivityItem

/**
 * Rows of the staff activities list: title, text and creation time; a tap reports the row position.
 */
class ActivityListAdapter(
    val context: Context,
    val data: List<ActivityItem>,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ActivityListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are nullable, so a layout without one of these ids leaves that field unset
         * instead of failing.
         */
        val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        val tvDescription: TextView? = itemView.findViewById(R.id.tvDescription)
        val tvDate: TextView? = itemView.findViewById(R.id.tvDate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_staff_activity, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle?.text = item.title
        holder.tvDescription?.text = item.content
        holder.tvDate?.text = item.created
        // adapterPosition is read when the tap happens, not when the row is bound, so it follows
        // any moves made since binding; it can be RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener { onItemClickListener.onClick(holder.adapterPosition) }
    }
}
