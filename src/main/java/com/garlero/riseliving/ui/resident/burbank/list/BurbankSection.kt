/*
 * Renders one day's group of classes as a section in a sectioned RecyclerView: a header with the
 * day's date, then a row per class in list order. Header and start times are parsed from ISO-style
 * timestamps and reformatted in the device's current time zone. Tapping a row opens the class
 * details screen, passing the class ID.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.ui.resident.burbank.details.ClassDetailsActivity
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import java.util.Calendar

class BurbankSection(private val header: String, private val list: List<ClassesLifeStartItem>, val context: Context) :
    StatelessSection(R.layout.header_clases_burbank, R.layout.item_clases_section) {

    override fun getContentItemsTotal(): Int {
        return list.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    /**
     * The holder comes from getHeaderViewHolder; a null holder leaves nothing bound.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        // The header string becomes abbreviated weekday, a slash, full month name and day of
        // month.
        val itemHolder = holder as HeaderViewHolder?
        itemHolder?.tvDate?.text = TimeUtil.convertFormatToFormatWithTimezone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "EEE / MMMM d",
            header, null, Calendar.getInstance().timeZone
        )
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = list[position];
        // Formats the start as a 12-hour clock with meridiem, which the next step compacts.
        itemHolder.tvTime?.text = item.start?.let {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "hh:mm a",
                it, null, Calendar.getInstance().timeZone
            )
        }
        // Drops the space before the meridiem, so "09:30 PM" becomes "09:30PM". When start is
        // null or doesn't parse, the time is left empty.
        itemHolder.tvTime?.text = "${itemHolder.tvTime?.text?.take(5)}${itemHolder.tvTime?.text?.drop(6)?.take(2)}"
        ViewUtil.loadHtmlData(itemHolder.tvInstructor, item.instructor)
        itemHolder.tvTitle?.text = item.name

        itemHolder.layout?.setOnClickListener({
            val intent = Intent(
                context,
                ClassDetailsActivity::class.java
            ).apply {
                putExtra("itemId", item.ID)
                // The new-task flag lets startActivity work when the stored context is not an
                // activity, such as an application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        })
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    /**
     * Looks up the row's views once per holder; a missing or differently typed view stays null,
     * and the safe calls in binding then skip it.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = null
        var tvTime: TextView? = null
        var tvInstructor: TextView? = null
        var layout: View? = null

        init {
            tvTitle = itemView.findViewById<View>(R.id.tvTitle) as? TextView
            tvTime = itemView.findViewById<View>(R.id.tvTime) as? TextView
            tvInstructor = itemView.findViewById<View>(R.id.tvInstructor) as? TextView
            layout = itemView.findViewById<View>(R.id.layout) as? View
        }
    }

    /**
     * Holds the header's date view, found the same way.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView? = null

        init {
            tvDate = itemView.findViewById<View>(R.id.tvDate) as? TextView
        }
    }
}
