/*
 * Failure listener for the fragment's package-info task. It hides the progress indicator, logs the
 * exception message and stack trace, and sends the fragment down its scan-failed path.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

class PackageInfoFailureListener(private val fragment: PackageHomeFragment): OnFailureListener {
    override fun onFailure(error: java.lang.Exception) {
        fragment.hideProgress()
        Timber.d("PackageHomeFragment - onActivityResult - ****13***")
        Timber.e("PackageHomeFragment - getPackageInfo - FirebaseVisionImage Fail, errMsg: " + error.message)
        fragment.scanFailedIntent()
        error.printStackTrace()
    }

}
