/*
 * Shows a list of checkable items in a RecyclerView, one row per entry in data, and lets taps
 * toggle each item's isChecked flag in place. Binding reads that flag to set the ivDone mark and
 * the title colour. Every toggle and every removeAllSelections call rebinds all rows, so the flags
 * in the list are the only selection state.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class SearchCheckboxAdapter(val data: List<CheckBoxItem>, val context: Context?) : RecyclerView.Adapter<SearchCheckboxAdapter.ViewHolder>() {

    /**
     * Looks up the three row views once per inflated row; the as? casts leave a field null when
     * the id is missing or has another view type, and binding skips null views.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlMenuItem: ConstraintLayout? = null
        var tvTitle: TextView? = null
        var ivDone: ImageView? = null

        init {
            rlMenuItem = itemView.findViewById<View>(R.id.rlMenuItem) as? ConstraintLayout
            tvTitle = itemView.findViewById<View>(R.id.tvTitle) as? TextView
            ivDone = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.ivDone?.gone()
        holder.tvTitle?.text = item.tittle

        // Checked rows show ivDone and use textColorSecondary; unchecked rows hide it with
        // invisible, keeping its space, and use inactiveTabTextColor. With a null context the text
        // colour is not set.
        if (item.isChecked) {
            holder.ivDone?.visible()
            context?.let { holder.tvTitle?.setTextColor(ContextCompat.getColor(it, R.color.textColorSecondary)) }
        } else {
            holder.ivDone?.invisible()
            context?.let { holder.tvTitle?.setTextColor(ContextCompat.getColor(it, R.color.inactiveTabTextColor)) }
        }

        // A tap flips the bound item's flag in data and refreshes the whole list, so the row
        // redraws from its new state.
        holder.rlMenuItem?.setOnClickListener {
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }
    }

    /**
     * Clears the flag on every item in the shared list, then rebinds all rows so no ivDone stays
     * shown.
     */
    fun removeAllSelections() {
        data.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return parent.inflate(R.layout.item_search_checkbox, false).let { SearchCheckboxAdapter.ViewHolder(it) }
    }
}
