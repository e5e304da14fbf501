/*
 * Error callback for image compression that dismisses the fragment's progress indicator and logs
 * the throwable at debug level.
 */
package com.garlero.riseliving.ui.staff.packagesList

import timber.log.Timber

class ImageCompressionErrorHandler(
    private val fragment: PackageHomeFragment
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        fragment.hideProgress()
        Timber.d("PackageHomeFragment - ImageCompressionErr - throwable : $throwable")
    }
}
