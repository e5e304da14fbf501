/*
 * Binding adapters for chat message rows: each one either sets its TextView's text and calls
 * visible(), or calls gone() when its flag is not true or its message is missing.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

@BindingAdapter("senderName", "nameVisible")
fun bindSenderName(textView: TextView, senderName: String?, nameVisible: Boolean?) {
    // A null flag fails this check just as false does, so the view is sent to gone() and keeps
    // whatever text it had.
    if (nameVisible == true) {
        textView.visible()
        textView.text = senderName
    } else {
        textView.gone()
    }
}
@BindingAdapter("date", "dateVisible")
fun bindDateTime(textView: TextView, date: String?, dateVisible: Boolean?) {
    if (dateVisible == true) {
        textView.visible()
        // Parses a UTC timestamp with milliseconds and re-renders it as weekday, month and day,
        // then a time pattern chosen by TimeUtil.getTimePostfix from the view's context.
        textView.text = TimeUtil.convertFormatToFormatWithTimezone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "EEEE, MMM d, " + TimeUtil.getTimePostfix(textView.context),
            date
        )
    } else {
        textView.gone()
    }
}
@BindingAdapter("message")
fun bindMessageText(textView: ExpandCollapseTextView, message: String?) {
    // Null and empty strings both take the else branch; the text is given to the expandable view
    // before it is made visible.
    if (!message.isNullOrEmpty()) {
        textView.displayExpandableText(message)
        textView.visible()
    } else {
        textView.gone()
    }
}
