/*
 * Shows a fixed list of class states in a RecyclerView, choosing per row between a plain class
 * item and one with a date header above it. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder sets the state and a tap handler
 * that passes the row's current position to the state's launchClassDetail. The list is taken once
 * in the constructor, and there is no method to replace it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemMindbodyBinding
import com.garlero.riseliving.databinding.ItemMindbodyIncludingHeaderBinding
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState

class MindbodyClassesListAdapter(
    private val mindbodyClassList: List<MindbodyClassUiState>,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * VIEW_TYPE_HEADER_WITH_DATA as a plain row.
     */
    companion object{
        const val VIEW_TYPE_DATA = 2
        const val VIEW_TYPE_HEADER_WITH_DATA = 1
    }

    override fun getItemCount(): Int {
        return mindbodyClassList.size
    }


    override fun getItemViewType(position: Int): Int {
        val mindbodyClassUiState = mindbodyClassList[position]
        return when {
            // A row gets the header layout only when it has a non-empty dateHeader and is not
            // loading; for example, a loading row with dateHeader set still uses VIEW_TYPE_DATA.
            mindbodyClassUiState.dateHeader.isNullOrEmpty() || mindbodyClassUiState.showLoading -> {
                VIEW_TYPE_DATA
            }
            else -> {
                VIEW_TYPE_HEADER_WITH_DATA
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type so the cast below matches the holder that onCreateViewHolder built
        // for this position; if the two mappings drift apart, the cast throws ClassCastException.
        when (getItemViewType(position)) {
            VIEW_TYPE_DATA -> {
                (holder as MindbodyClassViewHolder).apply {
                    val mindbodyClassUiState = mindbodyClassList[position]
                    dateHeaderBinding.uiState = mindbodyClassUiState
                    // A tap opens the class (its launchClassDetail was never called before).
                    dateHeaderBinding.clClassListItem.setOnClickListener {
                        mindbodyClassUiState.launchClassDetail(bindingAdapterPosition)
                    }
                }
            }

            VIEW_TYPE_HEADER_WITH_DATA -> {
                (holder as MindbodyClassWithDateHeaderViewHolder).apply {
                    val mindbodyClassUiState = mindbodyClassList[position]
                    binding.uiState = mindbodyClassUiState
                    binding.clClassListItem.setOnClickListener {
                        mindbodyClassUiState.launchClassDetail(bindingAdapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER_WITH_DATA -> {
                val binding = ItemMindbodyIncludingHeaderBinding.inflate(LayoutInflater.from(parent.context))
                MindbodyClassWithDateHeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemMindbodyBinding.inflate(LayoutInflater.from(parent.context))
                MindbodyClassViewHolder(binding)
            }
        }
    }

    inner class MindbodyClassViewHolder(
        val dateHeaderBinding: ItemMindbodyBinding
    ): RecyclerView.ViewHolder(dateHeaderBinding.root)

    inner class MindbodyClassWithDateHeaderViewHolder(
        val binding: ItemMindbodyIncludingHeaderBinding
    ): RecyclerView.ViewHolder(binding.root)
}
