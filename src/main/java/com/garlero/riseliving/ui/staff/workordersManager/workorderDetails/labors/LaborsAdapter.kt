/*
 * RecyclerView adapter that shows each Labor of a RealmList in an ItemLaborBinding row. It reports
 * long presses to the caller's listener with the row view and its position.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemLaborBinding
import com.garlero.riseliving.models.common.workorders.Labor

import io.realm.RealmList

class LaborsAdapter(
    val context: Context?,
    val data: RealmList<Labor>,
    private val clickListener: (View, Int) -> Boolean
) : RecyclerView.Adapter<LaborsAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null element leaves the row unbound, but the row still gets the long-click listener
        // below.
        data[position]?.let {
            holder.bind(it)
        }

        // The position captured at bind time goes to the listener. Its Boolean return tells
        // Android whether the long click was consumed.
        holder.itemView.setOnLongClickListener {
            clickListener(holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLaborBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemLaborBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Labor) {
            binding.laborItem = item
            // Applies the new laborItem at once instead of on the next frame, so a recycled row
            // never shows the previous labor.
            binding.executePendingBindings()
        }
    }
}
