/*
 * Runs a login screen that checks the email and password as they are typed. Depending on a mode
 * flag, it either asks the view model to check the email against Auth0 or requests a Firebase
 * token. The screen starts in email-only mode. When the check-Auth0 event arrives,
 * refreshUiForNormalLogin switches to password mode, shows the password field and starts password
 * validation. emailPasswordValid is written by the validators and error helpers, and
 * onContentLoadStart reads it to decide whether a press proceeds. View-model results reach
 * LoginFragmentObserver and LoginFragmentInstanceIdHandler, and auto-login arguments can fill the
 * fields and request a token without a press.
 */
package com.garlero.riseliving.ui.common.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentLoginBinding
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.onNext
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.forgotPassword.ForgotPasswordActivity
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.visible
import io.reactivex.Observable
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity

class LoginFragment : BaseFragment(), View.OnClickListener {

    val loginViewModel: LoginUserViewModel by viewModels()

    var binding: FragmentLoginBinding? = null

    /**
     * Validity flag read by onContentLoadStart. In email-only mode a matching email alone sets it
     * true. In password mode it is recomputed from both fields, and either error helper sets it
     * false.
     */
    private var emailPasswordValid: Boolean = false
    /**
     * Starts true, so the first accepted press runs the Auth0 email check. refreshUiForNormalLogin
     * sets it false, and later presses take the Firebase token path.
     */
    var loggedInViaAuth0: Boolean = true

    /**
     * Filled from the inputs or the auto-login arguments just before each getTokenFromFirebase
     * call in this class.
     */
    var email: String = ""
    var password: String = ""
    var accessToken: String = ""

    private var emailCheckProgressDialog: AlertDialog? = null
    var loginProgressDialog: AlertDialog? = null

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PASSWORD = "password"
        const val IS_AUTO_LOGIN = "is_autologin"
        const val TAG = "LoginFragment"
    }

    /**
     * Builds each dialog only while its field is null, so the calls from onViewCreated and from
     * every press reuse the same instances. With no context nothing is built, and the later show
     * and dismiss calls through ?. do nothing.
     */
    private fun initDialog() {
        context?.let { ctx ->
            if (emailCheckProgressDialog == null) {
                val emailDialog = AlertDialog.Builder(ctx)
                    .setView(R.layout.custom_wait_dialog)
                    .create()
                emailDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Back presses and touches outside do not close the dialog, so it stays up
                    // until code dismisses it.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
                emailCheckProgressDialog = emailDialog
            }
            if (loginProgressDialog == null) {
                val loginDialog = AlertDialog.Builder(ctx)
                    .setView(R.layout.custom_progress_dialog)
                    .create()
                loginDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
                loginProgressDialog = loginDialog
            }
        }
    }

    /**
     * Sets tvCWSEmailMessage to not visible, which is the same state onViewCreated leaves it in.
     */
    private fun showCWServiceEmailMessage() {
        binding?.tvCWSEmailMessage?.setVisible(false)
    }

    /**
     * Dispatches on the clicked view's id. If the binding or the activity is null, the click is
     * ignored.
     */
    override fun onClick(v: View?) {

        binding?.let { bind ->
            activity?.let { act ->
                when (v?.id) {
                    bind.ivBack.id -> act.onBackPressed()

                    bind.tvForgotPassword.id -> {
                        // Passes the current email text under EXTRA_EMAIL to the forgot-password
                        // screen.
                        context?.startActivity<ForgotPasswordActivity>(Pair(EXTRA_EMAIL, bind.etEmail.text.toString()))
                    }

                    bind.btnLogin.id -> {
                        onContentLoadStart()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when checkConnection fails. For example, a first press with a valid email shows
     * the wait dialog and calls checkAuth0. After the mode switch, a press with a valid email and
     * a non-empty password copies both into the fields and calls getTokenFromFirebase. Any other
     * state shows the field-validator message.
     */
    override fun onContentLoadStart() {
        initDialog()
        hideKeyboard(binding?.root)
        if (checkConnection(context)) {
            if (emailPasswordValid) {
                if (loggedInViaAuth0) {
                    // This local val shadows the email property, so the Auth0 branch leaves that
                    // property unchanged.
                    val email = binding?.etEmail?.text
                    emailCheckProgressDialog?.show()
                    loginViewModel.checkAuth0(email.toString())
                } else {
                    email = binding?.etEmail?.text.toString()
                    password = binding?.etPassword?.text.toString()
                    loginViewModel.getTokenFromFirebase()
                }
            } else {
                displayError(context?.resources?.getString(R.string.common_field_validator))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.loginFragment)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below depends on the binding that onCreateView inflated.
        if (binding == null) return

        binding?.let {
            // Bind onClick listeners
            it.ivBack.setOnClickListener(this)
            it.tvForgotPassword.setOnClickListener(this)
            it.btnLogin.setOnClickListener(this)

            // The button starts inactive, and only the validators activate it.
            it.btnLogin.isActivated = false

            // Email validator
            val emailBehav: Observable<CharSequence> =
                RxTextView.textChanges(it.etEmail).skip(1)

            // There are two subscribers below, so the email pattern is evaluated once per
            // subscriber for each text change.
            val emailValid = emailBehav.map { text ->
                Patterns.EMAIL_ADDRESS.matcher(text).matches()
            }

            // This subscriber handles only invalid text, which goes to showEmailValidError. The
            // subscriber after it handles only valid text.
            val disposableEmailValid = emailValid.onNext { valid ->
                if (!valid) context?.let { ctx -> showEmailValidError(ctx) }
            }

            val emailValidSub = emailValid.subscribe { valid ->
                if (valid) {
                    emailPasswordValid = true
                    it.btnLogin.isActivated = true
                    it.tvEmailError.visibility = View.GONE
                }
            }
            // Both disposables go to rxAddSubscription in BaseFragment.
            rxAddSubscription(emailValidSub)
            rxAddSubscription(disposableEmailValid)
        }

        // removing upgrade preferences
        dataManager.clearAppUpgradePreferences()
        // These run on every view creation, before any observer is registered.
        TokenHelper.removeKeys()

        loginViewModel.mutableLoginUserData.observe(viewLifecycleOwner, LoginFragmentObserver(this, 7))
        loginViewModel.getUserDataSaveEvent().observe(viewLifecycleOwner, LoginFragmentObserver(this, 0))
        // The emitted value is ignored, so any check-Auth0 event dismisses the wait dialog and
        // switches the screen to password mode.
        loginViewModel.getCheckAuth0Event().observe(viewLifecycleOwner) {
            emailCheckProgressDialog?.dismiss()
            showCWServiceEmailMessage()
            refreshUiForNormalLogin()
        }
        val instanceIdHandler = LoginFragmentInstanceIdHandler(this)
        loginViewModel.getFirebaseTokenEvent().observe(viewLifecycleOwner) { instanceIdHandler(it) }

        // Auto-login fills whichever fields are present. It requests a token only when both email
        // and password exist, which skips the Auth0 check and typed validation while
        // loggedInViaAuth0 stays true.
        arguments?.let {
            val isAutoLogin = it.getBoolean(IS_AUTO_LOGIN, false)
            if (isAutoLogin) {
                it.getString(EXTRA_EMAIL)?.let { email ->
                    binding?.etEmail?.setText(email)
                }
                it.getString(EXTRA_PASSWORD)?.let { password ->
                    binding?.etPassword?.setText(password)
                }
                val email = it.getString(EXTRA_EMAIL)
                val password = it.getString(EXTRA_PASSWORD)
                if (email != null && password != null) {
                    this.email = email
                    this.password = password
                    loginViewModel.getTokenFromFirebase()
                }
            }
        }

        // Initializing the UI after binding is instantiated
        binding?.let { bind ->
            changeBackground(bind.mainLayout)

            context?.let {
                bind.etEmail.setTextColor(ContextCompat.getColor(it, R.color.white))
                bind.etEmail.setHintTextColor(ContextCompat.getColor(it, R.color.whiteActive))
                bind.etPassword.setTextColor(ContextCompat.getColor(it, R.color.white))
                bind.etPassword.setHintTextColor(ContextCompat.getColor(it, R.color.whiteActive))
            }
        }
        // Runs again after the view exists; a dialog that already exists is not rebuilt.
        initDialog()

        binding?.tvCWSEmailMessage?.setVisible(false)
    }

    /**
     * Resets validity to false so the button stays inactive until a password is typed. Each call
     * adds another pair of password subscriptions.
     */
    fun refreshUiForNormalLogin() {
        binding?.let { bind ->
            emailCheckProgressDialog?.dismiss()
            emailPasswordValid = false
            loggedInViaAuth0 = false
            bind.btnLogin.text = context?.resources?.getString(R.string.common_login)

            bind.clPassword.visibility = View.VISIBLE
            bind.tvForgotPassword.visibility = View.VISIBLE

            // Treats any non-empty password as valid; skip(1) again ignores the initial emission.
            RxTextView.textChanges(bind.etPassword).skip(1)
                .map { text ->
                    text.isNotEmpty()
                }.let { observer ->
                    val disposablePassValid = observer.onNext { valid ->
                        if (!valid) context?.let { ctx -> showPasswordValidError(ctx) }
                    }

                    val passValidSub = observer.subscribe { valid ->
                        if (valid) {
                            emailPasswordValid = Patterns.EMAIL_ADDRESS.matcher(bind.etEmail.text).matches()
                            bind.btnLogin.isActivated = emailPasswordValid
                            bind.tvPasswordError.visibility = View.GONE
                        }
                    }
                    rxAddSubscription(passValidSub)
                    rxAddSubscription(disposablePassValid)
                }
        }
    }

    /**
     * Marks the email row as invalid: deactivates the button, clears validity, turns the underline
     * and status icon red and shows the error text. On valid input the email subscriber in
     * onViewCreated hides the error text again.
     */
    fun showEmailValidError(context: Context) {
        binding?.let { bind ->
            bind.btnLogin.isActivated = false
            emailPasswordValid = false
            bind.vEmailLine.backgroundColor =
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            bind.tvEmailError.visible()
            bind.ivEmailStatusIcon.setImageResource(R.drawable.ic_close_white)
            bind.ivEmailStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
        }
    }

    /**
     * Does the same for the password row, using its own underline, error text and status icon.
     */
    fun showPasswordValidError(context: Context) {
        binding?.let {
            it.btnLogin.isActivated = false
            emailPasswordValid = false
            it.vPasswordLine.backgroundColor =
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            it.tvPasswordError.visible()
            it.ivPasswordStatusIcon.setImageResource(R.drawable.ic_close_white)
            it.ivPasswordStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
        }
    }
}
