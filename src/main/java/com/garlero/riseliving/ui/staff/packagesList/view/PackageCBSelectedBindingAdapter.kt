/*
 * Data binding sets the checkbox's checked state from the bound item's isPackageCheck flag, and
 * skips a null checkbox.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("packageItem")
fun bindPackageCheckboxSelected(cbSelectPackage: CheckBox?, packageItem: AdditionalPackageItem) {
    val checked = packageItem.isPackageCheck
    cbSelectPackage?.isChecked = checked
}
