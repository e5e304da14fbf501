/*
 * Opens the resident home with a reset code in its intent and checks the change-password screen it
 * shows. Mismatched entries stop before any request, and matching ones set the user's password so
 * that a later sign-in with it succeeds. openFromResetLink seeds a password_resets document that
 * ties the code to user 11 before it builds the host.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.content.Intent
import android.view.View
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Change password (issue 16) as the code reaches it: the resident home opened from a reset link
 * (HASH_CODE) shows ChangePasswordFragment; a mismatched confirmation shows the code's error and sends
 * nothing; the new password is sent with the link's code and signs in.
 */
@RunWith(AppTestRunner::class)
class ChangePasswordTest {
    @get:Rule val server = StandInServerRule()

    private fun openFromResetLink(): ChangePasswordFragment {
        SignIn.asResident()
        server.server.store().insert("password_resets", JsonObject().apply {
            addProperty("_id", "20701"); addProperty("users_id", "11"); addProperty("hash_code", "reset-code-ann")
        })
        // The code goes in the HASH_CODE extra, which leads the host to show the change-password
        // screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResidentHostActivity::class.java).putExtra("HASH_CODE", "reset-code-ann")
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java, intent).setup().get()
        // The fragment appears only after the host's startup work, so the test waits for it.
        Await.until { host.currentVisibleFragment is ChangePasswordFragment }
        return host.currentVisibleFragment as ChangePasswordFragment
    }

    @Test
    fun aMismatchedConfirmationShowsTheErrorAndSendsNothing() {
        val screen = openFromResetLink()
        screen.binding.etNewPassword.setText("Harbor-View-2027")
        screen.binding.etConfirmNewPassword.setText("Harbor-View-2028")
        screen.binding.btnSave.performClick()
        // The inline confirmation error must show, and no reset_password POST may be sent.
        Await.until { screen.binding.tvConfirmNewPasswordError.visibility == View.VISIBLE }
        assertFalse(server.server.requests().contains("POST /api/reset_password"))
    }

    @Test
    fun theNewPasswordIsSentWithTheLinksCodeAndSignsIn() {
        val screen = openFromResetLink()
        screen.binding.etNewPassword.setText("Harbor-View-2027")
        screen.binding.etConfirmNewPassword.setText("Harbor-View-2027")
        screen.binding.btnSave.performClick()
        // The server must store the new password on user 11, and a sign-in with it must return
        // that user's id.
        Await.until { server.server.store().find("users", "_id", "11")!!.get("password").asString == "Harbor-View-2027" }
        assertEquals("11", SignIn.asUser(SignIn.RESIDENT_EMAIL, "Harbor-View-2027").loginData?.userData?.id)
    }
}
