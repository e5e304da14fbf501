/*
 * Shows a news item's attached documents in a RecyclerView, one row per Document with its title
 * and an icon picked from its extension. onCreateViewHolder inflates item_news_details_pdf, and
 * the ViewHolder looks up the row's views once. onBindViewHolder fills those views and wires the
 * row click. The click passes only a position to the optional listener, so the listener has to
 * index back into data to find the document.
 */
package com.garlero.riseliving.ui.staff.activityNewsDetails

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.newsfeed.Document

class DocumentAdapter(
    val context: Activity,
    val data: List<Document>,
    var onItemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = data[position]
        holder.tvDocName?.text = document.pdfTitle
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens rather than captured at bind time, so
            // it follows later moves; it is RecyclerView.NO_POSITION (-1) while a row is being
            // removed.
            this.onItemClickListener?.onClick(holder.adapterPosition)
        }
        // Matching is exact and case-sensitive, so "PDF" or any other extension clears the drawable
        // here.
        when (document.extension) {
            "pdf" -> {
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_file_image))
            }
            "docx" -> {
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.docx_icon))
            }
            "doc" -> {
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc_icon))
            }
            "xlsx" -> {
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xlsx_icon))
            }
            "csv" -> {
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.csv_file_image))
            }
            else -> {
                // Holders are recycled, so the icon must be cleared here; otherwise a row with an
                // unknown extension would keep the previous row's icon.
                holder.ivDoc?.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_news_details_pdf, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts leave a field null when the layout lacks that id or holds another view
         * type, and binding then skips it through the ?. calls.
         */
        val ivDoc: ImageView? = itemView.findViewById<View>(R.id.ivDoc) as? ImageView
        val tvDocName: TextView? = itemView.findViewById<View>(R.id.tvDocName) as? TextView
        val mainLayout: LinearLayout? = itemView.findViewById<View>(R.id.mainLayout) as? LinearLayout

    }

}
