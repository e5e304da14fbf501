package com.garlero.riseliving.ui.staff.features.views

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R

@BindingAdapter("notificationCount", "serviceId")
fun setUnreadCount(textView: TextView, notificationCount: Int?, serviceId: String?) {
    // mutate() keeps the tint from changing the drawable state shared with other views using the
    // same background.
    val drawable = textView.background as? GradientDrawable
    drawable?.mutate()
    drawable?.setColor(ContextCompat.getColor(textView.context, R.color.blueTheme))
    // A null serviceId sets no text. Otherwise the count is followed by a label chosen by service
    // id, for example 3 with "wo" gives "3 " plus common_open.
    textView.text = serviceId?.let {
        val context = textView.context
        "$notificationCount ${
            when (it) {
                "wo", "tasks" -> context.getString(R.string.common_open)
                "rsvt", "pckg" -> context.getString(
                    R.string.common_pending
                )

                else -> context.getString(R.string.common_unread)
            }
        }"
    }
}
