/*
 * Runs the second step of sign-up. It reads the property, unit and flags passed in its arguments,
 * checks the name, email, phone and password fields live as the user types, and asks the view
 * model to register the user when the create button is tapped. Each field's text stream is mapped
 * to a validity flag. Those flags drive per-field status icons, underlines and error texts, and
 * are also combined into one flag kept in isAllFieldValid, which the click handler reads.
 * Registration results come back through the view model's registerUserEvent. showDialogAlert
 * reports messages in a dialog that only its OK button can close.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSignUpStepTwoBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.onNext
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel
import com.garlero.riseliving.ui.common.login.view.ResultObserver
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.jetbrains.anko.alert

class SignUpStepTwoFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; every later use goes through binding?.let, so calls made while no view
     * exists do nothing.
     */
    var binding: FragmentSignUpStepTwoBinding? = null
    private val loginViewModel by viewModels<LoginUserViewModel>()
    val signUpStepTwoViewModel by viewModels<SignUpStepTwoViewModel>()
    private val passwordValidationViewModel by viewModels<ChangePasswordViewModel>()

    private var isApprovalRequired: Boolean = false
    /**
     * Starts as true, but Bundle.getBoolean returns false for a missing key, so it stays true only
     * when the fragment has no arguments at all.
     */
    private var isAuth0EnabledForProperty: Boolean = true
    /**
     * Latest combined result of all six field checks, written by the form subscription and read in
     * onClick; it stays false until every field has been edited at least once.
     */
    private var isAllFieldValid: Boolean = false

    override fun onResume() {
        super.onResume()
        // Sends the screen-view event on every resume, not only on the first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.signUpStepTwo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sign_up_step_two,
                container,
                false
        )
        return binding?.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped entirely if the fragment is no longer attached to its host.
        if (isAdded) {
            binding?.let { binding ->
                arguments?.apply {
                    isAuth0EnabledForProperty =   getBoolean("is_sign_up_via_auth0")
                    isApprovalRequired = getBoolean("signup_approval_required")
                    // The property id and unit number from the previous step go into the view
                    // model's request before registration; missing keys leave them null.
                    signUpStepTwoViewModel.addUserAppRequest.propertyId = getString("property_id")
                    signUpStepTwoViewModel.addUserAppRequest.unitNumber = getString("UNIT_NUMBER")
                }
                context?.let { context->
                    binding.ivBackgroundEclipse.gone()
                    // Input text is white with a lighter hint, to match the background applied by
                    // changeBackground below.
                    binding.etFirstName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.etFirstName.setHintTextColor(ContextCompat.getColor(context,R.color.whiteActive))
                    binding.etLastName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.etLastName.setHintTextColor(ContextCompat.getColor(context,R.color.whiteActive))
                    binding.etEmail.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.etEmail.setHintTextColor(ContextCompat.getColor(context,R.color.whiteActive))
                    binding.etPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.etPassword.setHintTextColor(ContextCompat.getColor(context,R.color.whiteActive))
                    binding.etConfirmPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.etConfirmPassword.setHintTextColor(ContextCompat.getColor(context,R.color.whiteActive))
                }
                changeBackground(binding.mainLayout)
                // The button starts deactivated at alpha 50 out of 255 so it looks disabled, but
                // it still receives clicks; onClick re-checks isAllFieldValid before registering.
                binding.btnCreate.isActivated = false
                binding.btnCreate.background.alpha = 50
                binding.btnCreate.setOnClickListener(this)
                binding.ivBack.setOnClickListener(this)
                // textChanges emits the current text as soon as it is subscribed; skip(1) drops
                // that first value so no field turns red before the user types in it.
                val firstNameValid =
                        RxTextView.textChanges(binding.etFirstName).skip(1).map {
                            it.trim().isNotEmpty()
                        }
                val lastNameValid =
                        RxTextView.textChanges(binding.etLastName).skip(1).map {
                                    it.trim().isNotEmpty()
                                }
                val emailValid =
                        RxTextView.textChanges(binding.etEmail).skip(1).map {
                            Utils.isEmailAddressValid(it.toString())
                        }
                // With a plus sign at least 8 characters are needed, otherwise 7: "+123456" (7
                // characters) fails and "1234567" passes. The stricter format check runs only in
                // onClick through isPhoneNumberValid.
                val phoneValid =
                        RxTextView.textChanges(binding.etPhoneNumber).skip(1).map {
                            if (it.toString().contains("+")) it.toString().length >= 8
                            else it.toString().length >= 7
                        }
                // Valid only with at least 12 characters that also match BaseUtil's pattern. Each
                // subscriber of this stream gets its own text listener, so this mapping, including
                // the verifyNewPassword call, runs once per subscription.
                val passwordValid =
                        RxTextView.textChanges(binding.etPassword).skip(1).map {
                            passwordValidationViewModel.verifyNewPassword(it.toString())
                            (it.toString().length >= 12 && BaseUtil.isValidPasswordPattern(it.toString()))
                        }
                // This first emits when the confirm field is edited, then is recomputed whenever
                // either the password or the confirm text changes.
                val confirmPasswordValid =
                        Observable.combineLatest(
                                RxTextView.textChanges(binding.etConfirmPassword).skip(1),
                                RxTextView.textChanges(binding.etPassword),
                                BiFunction<CharSequence, CharSequence, Boolean> { confirm, password ->
                                    confirm.toString().length >= 10 && password.toString().isNotEmpty() &&
                                            confirm.toString() == password.toString()
                                })
                // combineLatest emits only after all six sources have emitted at least once, and
                // after that on any change. For example, if every field is filled except an
                // untouched phone field, nothing is emitted and the button stays inactive.
                val formValidLiveData = Observable.combineLatest(
                        firstNameValid,
                        lastNameValid,
                        emailValid,
                        phoneValid,
                        passwordValid,
                        confirmPasswordValid
                ) { isFirstNameValid: Boolean, isLastNameValid: Boolean, isEmailValid: Boolean, isPhoneValid: Boolean, isPasswordValid: Boolean, isConfirmPasswordValid: Boolean ->
                    return@combineLatest isFirstNameValid && isLastNameValid && isEmailValid && isPhoneValid && isPasswordValid && isConfirmPasswordValid
                }
                rxAddSubscription(formValidLiveData.onNext {
                    isAllFieldValid = it
                    context?.let { notNullContext ->
                        binding.btnCreate.setTextColor(if (isAllFieldValid) ContextCompat.getColor(notNullContext, R.color.black) else ContextCompat.getColor(notNullContext, R.color.white))
                        binding.btnCreate.isActivated = isAllFieldValid
                        binding.btnCreate.background.alpha = (if (isAllFieldValid) 255 else 50)
                    }
                })

                // Each field's flag also drives that field's own status views; this second
                // subscription attaches a listener that is separate from the one behind the
                // combined form flag.
                rxAddSubscription(subscribeObserver(
                        firstNameValid,
                        binding.ivFirstNameStatusIcon,
                        binding.vFirstNameLine,
                        binding.tvFirstNameError
                ))
                rxAddSubscription(subscribeObserver(
                        lastNameValid,
                        binding.ivLastNameStatusIcon,
                        binding.vLastNameLine,
                        binding.tvLastNameError
                ))
                rxAddSubscription(subscribeObserver(
                        emailValid,
                        binding.ivEmailStatusIcon,
                        binding.vEmailLine,
                        binding.tvEmailError
                ))
                rxAddSubscription(subscribeObserver(
                        phoneValid,
                        binding.ivPhoneNumberStatusIcon,
                        binding.vPhoneNumberLine,
                        binding.tvPhoneNumberError
                ))
                rxAddSubscription(subscribeObserver(
                        passwordValid,
                        binding.ivPasswordStatusIcon,
                        binding.vPasswordLine,
                        binding.tvPasswordError
                ))
                rxAddSubscription(subscribeObserver(
                    confirmPasswordValid,
                    binding.ivConfirmPasswordStatusIcon,
                    binding.vConfirmPasswordLine,
                    binding.tvConfirmPasswordError
                ))

                // The form content stays hidden until the Auth0 check reports enabled. A false value
                // leaves it hidden.
                if (isAuth0EnabledForProperty) {
                    binding.clContent.gone()
                    // The observer is registered before checkAuth0 sends the request, so the
                    // result reaches it, and it is tied to the view lifecycle.
                    loginViewModel.getCheckAuth0Event().observe(viewLifecycleOwner, {
                        if (it is Result.Success && it.data.auth0Data?.isAuth0Enabled == true) {
                            binding.clContent.visible()
                        }
                    })
                    loginViewModel.checkAuth0(null, "android", "signup")
                }
                // Registration results are handled by a ResultObserver bound to this fragment.
                signUpStepTwoViewModel.registerUserEvent.observe(viewLifecycleOwner, ResultObserver(this, 3))
                // Assigned last, after the request fields have been filled from the arguments.
                binding.viewModel = signUpStepTwoViewModel
            }
        }
    }

    /**
     * Subscribes with only an onNext handler and returns the Disposable so the caller can register
     * it with rxAddSubscription.
     */
    @SuppressLint("CheckResult")
    private fun subscribeObserver(
        observable: Observable<Boolean>,
        ivStatusIcon: ImageView,
        vBottomLine: View,
        tvError: TextView?
    ): Disposable {
        val disposable = observable
                .subscribe { valid ->
                    changeValidationErrorViews(valid, ivStatusIcon, vBottomLine, tvError)
                }
        return disposable
    }

    /**
     * Marks one field. When valid it shows a white check icon and a green underline; when invalid
     * it shows a red close icon, a red underline and the error text. Without a context nothing
     * changes.
     */
    private fun changeValidationErrorViews(
            isValid: Boolean,
            ivStatusIcon: ImageView,
            vBottomLine: View,
            tvError: TextView?
    ) {
        context?.let { context ->
            ivStatusIcon.visible()
            vBottomLine.setBackgroundColor(ContextCompat.getColor(context, if (isValid) android.R.color.holo_green_dark else android.R.color.holo_red_dark))
            // tvError is nullable, so a field without an error label only updates its icon and
            // underline.
            tvError?.setVisible(!isValid)
            ivStatusIcon.setImageResource(if (isValid) R.drawable.vector_ic_done else R.drawable.ic_close_white)
            ivStatusIcon.setColorFilter(ContextCompat.getColor(context, if (isValid) android.R.color.white else android.R.color.holo_red_dark))
        }
    }

    /**
     * Does nothing when message is null. When isRegistered is true and the host is a
     * WelcomeActivity, pressing OK also clears that activity's fragments; with any other host OK
     * only dismisses the dialog.
     */
    fun showDialogAlert(message: String?, title: String, isRegistered: Boolean) {
        if (message == null) return
        val alert = context?.alert(
                message,
                title
        ) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                if (isRegistered) {
                    (activity as? WelcomeActivity)?.clearAllFragment()
                }
            }
        }?.show()
        // Taps outside the dialog and the back key are both ignored, so only the OK button closes
        // it.
        alert?.setCanceledOnTouchOutside(false)
        alert?.setCancelable(false)
    }

    override fun onClick(v: View?) {
        binding?.let { binding ->
            when (v?.id) {
                binding.ivBack.id -> activity?.onBackPressed()
                binding.btnCreate.id -> {
                    // Checks run in order: connectivity, then the keyboard is hidden, then the
                    // combined form flag, then the full phone check. Each failure shows its own
                    // error and stops before registerUser.
                    if (checkConnection(context)) {
                        hideKeyboard(binding.root)
                        if (isAllFieldValid) {
                            // The live check only measured the phone number's length; this
                            // stricter validation runs only when the form is submitted.
                            if (Utils.isPhoneNumberValid(binding.etPhoneNumber.text.toString())) {
                                signUpStepTwoViewModel.registerUser()
                            } else {
                                displayError(context?.resources?.getString(R.string.visitor_phone_validation))
                            }
                        } else {
                            displayError(context?.resources?.getString(R.string.common_field_validator))
                        }
                    } else {
                        displayError(context?.resources?.getString(R.string.common_enable_internet))
                    }
                }
            }
        }
    }
}
