/*
 * Shows reservation status filter rows from a list of ReservationStatusModel, each with a checkbox
 * that mirrors the model's isSelected flag. A tap on a row passes the row's position and id list
 * to the listener, and the owner calls updateItem to change the flag and redraw that row.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.StatusFilterListItemBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel

class StatusFilterAdapter (
    var dataList: ArrayList<ReservationStatusModel>,
    var clickListener: OnStatusFilterListItemClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The holder is cast to ViewHolder, which holds because onCreateViewHolder only ever creates
     * that type. A tap reports the holder's current adapter position and the row's idList, or an
     * empty list when idList is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isStatusModel = dataList[position]
        (holder as ViewHolder).bind(isStatusModel)
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(holder.adapterPosition, isStatusModel.idList ?: arrayListOf())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(StatusFilterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Mutates the model object in place and redraws only that row through notifyItemChanged, which
     * makes onBindViewHolder run bind again.
     */
    fun updateItem(index: Int, isSelected: Boolean) {

        val statusModel = dataList[index]
        statusModel.isSelected = isSelected

        dataList[index] = statusModel

        notifyItemChanged(index)
    }

    class ViewHolder(val listItemStatusBinding: StatusFilterListItemBinding) : RecyclerView.ViewHolder(listItemStatusBinding.root) {

        fun bind(isStatusModel: ReservationStatusModel) {
            listItemStatusBinding.statusModel = isStatusModel
            listItemStatusBinding.executePendingBindings()
            // Set after executePendingBindings, so this is the last write to the checkbox in bind
            // and the checkbox shows the model's isSelected.
            listItemStatusBinding.cbSelect.isChecked = isStatusModel.isSelected
        }
    }
}
