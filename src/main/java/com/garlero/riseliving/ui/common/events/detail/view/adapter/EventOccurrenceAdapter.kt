/*
 * Lists event occurrences as data-bound rows and forwards row taps to the click listener by
 * position. Items flagged showLoading report a separate loader view type. Even so, every row is
 * inflated from the occurrence layout and bound the same way, and only non-loader rows get a click
 * listener. The all-day flag is copied into each holder when it is created.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEventOccurrenceBinding
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

import java.util.ArrayList

class EventOccurrenceAdapter(
    val context: Context?,
    val data: ArrayList<EventOccurrence>,
    var clickListener: OnRecyclerItemClickListener,
) : RecyclerView.Adapter<EventOccurrenceAdapter.ViewHolder>() {

    private var isAllDayEvent: Boolean = false
    private var selectedOccurrenceIndex: Int = 0
    private val viewTypeEventOccurrenceList = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader else viewTypeEventOccurrenceList
    }

    /**
     * This does not notify the adapter. Holders that already exist keep the all-day flag they were
     * built with, so only holders created afterwards see the new value.
     */
    fun updateAllDayEvent(isAllDayEventValue: Boolean) {
        this.selectedOccurrenceIndex = 0
        this.isAllDayEvent = isAllDayEventValue
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // Loader rows are bound but get no click listener.
        if (getItemViewType(position) == viewTypeEventOccurrenceList) {
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventOccurrenceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        // viewType is ignored here, so loader positions also get the occurrence layout and the
        // current all-day flag.
        return ViewHolder(binding, isAllDayEvent)
    }

    class ViewHolder(
        private val itemEventOccurrenceBinding: ItemEventOccurrenceBinding,
        private val allDayEvent: Boolean,
    ) : RecyclerView.ViewHolder(itemEventOccurrenceBinding.root) {
        fun bind(item: EventOccurrence) {
            itemEventOccurrenceBinding.eventOccurrence = item
            itemEventOccurrenceBinding.isAllDayEvent = allDayEvent
            itemEventOccurrenceBinding.executePendingBindings()
        }
    }
}
