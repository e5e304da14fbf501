/*
 * The hash code argument picks the mode. When it is present, the current-password field is hidden
 * and a reset is sent; when it is absent, the current password is required and a change is sent.
 * Each edit of the new password reruns both the rule check and the match check, while edits of the
 * confirmation rerun only the match check. The view model's LiveData recolors the rule labels and
 * toggles the mismatch error. Saving checks the input locally first and only then hands a request
 * to the view model. The result shows progress, then either a message followed by closing the
 * screen, or an error.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentChangePasswordBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.BaseUtil

/**
 * Changes the signed-in user's password, or, opened with "HASH_CODE" from a reset link, sets a
 * new one without the current password.
 */
class ChangePasswordFragment : BaseFragment() {

    lateinit var binding: FragmentChangePasswordBinding
    private val viewModel: ChangePasswordViewModel by viewModels()
    private var hashCode: String? = null

    companion object {
        fun newInstance(bundle: Bundle?): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null when the arguments or the key are missing, which selects change mode for
        // the whole screen.
        hashCode = arguments?.getString("HASH_CODE")
        if (hashCode != null) {
            binding.tvCurrentPasswordLabel.gone()
            binding.tilCurrentPasswordWrapper.gone()
        }
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.etNewPassword.doAfterTextChanged {
            viewModel.verifyNewPassword(it.toString())
            // The confirmation is checked again here, because a match can break or form when only
            // the new password changes.
            viewModel.verifyConfirmPassword(it.toString(), binding.etConfirmNewPassword.text.toString())
        }
        binding.etConfirmNewPassword.doAfterTextChanged {
            viewModel.verifyConfirmPassword(binding.etNewPassword.text.toString(), it.toString())
        }
        // Every emission gives each rule's label the met or unmet color.
        viewModel.passwordRules.observe(viewLifecycleOwner) { rules ->
            markRule(binding.tvLengthRestriction, rules.length)
            markRule(binding.tvOneUpperCaseRestriction, rules.upperCase)
            markRule(binding.tvOneLowerCaseRestriction, rules.lowerCase)
            markRule(binding.tvOneDigitCaseRestriction, rules.digit)
            markRule(binding.tvOneSpecialCharacterRestriction, rules.specialCharacter)
        }
        viewModel.confirmPasswordError.observe(viewLifecycleOwner) { binding.tvConfirmNewPasswordError.setVisible(it) }
        viewModel.changePasswordEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    hideProgress()
                    displayMessage(result.data.message)
                    // The screen closes only on success; a failure keeps the typed input so the
                    // user can try again.
                    activity?.onBackPressed()
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }
            }
        }
        binding.btnSave.setOnClickListener { savePassword() }
    }

    private fun markRule(view: TextView, met: Boolean) {
        view.setTextColor(ContextCompat.getColor(requireContext(), if (met) R.color.community_password_rule_met else R.color.community_password_rule_unmet))
    }

    private fun savePassword() {
        val password = binding.etNewPassword.text.toString()
        val confirmPassword = binding.etConfirmNewPassword.text.toString()
        val currentPassword = binding.etCurrentPassword.text.toString()
        // The checks run in order and stop at the first failure: missing current password (change
        // mode only), then the password pattern, then a mismatch.
        when {
            hashCode == null && currentPassword.isEmpty() ->
                displayError(getString(R.string.community_enter_current_password))
            !BaseUtil.isValidPasswordPattern(password) ->
                displayError(getString(R.string.community_password_rules_not_met))
            // This only shows the mismatch error through the view model; no request is sent.
            password != confirmPassword -> viewModel.verifyConfirmPassword(password, confirmPassword)
            else -> viewModel.changePassword(ChangePasswordRequest().apply {
                // This is null in reset mode, so a reset carries no current password.
                this.currentPassword = currentPassword.takeIf { hashCode == null }
                this.password = password
                this.confirmPassword = confirmPassword
                this.hashCode = this@ChangePasswordFragment.hashCode
                userId = dataManager.userId
                bundleIdentifier = context?.packageName
                // This flag routes the request: the repository calls the change endpoint when it
                // is true and the reset endpoint when it is false.
                isChangePassword = this@ChangePasswordFragment.hashCode == null
            })
        }
    }
}
