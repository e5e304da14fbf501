/*
 * Data binding shows a package's unit number only when isResident is false.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.visible

@BindingAdapter("isResident", "packageUnit")
fun bindPackageUnitText(tvPackageSection:TextView, isResident:Boolean?, id:UnitsId?) {
    // A true or null isResident leaves the view untouched. With false, a null unit hides the view,
    // and a present unit sets its number and shows it.
    if(isResident == false){
        id?.let {
            tvPackageSection.text = id.unitNumber
            tvPackageSection.visible()
        } ?: run{
            tvPackageSection.gone()
        }
    }
}
