/*
 * Drives IntegrationHelper's mobile-access reset and lock-feedback paths from a signed-in state
 * under Robolectric. Each test checks what the app shows or stores afterwards: the dialog text,
 * the stored flags, the next started activity and the latest toast. Every test signs in through
 * MkaStart, which first drops the access helper singletons. That way IntegrationHelper.getInstance
 * returns a helper bound to the current test's application.
 */
package com.garlero.riseliving.ui.resident.automation

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Reset of mobile access and lock feedback, as the Support screen calls them. */
@RunWith(AppTestRunner::class)
class IntegrationHelperTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Clicks the positive button of the newest dialog, then drains the main looper so the work the
     * click posts runs before any assertion. Callers must have shown the reset dialog first.
     */
    private fun pressReset(): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun resettingTheOnlyIntegrationSetsItUpAgainFromTheKeyList() {
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        // Marks the credentials as revoked so the test can check that the reset clears the flag
        // again.
        App.dataManager.setIsSchlageCredentialsRevoked(true)

        IntegrationHelper.getInstance(activity).showResetMobileAccessOption()
        val dialog = pressReset()

        assertEquals(activity.getString(R.string.mobile_access_reset_confirm_message), shadowOf(dialog).message.toString())
        assertEquals(false, App.dataManager.isSchlageCredentialsRevoked())
        assertEquals(MkaListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(activity.getString(R.string.mka_setting_up), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNothingToResetTheResetStartsNothing() {
        // The SignIn resident's unit has no access integrations (its key list is empty in
        // MkaListActivityTest), so the reset finds nothing to set up.
        val activity = MkaStart.open(SignIn.RESIDENT_EMAIL, SignIn.RESIDENT_PASSWORD)

        IntegrationHelper.getInstance(activity).showResetMobileAccessOption()
        pressReset()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lockFeedbackIsSentOnlineForOpenPathPropertiesOnly() {
        MkaStart.signIn("tomas.novak@hubpoint.example", "resident-tomas")
        val app = RuntimeEnvironment.getApplication()
        // The helper is taken from the application rather than an activity, and it is given the
        // data helpers by hand because no screen is opened here.
        val helper = IntegrationHelper.getInstance(app).apply { initDataHelper(App.dbHelper, App.dataManager) }

        helper.sendLockFeedback()
        assertEquals(app.getString(R.string.mka_lock_sent_success), ShadowToast.getTextOfLatestToast())

        // With no active network, the second call takes the offline branch and shows the
        // enable-internet toast instead of the sent message.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        helper.sendLockFeedback()
        assertEquals(app.getString(R.string.common_enable_internet), ShadowToast.getTextOfLatestToast())
    }
}
