/*
 * An array adapter whose filter never narrows the list: any constraint yields all items, and
 * publishing the results only refreshes the adapter.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import timber.log.Timber

class KArrayAdapter<T>(context: Context, resource: Int, val items: List<T>) : ArrayAdapter<T>(context, resource, items) {

    private val filter: KNoFilter = KNoFilter()

    init {
        Timber.v("Adapter created %s", filter)
    }

    override fun getFilter(): Filter {
        return filter
    }

    internal inner class KNoFilter : Filter() {
        /**
         * The constraint is ignored; the results hold the full items list and its size.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            results.values = items
            results.count = items.size
            return results
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
            try {
                // Errors thrown by the refresh are swallowed.
                notifyDataSetChanged()
            } catch (ignored: Exception) {
            }
        }
    }
}
