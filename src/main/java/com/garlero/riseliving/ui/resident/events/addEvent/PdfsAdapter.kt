/*
 * Shows an editable list of documents, one row per Document with a title field and a delete icon.
 * onCreateViewHolder inflates item_pdf rows, and onBindViewHolder fills each row and wires it to
 * the listener, which gets non-empty title edits and delete taps by position. Each ViewHolder
 * keeps its own text-change subscription so that a rebind can end it.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.newsfeed.Document

class PdfsAdapter(val data: List<Document>, val context: Context, private val mListener: AdapterListener?): RecyclerView.Adapter<PdfsAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]

        // The old row's subscription is ended before setText, or it reports this title for its
        // old position.
        holder.subscription?.dispose()
        holder.etTitle?.setText(model.pdfTitle)
        holder.etTitle?.let {
            // textChanges also emits the current text as soon as it subscribes, so after each bind
            // the listener gets this row's title once, unless the title is empty.
            holder.subscription = RxTextView.textChanges(it)
                .filter { text -> text.length > 0 }
                .subscribe {
                    // The position is the one captured at bind time, so it is the index into data
                    // this row last showed.
                    mListener?.onTextChanged(position, it.toString())
                }
        }

        holder.delete?.setOnClickListener {
            mListener?.onBtnDelete(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.item_pdf,false))

    class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        // The safe cast yields null when the view is missing or has another type, and every later
        // use is null-guarded, so that row part is just skipped.
        val etTitle: EditText? = v.findViewById<View>(R.id.etTitle) as? EditText
        val delete: ImageView? = v.findViewById<View>(R.id.delete) as? ImageView
        // Holds the live text subscription so the next bind of this holder can dispose it.
        var subscription: Disposable? = null
    }

    interface AdapterListener {
        fun onBtnDelete(position: Int)
        fun onTextChanged(position: Int, text: String)
    }
}
