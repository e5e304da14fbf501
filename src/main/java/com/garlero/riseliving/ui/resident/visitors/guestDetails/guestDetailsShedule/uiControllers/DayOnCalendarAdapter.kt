/*
 * Supplies the cells of a day grid from a shared list of Day objects, so callers change a Day's
 * state and call notifyDataSetChanged to repaint. Each cell view is inflated once and then reused,
 * with its child views cached in a ViewHolder kept in the view's tag. The selected flag picks the
 * background and text colour of each cell.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R

/**
 * this adapter used for show the days of month in the calendar grid
 */
class DayOnCalendarAdapter(val context: Context, val list: ArrayList<Day>) : BaseAdapter() {

    /**
     * Caches the cell's child views so a reused view skips findViewById.
     */
    class ViewHolder {
        var text: TextView? = null
        var layout: RelativeLayout? = null
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Returns the position itself, not the Day at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        val day = list[position]
        // A null convertView means there is no recycled cell, so a new one is inflated and its
        // holder is stored in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_day, null)
            holder = ViewHolder()
            holder.text = convertView?.findViewById<View>(R.id.tvText) as TextView
            holder.layout = convertView.findViewById<View>(R.id.layout) as RelativeLayout
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder.text?.text = day.name
        // Both branches set the background and the colour, so a reused cell never keeps the look
        // of its earlier Day.
        if (day.state) {
            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.week_day_item_selected_bg)
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
        } else {
            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.week_day_item_bg)
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.textHintColor))
        }
        return convertView
    }
}
