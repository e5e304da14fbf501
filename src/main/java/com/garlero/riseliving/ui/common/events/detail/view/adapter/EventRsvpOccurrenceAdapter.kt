/*
 * Lists event occurrences for RSVP, using a progress-loader row for any item whose showLoading
 * flag is set. getItemViewType maps each item to one of two view types, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder casts the holder back by the same type.
 * These three must stay in step. The all-day flag is fixed at construction and given to every
 * occurrence holder, and no click handling is attached.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEventRsvpOccurrenceBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

import java.util.ArrayList

class EventRsvpOccurrenceAdapter(
    val context: Context?,
    val isAllDayEvent: Boolean = false,
    val data: ArrayList<EventOccurrence>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeEventOccurrenceList = 1
    private val viewTypeLoader = 2


    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader else viewTypeEventOccurrenceList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val itemType = getItemViewType(position)
        // The casts depend on RecyclerView returning a holder created for the same view type. A
        // new type added to getItemViewType without a branch here would be left unbound.
        when (itemType) {
            viewTypeEventOccurrenceList -> (holder as ViewHolder).bind(item)
            viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeEventOccurrenceList) {
            val binding = ItemEventRsvpOccurrenceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            ViewHolder(binding, isAllDayEvent)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            ViewHolderLoaderItem(binding)
        }
    }

    class ViewHolder(
        private val itemEventOccurrenceBinding: ItemEventRsvpOccurrenceBinding,
        private val allDayEvent: Boolean,
    ) : RecyclerView.ViewHolder(itemEventOccurrenceBinding.root) {
        fun bind(item: EventOccurrence) {
            itemEventOccurrenceBinding.eventOccurrence = item
            itemEventOccurrenceBinding.isAllDayEvent = allDayEvent
            itemEventOccurrenceBinding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // isLoader is set to true on every bind of a loader row.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }


}
