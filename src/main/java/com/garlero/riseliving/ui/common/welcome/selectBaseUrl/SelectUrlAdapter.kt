/*
 * Shows each UrlItem as a radio button whose checked state mirrors the item's selected flag, and
 * passes taps to the click listener. It never changes selection itself; the listener edits
 * dataList and triggers the rebind.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model.UrlItem

class SelectUrlAdapter(
    var context: Context?,
    var dataList: ArrayList<UrlItem>,
    var clickListener: OnRecyclerItemClickListener,
) : RecyclerView.Adapter<SelectUrlAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.rbBaseUrl?.text = item.baseUrl
        holder.rbBaseUrl?.isChecked = item.selected
        // The position is read when the tap happens, not captured at bind time, so a moved row
        // reports its current index; it may be -1 for a detached row.
        holder.rbBaseUrl?.setOnClickListener {
            clickListener.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_select_base_url, false))
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The safe cast yields null if the view is not a RadioButton, and the null-safe calls in
         * onBindViewHolder then skip that row.
         */
        var rbBaseUrl: RadioButton? = itemView.findViewById<View>(R.id.rbUrl) as? RadioButton
    }
}
