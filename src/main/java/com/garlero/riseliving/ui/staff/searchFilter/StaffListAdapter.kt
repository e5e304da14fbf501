/*
 * Lists Staff entries in a RecyclerView with a selection tick on each row. After
 * setAssignmentGroupExist(true), headers inside rows mark where the assignment-group section and
 * the individual-staff section start. getItemViewType picks each row's type from its own flags and
 * its predecessor's, and onBindViewHolder turns that type into header text and padding. Taps
 * toggle isSelected in the shared list, so the selection is read back from data.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class StaffListAdapter(val data: List<Staff>) :
    RecyclerView.Adapter<StaffListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStaff: TextView? = itemView.findViewById<View>(R.id.tvStaff) as? TextView
        val layout : ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
        val tvHeaderTitle : TextView? = itemView.findViewById<View>(R.id.tvHeaderTitle) as? TextView
        val ivDone : ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
    }

    /**
     * These types only control headers in onBindViewHolder, and type 0 marks the first individual
     * staff row. All types inflate the same layout.
     */
    val TYPE_LIST_ITEM: Int = 2
    val TYPE_ASSIGNMENT_GROUPS_HEADER: Int = 1


    var isAssignmentGroupsExist: Boolean = false

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example with the flag set and groups having isStaff false, for data [G1, G2, S1, S2]:
     * position 0 gives 1, position 1 gives 2, position 2 gives 0 because G2 is a group and S1 is
     * staff, and position 3 gives 2. With the flag off, every row gets 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && isAssignmentGroupsExist && data.isNotEmpty() && data[position].isAssignmentGroups) {
            TYPE_ASSIGNMENT_GROUPS_HEADER
        } else if (isAssignmentGroupsExist && position < data.size &&
            (position == 0 || data[position - 1].isAssignmentGroups) &&
            data[position].isStaff) {
            0
        } else  {
            TYPE_LIST_ITEM
        }
    }

    /**
     * The flag is only read during binding, so setting it does not refresh rows already on screen.
     */
    fun setAssignmentGroupExist(isAssignmentGroupsExist: Boolean) {
        this.isAssignmentGroupsExist = isAssignmentGroupsExist;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.tvStaff?.let { it.text = item.name }

        if (item.isSelected) {
            holder.ivDone?.visible()
        } else {
            holder.ivDone?.invisible()
        }
        // Flips isSelected on the entry at this position in the shared list, then rebinds every
        // row so the tick follows.
        holder.layout?.setOnClickListener {
            data[position].isSelected = !data[position].isSelected
            notifyDataSetChanged()
        }

        if(isAssignmentGroupsExist){
            // With sections shown, the name is indented by 15dp on the left. Without them it
            // starts at 0. Both cases keep 8dp on the right.
            holder.tvStaff?.let {it.setPadding(it.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0, it.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0)}
            when (getItemViewType(position)) {
                0 -> {
                    holder.tvHeaderTitle?.visible()
                    holder.tvHeaderTitle?.text = holder.tvHeaderTitle?.context?.resources?.getString(R.string.common_individual_staff)
                }
                TYPE_ASSIGNMENT_GROUPS_HEADER -> {
                    holder.tvHeaderTitle?.visible()
                    holder.tvHeaderTitle?.text = holder.tvHeaderTitle?.context?.resources?.getString(R.string.common_assignment_group)
                }
                else -> {
                    holder.tvHeaderTitle?.gone()
                }
            }
        }else{
            holder.tvStaff?.let {it.setPadding(0, 0, it.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0)}
            holder.tvHeaderTitle?.gone()
        }
    }

    /**
     * viewType is ignored, because every row uses item_staff and onBindViewHolder shows or hides
     * its tvHeaderTitle for each row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return parent.inflate(R.layout.item_staff, false).let { ViewHolder(it) }
    }
}
