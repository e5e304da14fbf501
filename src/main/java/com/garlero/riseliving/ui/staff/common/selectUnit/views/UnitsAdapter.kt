/*
 * Shows each UnitModel as a row with its unit number and selected state. When a click callback is
 * given, a tapped row reports its adapter position to it.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.models.staff.UnitModel

class UnitsAdapter(
    val data: List<UnitModel>,
    private val clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<UnitsAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemResidentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: UnitModel, clickListener: ((Int) -> Unit)?) {
            binding.title = item.unitNumber
            binding.isSelected = item.isSelected
            // With no listener, no click handler is attached to the row.
            clickListener?.let {
                binding.root.setOnClickListener {
                    clickListener.invoke(
                        adapterPosition
                    )
                }
            }
            // Applies title and isSelected at once, so a recycled row never briefly shows the
            // previous item's values.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(data[position], clickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemResidentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
