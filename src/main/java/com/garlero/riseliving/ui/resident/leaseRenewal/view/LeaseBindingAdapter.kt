/*
 * Data-binding adapter that shows the two date attributes in a TextView, joined by a dash.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("fromDate","toDate")
fun bindDateFromatFromText(view: TextView, fromDate: String?, toDate: String?) {
    view.text = "$fromDate - $toDate"
}
