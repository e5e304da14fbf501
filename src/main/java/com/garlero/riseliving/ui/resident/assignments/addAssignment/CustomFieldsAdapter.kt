/*
 * Renders one editable text field per CustomField and writes each edit straight back into that
 * item's value, so the list itself holds the form's current input. Each bind swaps the holder's
 * TextWatcher, so a recycled field updates only the item it now shows.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.assignments.CustomField

class CustomFieldsAdapter (val data: List<CustomField>):
    RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Required fields show an asterisk after the name, so a field named Phone gets the hint
        // Phone*.
        holder.etField?.hint = if(item.isRequired) "${item.name}*" else item.name
        // The old watcher has to be removed before setText, or filling in this item's value would
        // overwrite the previously bound item.
        holder.watcher?.let { holder.etField?.removeTextChangedListener(it) }
        holder.etField?.setText(item.value)
        val watcher = object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, count: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // Changes the CustomField inside data directly on every keystroke.
                item.value = holder.etField?.text.toString()
            }
        }
        holder.watcher = watcher
        holder.etField?.addTextChangedListener(watcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(parent.inflate(R.layout.item_custom_fields, false))
    }

    override fun getItemCount() = data.size

    class ViewHolder(itemLayoutView: View): RecyclerView.ViewHolder(itemLayoutView) {
        val etField = itemView.findViewById(R.id.etField) as? EditText

        /**
         * Listener attached for the currently bound item, removed before the next bind.
         */
        var watcher: TextWatcher? = null
    }

}
