/*
 * Binds each Assignments to a data-bound row and reports taps on the row's request button, with
 * the row's position, to the listener supplied by the owner.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.CabListItemBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments

class CabSelectionItemAdapter(
    var data: List<Assignments>?,
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<CabSelectionItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CabListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data?.get(position)
        item?.let {
            // The position is captured in the click closure at bind time, so a click reports the
            // index the row had when it was last bound.
            holder.bind(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called with a position in that
        // case.
        return data?.size ?: 0
    }

    class ViewHolder(
        private val binding: CabListItemBinding,
        private val listener: OnItemClickListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(assignmentsItem: Assignments, position: Int) {
            binding.assignmentsItem = assignmentsItem
            // Applying the binding immediately, rather than on the next frame, keeps a recycled
            // row from briefly showing the previous item.
            binding.executePendingBindings()

            binding.requestButton.setOnClickListener {
                listener.onClick(position)
            }
        }
    }
}
