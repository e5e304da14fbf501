package com.garlero.riseliving.ui.staff.packagesList.view

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

@BindingAdapter("createdDate", "dataManager")
fun bindCreateDateFormatText(
    tvCreatedDate: TextView,
    packageCratedDate: String?,
    dataManager: DataManager
) {
    // Shows the date over a 12-hour time with AM/PM. A null or empty date hides the view, and
    // a present date shows it again.
    if (!packageCratedDate.isNullOrEmpty()) {
        tvCreatedDate.visibility = View.VISIBLE
        tvCreatedDate.text =
            "${TimeUtil.getTimeFromServerTime(packageCratedDate, "MM/dd/yyyy", dataManager)}\n" +
                "${TimeUtil.getTimeFromServerTime(packageCratedDate, "hh:mm a", dataManager)}"
    } else
        tvCreatedDate.visibility = View.GONE

}
