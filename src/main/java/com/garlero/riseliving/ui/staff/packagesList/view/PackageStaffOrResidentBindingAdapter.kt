/*
 * Data binding fills a name field with either the package author's or the resident's display name.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("isResident", "packageItem")
fun bindPackageStaffOrResidentText(
    tvResidentName: TextView, isResident: Boolean?,
    item: AdditionalPackageItem?
) {
    val isPackageAddedByStaff = isResident == true
    val author = item?.author
    val resident = item?.resident

    // When isResident is true and an author exists, the author's name is shown. Otherwise the
    // resident's name is used, and with neither the text is left unchanged.
    if (isPackageAddedByStaff && author != null) {
        tvResidentName.text = author.userDisplayName
    } else if (resident != null) {
        tvResidentName.text = resident.userDisplayName
    }
}
