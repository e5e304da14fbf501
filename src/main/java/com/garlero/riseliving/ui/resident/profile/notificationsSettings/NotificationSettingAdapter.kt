/*
 * Binds NotificationItem rows to views inflated from item_noty_setting, each with a name and an
 * on/off switch. When the user toggles a switch, the new state is written into the bound item and
 * then passed to NotifyChangeListener. The list therefore holds the current choices. The first row
 * shows a top marker and the last row shows a bottom marker.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class NotificationSettingAdapter(
    val data: List<NotificationItem>,
    private val notifyChangeListener: NotifyChangeListener
): RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView? = itemView.findViewById<View>(R.id.tvName) as? TextView
        val scEnable: Switch? = itemView.findViewById<View>(R.id.scEnable) as? Switch
        val ivTop: View? = itemView.findViewById<View>(R.id.ivTop)
        val ivBottom: View? = itemView.findViewById<View>(R.id.ivBottom)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName?.setText(item.name)
        // The old listener is cleared before setChecked below, so a reused holder stops writing into
        // the item it showed before. A state change made by setChecked is not reported; the new
        // listener is attached afterwards.
        holder.scEnable?.setOnCheckedChangeListener(null)
        // When isChecked is null, setChecked is skipped, so a reused view keeps the switch state
        // of the row it showed before.
        if (item.isChecked != null) {
            holder.scEnable?.setChecked(item.isChecked as Boolean)
        }
        holder.scEnable?.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            notifyChangeListener.changedTo(isChecked)
        }
        // Both markers are hidden first because holders are reused; without this, a recycled first
        // or last row would keep its marker at another position.
        holder.ivTop?.invisible()
        holder.ivBottom?.invisible()
        // With a single row only the top marker shows, because position 0 matches before the
        // last-row check.
        if (position == 0) {
            holder.ivTop?.visible()
        } else if (position == data.size - 1) {
            holder.ivBottom?.visible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_noty_setting, false))
    }
}
