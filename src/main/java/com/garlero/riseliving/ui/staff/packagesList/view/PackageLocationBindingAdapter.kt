/*
 * Data binding shows where a package is kept, using the item's pacakgeRoom.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("packageItem")
fun bindPackageRoomView(tvPackageLocation: TextView, item: AdditionalPackageItem?) {
    val id = item?.pacakgeRoom?.id
    // The id "otherroom1" shows the package_other string instead of the room name. A null item or
    // room sets the text to null.
    if(id == "otherroom1") {
        tvPackageLocation.text = tvPackageLocation.context?.getString(R.string.package_other)
    } else {
        val packageRoom = item?.pacakgeRoom?.name
        tvPackageLocation.text = packageRoom
    }
}
