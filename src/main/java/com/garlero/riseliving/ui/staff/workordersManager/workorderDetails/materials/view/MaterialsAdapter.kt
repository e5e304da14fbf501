package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemMaterialBinding
import com.garlero.riseliving.models.common.workorders.Material

import io.realm.RealmList

/**
 * Adapter class for maintain material list.
 * @param context context
 * @param data materials list
 * @param clickListener long click listener, called with the item view and its position
 */
class MaterialsAdapter(
    val context: Context,
    val data: RealmList<Material>,
    private val clickListener: (View, Int) -> Boolean
) :
    RecyclerView.Adapter<MaterialsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry skips binding, so a recycled holder keeps showing what it last held.
        data[position]?.let { holder.bind(it) }
        holder.itemView.setOnLongClickListener {
            // Position is read at click time, not captured at bind, so it follows later moves; it
            // can be NO_POSITION (-1) once the item is removed.
            clickListener(holder.itemView, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * View Holder class
     */
    class ViewHolder(val binding: ItemMaterialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind data
         */
        fun bind(item: Material) {
            binding.materialItem = item
            // Applies the binding now rather than next frame, so a recycled row never draws the
            // previous material.
            binding.executePendingBindings()
        }
    }
}
