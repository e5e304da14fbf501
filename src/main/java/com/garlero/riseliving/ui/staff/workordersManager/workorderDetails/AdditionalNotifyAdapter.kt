/*
 * Shows each string of data as an editable row with a delete icon. Edits, Enter-key confirmations
 * and delete taps go to the registered GuestAdapterListener together with the row position, and
 * data itself is never changed here. Each holder keeps its current TextWatcher, so a rebind of a
 * recycled view can detach the old watcher before resetting the text.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import timber.log.Timber

class AdditionalNotifyAdapter(
    val data: List<String>,
    val context: Context
) : RecyclerView.Adapter<AdditionalNotifyAdapter.ViewHolder>() {

    var guestAdapterListener: GuestAdapterListener? = null
    interface GuestAdapterListener {
        fun onTextChanged(text: String, position: Int)
        fun onBtnDelete(position: Int)
        fun onTextConfirmed(text: String, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The as? casts yield null when the view is missing or has another type, and every use
         * below is null-guarded.
         */
        val editText: EditText? = itemView.findViewById<View>(R.id.editText) as? EditText
        val delItem: ImageView? = itemView.findViewById<View>(R.id.del_item) as? ImageView
        /**
         * Watcher attached by the last bind, kept so the next bind of this recycled holder can
         * remove it.
         */
        var watcher: TextWatcher? = null
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setListener(listener: GuestAdapterListener) {
        guestAdapterListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_edit_text, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.d("position ${data[position]}")
        // The old watcher must be removed first. Otherwise setText would fire it, reporting the
        // new row's text under the previous position, and watchers would pile up on the view.
        holder.watcher?.let { holder.editText?.removeTextChangedListener(it) }
        holder.editText?.setText(data[position])
        holder.editText?.hint = context.resources.getString(R.string.common_to)

        /* on text change */
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole field text, not just the changed range, with the position
                // captured when the row was bound.
                guestAdapterListener?.onTextChanged(holder.editText?.text.toString(), position)
            }

            override fun afterTextChanged(s: Editable?) {


            }
        }
        holder.watcher = watcher
        holder.editText?.addTextChangedListener(watcher)

        /* on enter click */
        holder.editText?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Only the Enter key-down counts, so one press confirms once. Empty fields are
                // skipped, but whitespace-only text still passes.
                if (holder.editText?.text.toString().isNotEmpty()) {
                    guestAdapterListener?.onTextConfirmed(holder.editText?.text.toString(), position)
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still runs its own
            // Enter handling.
            false
        }

        /* set delete */
        holder.delItem?.setOnClickListener {
           // Reports only the position from bind time; removing the row is left to the listener.
           guestAdapterListener?.onBtnDelete(position)
        }

    }
}
