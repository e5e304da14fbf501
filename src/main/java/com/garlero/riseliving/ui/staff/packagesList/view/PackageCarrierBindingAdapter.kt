/*
 * Data binding shows the carrier name in a TextView and asks ViewUtil.loadCarrierLogo to add that
 * carrier's logo.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("carrier")
fun bindCarrierText(tvPackageCarrier: TextView, packageCarrier: String?) {
    // A null carrier leaves the text and logo from an earlier binding in place.
    packageCarrier?.let { carrier ->
        tvPackageCarrier.text = carrier
        ViewUtil.loadCarrierLogo(tvPackageCarrier.context, carrier, tvPackageCarrier)
    }
}
