/*
 * Confirms a profile update from the password dialog: the names, phone and email are fixed when
 * the listener is built, and the typed password is added on click.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding

internal class ConfirmPasswordClickListener(
    private val binding: DialogEmailAlertConfirmPasswordBinding,
    private val dialog: AlertDialog,
    private val fragment: EditProfileFragment,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val email: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only emptiness is checked, so whitespace is accepted; on empty input the dialog stays
        // open and a message is shown instead.
        if (
            binding.etPasswordConfirm.text.toString().isNotEmpty()
        ) {
            dialog.dismiss()
            fragment.updateUserProfile(
                firstName,
                lastName,
                phone,
                email,
                binding.etPasswordConfirm.text.toString()
            )
        } else {
            fragment.context?.resources?.getString(R.string.user_incorrect_password)?.let {
                fragment.displayMessage(
                    it
                )
            }
        }
    }
}
