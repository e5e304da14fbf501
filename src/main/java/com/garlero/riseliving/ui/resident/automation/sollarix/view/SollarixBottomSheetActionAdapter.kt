/*
 * Shows a list of strings as rows and reports a tapped row's position to a callback. Each holder's
 * click listener is set once, when the holder is created, and reads the position at tap time, so a
 * recycled holder reports its current row.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemSollarixThermostatActionBinding

class SollarixBottomSheetActionAdapter(
    private val thermostatActionList : ArrayList<String>,
    private val onClickListener: ((position: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return thermostatActionList.size
    }

    /**
     * Every holder comes from onCreateViewHolder, which only makes ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(thermostatActionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSollarixThermostatActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder constructor(
        val binding: ItemSollarixThermostatActionBinding,
        onClickListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clickListener = View.OnClickListener {
                adapterPosition.takeIf {
                    // Taps that come while the holder has no position, e.g. during removal, are
                    // dropped.
                    it != RecyclerView.NO_POSITION
                }?.also(onClickListener)
            }
        }

        fun bind(actionName: String) {
            binding.apply {
                this.actionName = actionName
                // Applies the name at once instead of on the next frame, so a recycled row does
                // not briefly show its old name.
                executePendingBindings()
            }
        }
    }
}
