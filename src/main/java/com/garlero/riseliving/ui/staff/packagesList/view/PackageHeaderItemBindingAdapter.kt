/*
 * Data binding spaces a package header layout, but only when isResident, isHeader and
 * isRiseReceiveEnable are all true.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins

@BindingAdapter("position", "isResident", "isRiseReceiveEnable", "packageItem")
fun PackageHeaderItemBindingAdapter(
    clItemHeaderInfo: ConstraintLayout?,
    position: Int,
    isResident: Boolean?,
    isRiseReceiveEnable: Boolean?,
    packageItem: AdditionalPackageItem
) {
    if (isResident == true && packageItem.isHeader && isRiseReceiveEnable == true) {
        // The first header sits flush with all margins zero. Later headers get a 25dp top margin.
        // Other cases leave the margins unchanged.
        if (position == 0) {
            clItemHeaderInfo?.setMargins(0, 0, 0, 0)
        } else {
            clItemHeaderInfo?.setMargins(
                0,
                clItemHeaderInfo.context.resources.getDimensionPixelSize(R.dimen.dimen_25dp),
                0,
                0
            )

        }
    }
}
