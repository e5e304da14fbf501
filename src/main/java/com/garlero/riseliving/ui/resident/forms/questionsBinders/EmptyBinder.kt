/*
 * Supplies a blank row for questions that need no visible control. It inflates empty_layout and
 * binds nothing into it.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question
import me.drakeet.multitype.ItemViewBinder

class EmptyBinder : ItemViewBinder<Question, EmptyBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * Nothing is bound here, so the row looks the same for every Question that reaches it.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Question) { }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.empty_layout, parent, false)
        return ViewHolder(root)
    }
}
