/*
 * Forwards a submitted signature string, which may be null, from PackageSignatureFragment to the
 * activity's checkSignAction.
 */
package com.garlero.riseliving.ui.staff.packageDetails

class PackageSignatureSubmitListener(
    private val activity: PackageDetailsActivity
) : PackageSignatureFragment.SignatureListener {
    override fun onSubmitSignature(signatureImages: String?) {
        activity.checkSignAction(signatureImages)
    }
}
