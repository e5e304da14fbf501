/*
 * Dismisses the camera-choice dialog and then asks the edit-profile fragment to check camera
 * permission before taking a picture.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.app.AlertDialog
import android.view.View

internal class CameraPermissionClickListener(
    private val dialog: AlertDialog,
    private val fragment: EditProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.verifyPermissionGrantedForClickingPicture()
    }
}
