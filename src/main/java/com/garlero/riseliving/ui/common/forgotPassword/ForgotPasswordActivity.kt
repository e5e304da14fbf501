/*
 * Lets a user ask for a password reset by email. initUi wires the back and find buttons and
 * watches the email field, so each edit re-validates the address, recolors the underline and
 * status icon, and stores the result in emailValidFlag. Tapping find calls onContentLoadStart,
 * which sends the request only when the connection check passes and that flag is true. The request
 * goes through ApiHelper with retry, and the progress view is hidden on every outcome. A 200 reply
 * shows an alert whose OK button closes the screen.
 */
package com.garlero.riseliving.ui.common.forgotPassword

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityForgotPasswordBinding
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.models.staff.ForgotPasswordResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.reactivex.Observable
import org.jetbrains.anko.alert
import javax.inject.Inject
import retrofit2.Call

class ForgotPasswordActivity : BaseActivity() {

    @Inject
    lateinit var serverAPI: ServerAPI

    private lateinit var forgotPasswordActivityBinding: ActivityForgotPasswordBinding
    /**
     * The same request object is reused across taps; onContentLoadStart overwrites its three
     * fields before each call.
     */
    private var forgotPasswordRequest = ForgotPasswordRequest()

    /**
     * Starts false, so find is rejected until the watcher has emitted a valid result at least
     * once.
     */
    private var emailValidFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgotPasswordActivityBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(forgotPasswordActivityBinding.root)
        // Assigned before initUi so the find handler has an API to call.
        serverAPI = App.appComponent.getServerAPI()
        this.initUi()
        // The setContentView(Int) override also applies the background, but this call uses the
        // View overload, so the background is applied here directly.
        changeBackground(forgotPasswordActivityBinding.mainLayout)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.forgotPasswordActivity)
    }

    /**
     * used to initialize the views
     */
    override fun initUi() {

        forgotPasswordActivityBinding.progress.invisible()
        forgotPasswordActivityBinding.ivBack.setOnClickListener { finish() }
        forgotPasswordActivityBinding.btnFind.setOnClickListener {
            onContentLoadStart()
        }

        // skip(1) drops the emission RxTextView makes on subscribe with the current text, so an
        // empty field is not marked invalid when the screen opens.
        val emailChangeSub: Observable<Boolean> = RxTextView.textChanges(forgotPasswordActivityBinding.etEmail)
            .skip(1)
            .map { Utils.isEmailAddressValid(it.toString()) }

        // The map above always yields a non-null Boolean, so the !! cannot fail here.
        val emailValidSub: (Boolean?) -> Unit = {
            emailValidFlag = it!!
            forgotPasswordActivityBinding.ivEmailStatusIcon.visible()

            if (it) {
                forgotPasswordActivityBinding.vEmailLine.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_green_dark))
                forgotPasswordActivityBinding.tvEmailError.gone()
                forgotPasswordActivityBinding.ivEmailStatusIcon.setImageResource(R.drawable.vector_ic_done)
                forgotPasswordActivityBinding.ivEmailStatusIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white))
            } else {
                forgotPasswordActivityBinding.vEmailLine.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                forgotPasswordActivityBinding.tvEmailError.visible()
                forgotPasswordActivityBinding.ivEmailStatusIcon.setImageResource(R.drawable.ic_close_white)
                forgotPasswordActivityBinding.ivEmailStatusIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.holo_red_dark))
            }
        }
        val emailValidDisposable = emailChangeSub.subscribe(emailValidSub)
        rxAddSubscription(emailValidDisposable)


        // The field is prefilled after the subscription, so setText passes through the watcher: a
        // valid prefilled address sets emailValidFlag to true and find works without any edit.
        if(!intent.getStringExtra("email").isNullOrEmpty()){
            forgotPasswordActivityBinding.etEmail.setText(intent.getStringExtra("email"))
        }

    }

    override fun onContentLoadStart() {
        hideKeyboard()
        // When the connection check fails, this method shows nothing and sends nothing.
        if (checkConnection()) {
            if (emailValidFlag) {
                forgotPasswordRequest.bundleIdentifier = BaseUtil.getBundleIdentifier()
                forgotPasswordRequest.isApp = false
                forgotPasswordRequest.email = forgotPasswordActivityBinding.etEmail.text.toString()
                forgotPasswordActivityBinding.progress.visible()
                val call: Call<ForgotPasswordResponse?> = serverAPI.forgotPassword(forgotPasswordRequest)
                ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ForgotPasswordResponse?> {
                    override fun onResponse(response: ForgotPasswordResponse?) {
                        // Code 200 shows the success alert and 201 shows the server's message in a
                        // snackbar; any other code, or a null response, only hides the progress
                        // view.
                        if (response?.code == 200) {
                            showDialogAlert(resources.getString(R.string.common_forgot_password_message), getString(R.string.common_alert))
                        } else if (response?.code == 201) {
                            SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), response.message)
                        }
                        forgotPasswordActivityBinding.progress.invisible()
                    }

                    // Failures only hide the progress view, and no error text is shown.
                    override fun onFailure(call: Call<ForgotPasswordResponse?>?, model: ErrorModel?, shouldRetry: Boolean) {
                        forgotPasswordActivityBinding.progress.invisible()
                    }
                })

            } else {
                SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), resources.getString(R.string.common_invalid_email))
            }
        }
    }

    /**
     * This override covers only the resource-id overload. It reads the lateinit binding, so
     * calling it before onCreate inflates the binding would throw.
     */
    override fun setContentView(resourceId: Int) {
        super.setContentView(resourceId)
        changeBackground(forgotPasswordActivityBinding.mainLayout)
    }

    /**
     * used to show dialog alert
     */
    override fun showDialogAlert(message: String?, title: String) {
        // A null message is passed as the text "null", because toString on a null String? returns
        // that.
        alert(message.toString(), title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                finish()
            }
        }.show()
    }

}
