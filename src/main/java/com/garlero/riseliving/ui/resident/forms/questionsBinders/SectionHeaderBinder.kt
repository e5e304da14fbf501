/*
 * Shows a section header row with the title and description of the Question's section, always
 * inflating the same fixed layout.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class SectionHeaderBinder(val context: Context): ItemViewBinder<Question, SectionHeaderBinder.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvTitle: TextView? = view.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription: TextView? = view.findViewById<View>(R.id.tvDescription) as? TextView
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        // A null section sets both texts to null, which clears whatever a recycled holder showed
        // before.
        holder.tvTitle?.text = item.section?.title
        holder.tvDescription?.text = item.section?.description

        // The text was already set above, so this branch only makes the view visible. Nothing here
        // hides it, so an empty description keeps whatever visibility the layout or an earlier
        // bind gave the view.
        if(!item.section?.description.isNullOrEmpty()){
            holder.tvDescription?.text = item.section?.description
            holder.tvDescription?.visible()
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_form_question_section_header, parent, false)
        return ViewHolder(itemView)
    }

}
