/*
 * Once the snackbar is dismissed, presses back on the fragment's activity if it is attached and
 * not finishing; a detached fragment does nothing.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.utils.views.SnackbarUtil

class EditProfileSnackbarDismissListener(
    private val fragment: EditProfileFragment
) : SnackbarUtil.OnSnackbarDismissListener {
    override fun onSnackbarDismissed() {
        if (fragment.activity == null || fragment.activity?.isFinishing != true) {
            fragment.activity?.onBackPressed()
        }
    }
}
