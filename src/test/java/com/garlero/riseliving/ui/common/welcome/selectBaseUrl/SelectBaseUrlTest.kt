package com.garlero.riseliving.ui.common.welcome.selectBaseUrl

import android.os.Looper
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model.UrlItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Choose the server (issue 3): the chosen URL is stored as base_url and the next request goes there. */
@RunWith(AppTestRunner::class)
class SelectBaseUrlTest {
    @get:Rule val server = StandInServerRule()
    /**
     * Each test instance gets its own second server, separate from the rule's server, so every
     * logged request can be attributed to one or the other.
     */
    private val other: StandInServer = StandInServer.start(0)

    /**
     * Stopped after each test so the second server does not outlive its test instance.
     */
    @After fun stopOther() = other.stop()

    /**
     * Runs pending main-looper work; needed after adapter updates and clicks before views are
     * read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The welcome screen opens the chooser on the sixth quick tap of its logo. */
    private fun openChooser(welcome: WelcomeActivity): SelectBaseUrlActivity {
        // The six clicks are sent back to back with no idle between them; the chooser's intent is
        // then taken from the welcome activity's started-activity queue and passed to
        // buildActivity, so the chooser starts with the same extras.
        val logo = welcome.findViewById<View>(R.id.ivLogo)!!
        repeat(6) { logo.performClick() }
        val intent = shadowOf(welcome).nextStartedActivity
        assertEquals(SelectBaseUrlActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SelectBaseUrlActivity::class.java, intent).setup().get()
    }

    @Test
    fun theChosenServerIsStoredAndTakesTheNextRequest() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val chooser = openChooser(welcome)
        // The list names fixed hosts; its first row is pointed at the second stand-in instead.
        val adapter = chooser.binding.rvData.adapter as SelectUrlAdapter
        adapter.dataList.add(0, UrlItem(other.baseUrl()))
        adapter.notifyDataSetChanged(); idle()
        // The radio button inside the row is clicked rather than the row itself, and done is then
        // clicked through the activity shadow's menu.
        chooser.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rbUrl)!!.performClick()
        shadowOf(chooser).clickMenuItem(R.id.action_done)

        // Both effects are checked right after the menu click: the chooser is finishing and the
        // data manager already returns the second server's URL.
        assertTrue(chooser.isFinishing)
        assertEquals(other.baseUrl(), App.dataManager.getBaseUrl())
        // The login screen's email check is the next request.
        welcome.findViewById<View>(R.id.btnLogin)!!.performClick(); idle()
        val login = welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first()
        login.binding!!.etEmail.setText(SignIn.RESIDENT_EMAIL); idle()
        login.binding!!.btnLogin.performClick()
        // The config request is polled on the second server; the rule's server must not have
        // logged it, so it went only to the chosen host.
        Await.until { other.requests().contains("GET /api/auth0/config") }
        assertFalse(server.server.requests().contains("GET /api/auth0/config"))
    }

    @Test
    fun aTypedSubdomainOverridesTheListAndAnInvalidOneDisablesDone() {
        // The chooser is built directly with no intent, and row 1 is selected first so the typed
        // subdomain is shown to take precedence over a list choice.
        val chooser = Robolectric.buildActivity(SelectBaseUrlActivity::class.java).setup().get()
        val done = shadowOf(chooser).optionsMenu.findItem(R.id.action_done)
        chooser.binding.rvData.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rbUrl)!!.performClick()

        chooser.binding.etEnterSubdomain.setText("bad host")
        assertFalse(done.isEnabled)
        chooser.binding.etEnterSubdomain.setText("staging7")
        assertTrue(done.isEnabled)
        shadowOf(chooser).clickMenuItem(R.id.action_done)

        val chosen = "https://staging7.tenantportal.example/"
        assertEquals(chosen, App.dataManager.getBaseUrl())
        // Built, not sent: the next call is addressed to the typed server.
        val call = App.appComponent.getServerAPI().forgotPassword(ForgotPasswordRequest())
        assertEquals(chosen + "forgotpassword", call.request().url.toString())
    }
}
