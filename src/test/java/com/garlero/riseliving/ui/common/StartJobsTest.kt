/*
 * Drives the app's start, from launch through sign-in, and checks which screen each sign-in state
 * leads to and what the server received or stored. One screen starts the next, so each flow step
 * takes that screen's intent from the application's started-activity queue with awaitStarted and
 * builds it with open; the built screen can then start the one after it. The server rule gives
 * each test its own request log and store, which the assertions read after the UI has acted. idle
 * runs posted main-looper work so that clicks and text changes take effect before the checks.
 */
package com.garlero.riseliving.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.SignIn.openLogin
import com.garlero.riseliving.testing.SignIn.signIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start (issue 3), from the launcher: it routes by sign-in state; signing in on the login screen
 * reaches the resident home (through the intro) or the staff home; refusals show and store nothing.
 */
@RunWith(AppTestRunner::class)
class StartJobsTest {
    /**
     * A JUnit rule, so it is set up around every test; its server logs each request as a "METHOD
     * path" string and keeps a document store that the tests read back.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Runs the tasks already queued on the main looper; without it, work posted by a click or a
     * text change may not have run when the next assertion reads the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits in real time (LaunchActivity starts the next screen from a Timer thread) until the screen is started. */
    private fun awaitStarted(screen: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // Each pass takes started intents off the queue until it finds one for the awaited screen,
        // and started stays null until then. Intents for other screens are removed and dropped, so
        // a screen started before the awaited one cannot be awaited afterwards. Intents queued
        // after the match stay in place.
        Await.until { started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; started != null }
        return started!!
    }

    /**
     * Builds the screen from the caught intent and runs it through setup, so it sees the extras
     * the earlier screen passed on.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

    @Test
    fun aSignedOutUserIsSentToTheWelcomeScreen() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        awaitStarted(WelcomeActivity::class.java)
    }

    @Test
    fun aSignedInUserIsSentToHelloOnceTheHomeCheckAnswers() {
        // Signing in before launch makes the launch screen take the signed-in path instead of the
        // welcome one.
        SignIn.asResident()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        awaitStarted(HelloActivity::class.java)
        // Index 1 is the second request logged, so the settings check must directly follow exactly
        // one earlier request.
        assertEquals("POST /api/app/validate_settings", server.server.requests()[1])
    }

    /**
     * Text of the snackbar the login screen holds, read from the Material snackbar's text view;
     * null while no snackbar exists.
     */
    private fun LoginFragment.shownError(): String? =
        snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aResidentSignsInAndGoesThroughTheIntroToTheResidentHome() {
        openLogin().signIn(SignIn.RESIDENT_EMAIL, SignIn.RESIDENT_PASSWORD)
        val intro = open<IntroSliderActivity>(awaitStarted(IntroSliderActivity::class.java))
        // The token saved at sign-in, once decrypted, must map to user 11 in the server's store.
        assertEquals("11", server.server.store().userForToken(TokenHelper.decryptData())?.get("_id")?.asString)
        // the first slide's texts
        assertEquals(intro.titleArray[0], intro.introActivityBinding.tvTitle.text.toString())
        assertEquals(intro.descriptionArray[0], intro.introActivityBinding.tvDescription.text.toString())

        // Skipping the intro leads to notification settings, then hello, then the resident home;
        // each screen is built so that it can start the next one.
        intro.introActivityBinding.tvSkip.performClick()
        open<NotificationsSettingsActivity>(awaitStarted(NotificationsSettingsActivity::class.java))
        open<HelloActivity>(awaitStarted(HelloActivity::class.java))
        awaitStarted(ResidentHostActivity::class.java)
    }

    @Test
    fun staffSignsInAndReachesTheStaffHome() {
        openLogin().signIn(SignIn.STAFF_EMAIL, SignIn.STAFF_PASSWORD)
        open<HelloActivity>(awaitStarted(HelloActivity::class.java))
        awaitStarted(StaffHostActivity::class.java)
    }

    @Test
    fun theIntroEndsWithTheNotificationChoiceOnItsLastSlide() {
        val intro = Robolectric.buildActivity(IntroSliderActivity::class.java).setup().get().introActivityBinding
        // Four clicks on Next must reach the last slide, where the button row is shown and Next is
        // hidden.
        repeat(4) { intro.btnNext.performClick(); idle() }
        assertEquals(View.VISIBLE, intro.llButtons.visibility)
        assertEquals(View.GONE, intro.btnNext.visibility)

        intro.btnActivate.performClick()
        // Activating passes turnOnAll as true to the settings screen and clears the first-launch
        // flag.
        assertEquals(true, awaitStarted(NotificationsSettingsActivity::class.java).getBooleanExtra("turnOnAll", false))
        assertEquals(false, App.dataManager.isFirstTimeLaunch)
    }

    @Test
    fun aWrongPasswordShowsTheServersRefusalAndStoresNothing() {
        val login = openLogin()
        login.signIn(SignIn.RESIDENT_EMAIL, "not-her-password")
        // The refusal arrives asynchronously, so the test waits for the snackbar before comparing
        // its text with the server's message.
        Await.until { login.shownError() != null }
        assertEquals("The email or password is incorrect.", login.shownError())
        // After a refusal the login button is enabled again, no token is stored, and the user is
        // not marked active.
        assertEquals(true, login.binding!!.btnLogin.isEnabled)
        assertNull(TokenHelper.decryptData())
        assertEquals(false, App.dataManager.isActive)
    }

    @Test
    fun anEmptyFieldShowsTheFieldErrorAndNothingIsSent() {
        val login = openLogin()
        // A login click with both fields empty shows the common field error in the snackbar.
        login.binding!!.btnLogin.performClick(); idle()
        assertEquals(login.getString(R.string.common_field_validator), login.shownError())
        // The email is set and then cleared, and afterwards the inline email error must be
        // visible.
        login.binding!!.etEmail.setText("x"); idle()
        login.binding!!.etEmail.setText(""); idle()
        assertEquals(View.VISIBLE, login.binding!!.tvEmailError.visibility)
        // An empty list: no request of any kind may reach the server.
        assertEquals(listOf<String>(), server.server.requests())
    }
}
