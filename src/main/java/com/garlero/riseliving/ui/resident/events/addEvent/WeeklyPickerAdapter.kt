/*
 * Renders a list of Day entries as cells, each showing the day name and styled by its state flag.
 * Selected days get the selected background and white text, and the rest get the plain background
 * and black text. getView inflates a cell only when no recycled view is given. It stores a
 * ViewHolder in the view's tag and reads it back on reuse.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day

import java.util.ArrayList

class WeeklyPickerAdapter(val context: Context, val list: ArrayList<Day>) : BaseAdapter() {

    override fun getCount() = list.size
    /**
     * Returns the position itself, not the Day at that position.
     */
    override fun getItem(position: Int) = position
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(index: Int, cV: View?, parent: ViewGroup): View {
        var convertView = cV
        val vh: ViewHolder
        val item = list[index]

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            // Inflating with a null parent means the root's layout_ attributes from item_day are
            // not applied.
            convertView = layoutInflater.inflate(R.layout.item_day, null)

            //init views
            vh = ViewHolder()
            vh.text = convertView?.findViewById<View>(R.id.tvText) as? TextView
            vh.layout = convertView?.findViewById<RelativeLayout>(R.id.layout) as RelativeLayout

            // Keeping the holder in the tag lets recycled cells skip the findViewById lookups.
            convertView.tag = vh
        } else {
            vh = convertView.tag as ViewHolder
        }

        vh.text?.text = item.name

        // Both branches set the background and the colour, because a recycled cell still carries
        // the previous day's style.
        if (item.state) {
            vh.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background_selected)
            vh.text?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            vh.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background)
            vh.text?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        return convertView!!
    }

    class ViewHolder {
        var layout: RelativeLayout? = null
        var text: TextView? = null
    }
}
