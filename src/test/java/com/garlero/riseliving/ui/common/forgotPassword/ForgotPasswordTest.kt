/*
 * Checks the forgot-password screen reached from login. A known email creates one reset record and
 * shows the confirmation dialog, an unknown one shows the server's refusal in a snackbar and
 * stores nothing, and a malformed one is refused before any request. forgotPasswordIntentFromLogin
 * walks from welcome to login and captures the intent the login screen starts. send builds
 * ForgotPasswordActivity from an intent and taps Find.
 */
package com.garlero.riseliving.ui.common.forgotPassword

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Forgot password (issue 3): from the login screen, the reset request for the email reaches the server. */
@RunWith(AppTestRunner::class)
class ForgotPasswordTest {
    @get:Rule val server = StandInServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Welcome → login → the email checked → "forgot password": the intent the login screen starts. */
    private fun forgotPasswordIntentFromLogin(email: String): Intent {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.btnLogin)!!.performClick(); idle()
        val login = welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first()
        login.binding!!.etEmail.setText(email); idle()
        // The forgot-password link must become visible after a login attempt with only the email
        // filled, so the test clicks login and waits for the link.
        login.binding!!.btnLogin.performClick()
        Await.until { login.binding!!.tvForgotPassword.visibility == View.VISIBLE }
        login.binding!!.tvForgotPassword.performClick(); idle()
        // The intent is read from the welcome activity, because the login fragment starts the
        // screen through it.
        return shadowOf(welcome).nextStartedActivity
    }

    private fun send(intent: Intent): ForgotPasswordActivity {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btnFind)!!.performClick(); idle()
        return activity
    }

    private fun snackbarText(activity: Activity): String? {
        // Depth-first search of the window's views for the Material snackbar text view; it returns
        // the first match, or null when no snackbar exists.
        fun find(v: View): TextView? = when {
            v.id == com.google.android.material.R.id.snackbar_text -> v as TextView
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)?.text?.toString()
    }

    @Test
    fun theResetRequestForTheEmailReachesTheServer() {
        val intent = forgotPasswordIntentFromLogin(SignIn.RESIDENT_EMAIL)
        assertEquals(ForgotPasswordActivity::class.java.name, intent.component?.className)

        val activity = send(intent)
        // The dialog appears after the server answers, so the test waits for it.
        Await.until { ShadowAlertDialog.getLatestAlertDialog() != null }

        // single() requires exactly one reset record for the request.
        val reset = server.server.store().all("password_resets").single()
        assertEquals(SignIn.RESIDENT_EMAIL, reset.get("email").asString)
        assertEquals(activity.getString(R.string.common_forgot_password_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun anUnknownEmailShowsTheServersMessageAndStoresNothing() {
        // The email is passed straight in the "email" extra, skipping the walk through login.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java)
            .putExtra("email", "nobody@harborview.example")
        val activity = send(intent)
        Await.until { snackbarText(activity) != null }

        assertEquals("No account was found for this email address.", snackbarText(activity))
        assertEquals(0, server.server.store().all("password_resets").size)
        // No alert dialog may have been shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun anInvalidEmailIsRefusedBeforeAnyRequest() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java)
            .putExtra("email", "not-an-email")
        val activity = send(intent)

        // The invalid-email text must already show right after Find, with no waiting, and no
        // request ending in /forgotpassword may be sent.
        assertEquals(activity.getString(R.string.common_invalid_email), snackbarText(activity))
        assertFalse(server.server.requests().any { it.endsWith("/forgotpassword") })
    }
}
