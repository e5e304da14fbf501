/*
 * Shows or hides the comment bar's signature and camera icons depending on whether the comment is
 * empty. Any text hides both icons, and clearing the text brings the camera back. The signature
 * icon returns only for non-residents who have not signed.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.text.Editable
import android.text.TextWatcher
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

/**
 * Hides the signature and camera actions while a comment is typed.
 */
class PackageDetailsTextWatcher(private val activity: PackageDetailsActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            activity.activityPackageDetailBinding.commentLayout.ivSignature.gone()
            activity.ivCamera?.gone()
        } else {
            // isSigned is compared with false, so a null value keeps the signature icon hidden.
            if (!activity.isResident && activity.isSigned == false)
                activity.activityPackageDetailBinding.commentLayout.ivSignature.visible()

            activity.ivCamera?.visible()
        }
    }
}
