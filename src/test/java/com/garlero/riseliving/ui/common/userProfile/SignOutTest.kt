package com.garlero.riseliving.ui.common.userProfile

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-out from the profile (issue 3): the server ends the session, the stored session is wiped, the welcome screen returns. */
@RunWith(AppTestRunner::class)
class SignOutTest {
    @get:Rule val server = StandInServerRule()

    @Test
    fun signingOutFromTheProfileClearsTheSessionAndReturnsToWelcome() {
        // The token is captured before sign-out so that afterwards the server store can be asked
        // whether it still maps to a user; the !! calls fail the test at once if sign-in returned
        // no user data.
        val token = SignIn.asResident().loginData!!.userData!!.authToken
        val home = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        // Idling the main looper runs the pending work so the profile fragment is present when the
        // next line looks it up.
        home.redirectOnUserProfile(); shadowOf(Looper.getMainLooper()).idle()
        val profile = home.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().first()
        val options = profile.binding.rvUserProfileOptions
        // The sign-out option is sought among the rows after scrolling to the last adapter
        // position, so the end of the list is the part laid out.
        options.scrollToPosition(options.adapter!!.itemCount - 1); shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView has child views only after measure and layout; the fixed 1000 by 2000
        // pixel box gives it room to create rows, so childCount is above zero when the rows are
        // searched for the sign-out label.
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1000, 2000)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvUserProfileOptions)?.text == profile.getString(R.string.common_signout) }
            .performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Started activities queue on the application shadow; generateSequence pops them until one
        // is WelcomeActivity or nextStartedActivity returns null, and Await.until repeats this
        // until the sign-out flow has started the welcome screen.
        Await.until { generateSequence { app.nextStartedActivity }.any { it.component?.className == WelcomeActivity::class.java.name } }
        assertNull(server.server.store().userForToken(token))
        assertNull(TokenHelper.decryptData())
        assertEquals(false, App.dataManager.isActive)
        assertEquals(SignIn.RESIDENT_EMAIL, App.dataManager.previousUser)
    }
}
