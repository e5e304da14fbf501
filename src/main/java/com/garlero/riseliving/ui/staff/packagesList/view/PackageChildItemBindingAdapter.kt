/*
 * Data binding sets the side and top margins of a package row's child layout from its list
 * position, through the setMargins extension.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins

@BindingAdapter("position","isRiseReceiveEnable", "packageItem")
fun PackageChildItemBindingAdapter(clChildPackageInfo: ConstraintLayout?, position: Int,
                                   isRiseReceiveEnable:Boolean?, packageItem: AdditionalPackageItem) {
    packageItem.let {
        // Runs for non-header items, and for headers only when isRiseReceiveEnable is false. A
        // header with a null or true flag keeps whatever margins it already had.
        if(it.isHeader.not() || isRiseReceiveEnable == false){
            // The first row gets 12dp on each side and no top gap. Every later row also gets an
            // 8dp top margin.
            if(position == 0) {
                clChildPackageInfo?.setMargins(
                    clChildPackageInfo.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp), 0,
                    clChildPackageInfo.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp), 0
                )
            }else {
                clChildPackageInfo?.setMargins(
                    clChildPackageInfo.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                    clChildPackageInfo.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                    clChildPackageInfo.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp), 0
                )

            }
        }

    }
}
