/*
 * Lists Material items as data-bound rows in a RecyclerView, one row per entry of data. Rows are
 * inflated in onCreateViewHolder and filled by ViewHolder.bind from onBindViewHolder. Each row's
 * click goes to the caller's lambda with the view, the holder's adapter position at click time and
 * false.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEstimateMaterialBinding
import com.garlero.riseliving.models.common.workorders.Material

class EstimateMaterialAdapter(val context: Context?, val data: List<Material>, private val clickListener: (View, Int, Boolean) -> Boolean, ): RecyclerView.Adapter<EstimateMaterialAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEstimateMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The row count follows the list's size each time RecyclerView asks, so the caller must notify
     * the adapter after changing the list.
     */
    override fun getItemCount(): Int  = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], holder, clickListener)
    }

    /**
     * ViewHolder for [EstimateMaterialAdapter] class.
     */
    class ViewHolder (val binding: ItemEstimateMaterialBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Material, viewHolder: EstimateMaterialAdapter.ViewHolder, clickListener: (View, Int, Boolean) -> Boolean,) {
            binding.materialItem = item
            // Flushes the binding at once, so the recycled row shows this material before it is
            // laid out again.
            binding.executePendingBindings()
            // Reports clicks on the item together with its adapter position
            binding.clickListener = View.OnClickListener { view ->
                clickListener(view, viewHolder.adapterPosition, false)
            }
        }
    }
}
