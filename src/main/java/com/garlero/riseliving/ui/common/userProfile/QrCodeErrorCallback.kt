/*
 * On a QR generation failure, prints the stack trace and hides the expanded QR progress bar.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.gone

class QrCodeErrorCallback(private val fragment: UserProfileFragment) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        fragment.binding.progressBarExpandedQR.gone()
    }
}
