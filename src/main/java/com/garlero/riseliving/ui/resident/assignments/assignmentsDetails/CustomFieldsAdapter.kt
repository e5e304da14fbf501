/*
 * Shows an assignment's custom fields in a RecyclerView, one row per list entry, with each row
 * showing the field's name and value.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField

class CustomFieldsAdapter(val data: List<AssignmentCustomField>?, val context: Context) : RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldsAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_custom_fields_assignments, false))
    }

    override fun onBindViewHolder(holder: CustomFieldsAdapter.ViewHolder, position: Int) {
        if (data != null) {
            // A null list makes getItemCount return zero, so binding does not run then. A null
            // entry is skipped here, which leaves a recycled row showing its previous text.
            if (data[position] != null) {
                val assignmentDetailData = data[position]

                holder.tvName?.text = assignmentDetailData.name
                holder.tvValue?.text = assignmentDetailData.value
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The as? casts leave these null when the view is missing or is not a TextView, and the ?.
         * in binding then skips that text.
         */
        val tvName = itemView.findViewById<View>(R.id.tvName) as? TextView
        val tvValue = itemView.findViewById<View>(R.id.tvValue) as? TextView
    }
}
