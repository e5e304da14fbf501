/*
 * Shows a list of associated properties by property name, with a check icon on the ones marked
 * selected. Each row is laid out with item_resident. Taps report the row's position to an optional
 * callback. The adapter only reads isSelected from the shared data list, so the caller changes
 * selection and then notifies the adapter.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.setVisible

class PropertiesAdapter(
    val data: List<AssociatedProperty>,
    private val clickListener: ((selectedPosition: Int) -> Unit)? = null
) : RecyclerView.Adapter<PropertiesAdapter.ViewHolder>() {

    override fun getItemCount(): Int  = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_resident, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resident: AssociatedProperty = data[position]
        holder.tvUserName?.text = resident.property?.name
        // The adapter never sets isSelected itself, so the icon updates only when the caller
        // changes the flag and rebinds.
        holder.ivDone?.setVisible(resident.isSelected)
        // When no listener was given, rows get no click handler at all.
        clickListener?.let { listener ->
            holder.itemView.setOnClickListener{
                // Reads the position at tap time rather than capturing the bound position, so the
                // index stays right after items move. It can be RecyclerView.NO_POSITION (-1) if
                // the holder is no longer bound.
                listener(holder.adapterPosition)
            }
        }
    }

    class ViewHolder(view: View ): RecyclerView.ViewHolder(view) {
        /**
         * The safe casts give null if the view is absent or of another type, and binding then
         * skips that field silently.
         */
        val tvUserName: TextView? = view.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = view.findViewById<View>(R.id.ivDone) as? ImageView
    }
}
