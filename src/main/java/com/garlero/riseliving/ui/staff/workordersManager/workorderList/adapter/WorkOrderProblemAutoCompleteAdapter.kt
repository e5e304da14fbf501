/*
 * Supplies work order problems to an auto-complete text field, showing each problem's name in a
 * row built from the given layout. As the user types, performFiltering matches the typed text
 * case-insensitively against a source list, and publishResults replaces the adapter's items with
 * the matches and notifies the view. The source list is empty until updateTempList copies items
 * into it, so filtering finds nothing before that call.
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
import com.garlero.riseliving.models.common.workorders.WokorderProblem
import java.util.ArrayList
import java.util.Locale

class WorkOrderProblemAutoCompleteAdapter(
    private val context: Context, private val layoutResource: Int,
    private val woProblemList: List<WokorderProblem>
) : ArrayAdapter<WokorderProblem>(context, layoutResource, woProblemList) {

    /**
     * Cleared and refilled on every pass; a copy is returned as the result values.
     */
    private val woProblemFilterList: ArrayList<WokorderProblem> = ArrayList()
    private var woProblemTempList: ArrayList<WokorderProblem> = ArrayList()

    /**
     * Inflates a row only when no recycled view is given, then shows the name of the item at
     * position in the constructor list.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(layoutResource, parent, false)!!
        }
        val workOrderOfProblemCategories: WokorderProblem = woProblemList[position]
        convertView.findViewById<TextView>(R.id.tvAutoCompleteText)?.text = workOrderOfProblemCategories.name
        return convertView
    }

    override fun getFilter(): Filter {
        return woProblemFilter
    }

    /**
     * Filtering runs on a worker thread and publishing on the UI thread; FilterResults carries the
     * matches across.
     */
    private var woProblemFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as WokorderProblem).name.toString()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // With a null constraint the results stay empty, with values null, and publishResults
            // skips them.
            if (constraint != null) {
                woProblemFilterList.clear()
                for (workOrderOfProblem in woProblemTempList) {
                    // Lowercasing both strings with the default locale makes "LEAK" match "Water
                    // leak"; a null name throws here.
                    if (workOrderOfProblem.name!!.lowercase(
                            Locale.getDefault()
                        ).contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) {
                        woProblemFilterList.add(workOrderOfProblem)
                    }
                }
                filterResults.count = woProblemFilterList.size
                // A copy is handed over because woProblemFilterList is cleared and refilled by the
                // next pass while the UI thread may still read the previous results.
                filterResults.values = ArrayList(woProblemFilterList)
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            filterResults.values?.let { value ->
                val values = value as ArrayList<WokorderProblem>
                // A search with no matches leaves the earlier suggestions in place.
                if (filterResults.count > 0) {
                    clear()
                    addAll(values)
                    notifyDataSetChanged()
                }
            }

        }
    }

    // Replaces the source list that the filter searches in.
    fun updateTempList(woProblemTempList: ArrayList<WokorderProblem>) {
        // The caller's list is copied element by element, so changing it later does not change
        // what the filter searches.
        this.woProblemTempList.clear()
        this.woProblemTempList.addAll(woProblemTempList)
    }
}
