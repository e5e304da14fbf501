/*
 * Binds questions to an empty layout that is inflated without attaching to the parent; binding
 * does nothing, so a question of this kind takes a row but shows and stores nothing.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import me.drakeet.multitype.ItemViewBinder

class EmptyBinders : ItemViewBinder<Questions, EmptyBinders.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root: View = inflater.inflate(R.layout.empty_layout, parent, false)
        return ViewHolder(root)
    }

    /**
     * Nothing is read from the item, so a recycled row has no state to clear.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
