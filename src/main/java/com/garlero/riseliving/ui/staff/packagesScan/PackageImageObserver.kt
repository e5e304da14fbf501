package com.garlero.riseliving.ui.staff.packagesScan

import androidx.lifecycle.Observer

/**
 * A change in the number of package photos restyles the submit button, which needs a photo.
 */
class PackageImageObserver(private val activity: CreateNewPackageActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.changeSubmitButtonBG()
    }
}
