/*
 * Adapts a list of RentableItems to checkbox rows through data binding and reports each checkbox
 * change, with the row's position, to an optional CheckChangedListener. The list may be null,
 * which shows as an empty list.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.RentableListItemBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.CheckChangedListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

class RentableItemAdapter(data: List<RentableItems>?) :
    RecyclerView.Adapter<RentableItemAdapter.ViewHolder>() {
    var data = data
    var checkChangedListener: CheckChangedListener? = null
    override fun getItemCount(): Int {
        return this.data?.size ?: 0
    }

    fun setListener(listener: CheckChangedListener) {
        checkChangedListener = listener
    }

    /**
     * Nothing is bound when data is null; getItemCount reports zero in that case.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.let {
            holder.bind(it[position],holder.adapterPosition,checkChangedListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflate this data binding layout
        val binding = RentableListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: RentableListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RentableItems,position: Int,listener: CheckChangedListener?) {
            binding.itemPosition = position
            binding.rentableItems = item
            // Requests the binding to be evaluated immediately
            binding.executePendingBindings()
            // The old listener is removed before isChecked is set, so restoring a recycled row's
            // state does not report a change against the position of the item it showed before.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = item.isSelected
            // Passes on the new checked state with the position captured at bind time. The item's
            // isSelected flag is not updated here.
            binding.checkbox.setOnCheckedChangeListener { compoundButton, checked ->
                listener?.onCheckChanged(position,checked)
            }
        }
    }
}
