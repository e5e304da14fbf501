/*
 * Lists filter amenities, each row with a checkbox set from the item's isSelected flag during
 * binding. A tap on a row whose item has an id sends the row's position and that id to the
 * listener. updateItem changes one item's flag and redraws only that row, which binds again and
 * updates the checkbox.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.AmenityFilterListItemBinding
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem

class AmenityFilterAdapter(
    var dataList: ArrayList<FilterAmenityItem>,
    var clickListener: OnFilterListItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val amenityFilterItem = dataList[position]
        (holder as ViewHolder).bind(amenityFilterItem)
        holder.itemView.setOnClickListener {
            // Items with a null id ignore taps. The id comes from the item bound here, but the
            // position is read when the tap happens.
            amenityFilterItem.id?.let { id ->
                clickListener.onItemClick(
                    (holder).adapterPosition, id
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AmenityFilterListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * pos must be a valid index into dataList, or the lookup throws; the item is changed in place,
     * and the assignment stores the same object back.
     */
    fun updateItem(pos: Int, isSelected: Boolean) {
        val amenityFilterItem = dataList[pos]
        amenityFilterItem.isSelected = isSelected
        dataList[pos] = amenityFilterItem
        notifyItemChanged(pos)
    }


    class ViewHolder(private val listItemAmenityBinding: AmenityFilterListItemBinding) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        fun bind(amenityItem: FilterAmenityItem) {
            listItemAmenityBinding.amenityItem = amenityItem
            listItemAmenityBinding.executePendingBindings()
            // The checkbox is set after the pending bindings run, so it ends up showing the item's
            // current isSelected flag.
            listItemAmenityBinding.cbSelect.isChecked = amenityItem.isSelected
        }
    }

}
