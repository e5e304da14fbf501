/*
 * Supplies work order categories to an auto-complete text field, showing each category's textName
 * in a row built from the given layout. Typing drives the filter: performFiltering does a
 * case-insensitive substring match over a separate source list, and publishResults swaps the
 * matches into the adapter. That source list starts empty and only updateTempList fills it, so it
 * must be called before any suggestion can match.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import java.util.ArrayList
import java.util.Locale

class WorkOrderCategoryAutoCompleteAdapter(
    private val context: Context, private val layoutResource: Int,
    private var woCategoryList: List<WorkOrderCategory>
) : ArrayAdapter<WorkOrderCategory>(context, layoutResource, woCategoryList) {

    /**
     * Replaced with a new list on every filter pass, and handed over as the result values.
     */
    private var woCategoryFilterList: ArrayList<WorkOrderCategory> = ArrayList()
    private var woCategoryTempList: ArrayList<WorkOrderCategory> = ArrayList()

    /**
     * Reuses convertView when one is passed and inflates the layout only for a new row, then reads
     * the item at position from the constructor list.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(layoutResource, parent, false)!!
        }
        val workOrderOfCategories: WorkOrderCategory = woCategoryList[position]
        convertView.findViewById<TextView>(R.id.tvAutoCompleteText)?.text = workOrderOfCategories.textName
        return convertView
    }

    override fun getFilter(): Filter {
        return woCategoryFilter
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the UI thread, so the matches
     * travel between them inside FilterResults.
     */
    private var woCategoryFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as WorkOrderCategory).textName.toString()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint leaves count at 0 and values null, so publishResults changes
            // nothing.
            if (constraint != null) {
                woCategoryFilterList = ArrayList()
                for (workOrderOfcategories in woCategoryTempList) {
                    // Both sides are lowercased with the default locale, so typing "plu" matches
                    // "Plumbing"; a null textName throws here.
                    if (workOrderOfcategories.textName!!.lowercase(
                            Locale.getDefault()
                        ).contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) {
                        woCategoryFilterList.add(workOrderOfcategories)
                    }
                }
                filterResults.count = woCategoryFilterList.size
                filterResults.values = woCategoryFilterList
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            filterResults.values?.let { value ->
                val values = value as ArrayList<WorkOrderCategory>
                // When nothing matches, the adapter keeps its previous items instead of showing an
                // empty list.
                if (filterResults.count > 0) {
                    clear()
                    addAll(values)
                }
            }

        }
    }

    // Replaces the source list that the filter searches in.
    fun updateTempList(woCategoryTempList: ArrayList<WorkOrderCategory>) {
        // Clears and copies into the existing list, so later changes to the caller's list do not
        // reach the filter.
        this.woCategoryTempList.clear()
        this.woCategoryTempList.addAll(woCategoryTempList)
    }
}
