/*
 * Passes a signature submitted from the signature screen straight to the fragment's
 * doMarkPickUpPackage; the value may be null.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment

class PackageSignatureListener(
    private val fragment: PackageHomeFragment
) : PackageSignatureFragment.SignatureListener {

    override fun onSubmitSignature(signature: String?) {
        fragment.doMarkPickUpPackage(signature)
    }
}
