/*
 * Provides data binding adapters that layouts use through the createdBy, expirationDate and
 * description attributes. The first two put a localized label and a colon before the value, and
 * description hides the TextView when there is no text.
 */
package com.garlero.riseliving.ui.common.assignments.view.adapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

@BindingAdapter("createdBy")
fun createdBy(textView: TextView, createdBy: String?) {
    textView.text = Utils.getStringLabelWithColon(
        textView.context,
        R.string.common_created_by
    ) + " $createdBy"
}

@BindingAdapter("expirationDate")
fun expirationDate(textView: TextView, expirationDate: String?) {
    textView.text = Utils.getStringLabelWithColon(
        textView.context,
        R.string.common_expiration_date
    ) + " $expirationDate"
}


@BindingAdapter("description")
fun setTextViewDescription(textView: TextView, description: String?) {
    // Null and empty text both hide the view, and any other value makes it visible again, because
    // a recycled view may have been hidden earlier.
    if (description.isNullOrEmpty()) {
        textView.gone()
    } else {
        textView.visible()
        textView.text = description
    }
}
