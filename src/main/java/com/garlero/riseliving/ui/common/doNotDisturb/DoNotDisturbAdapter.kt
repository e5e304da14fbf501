/*
 * Shows DoNotDisturbModel entries as rows. Each row has the entry's name and a check mark that is
 * visible only while the entry's isSelected is true. The adapter only reads the list it is given.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible

class DoNotDisturbAdapter(
    val data: List<DoNotDisturbModel>
) :  RecyclerView.Adapter<DoNotDisturbAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mData = data[position]
        holder.tvName?.text = mData.name

        // Both branches are needed because a recycled holder keeps the visibility it had for the
        // row it showed before.
        if (mData.isSelected) {
            holder.ivCheck?.visible()
        } else {
            holder.ivCheck?.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_do_not_disturb_mode,false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts leave a field null if the view is missing or of another type, and binding
         * then skips that field.
         */
        val tvName: TextView? = itemView.findViewById<View>(R.id.tv_text) as? TextView
        val ivCheck: ImageView? = itemView.findViewById<View>(R.id.ivCheck) as? ImageView
    }
}
