package com.garlero.riseliving.ui.common.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.aboutApp.AboutAppFragment
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageFragment
import com.garlero.riseliving.ui.common.support.SupportFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.common.webview.WebActivity
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity

/**
 * Settings, language, notification settings, support and about (issue 16), reached from the
 * resident's profile: what each sends and what the server keeps, and the app's web view a link opens.
 */
@RunWith(AppTestRunner::class)
class SettingsTest {
    /**
     * Each test gets its own server, so a change one test writes to the store does not carry into
     * the next.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Assigned only by openProfileOption; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: ResidentHostActivity

    /**
     * Looked up again on every call rather than cached, so a condition polled by Await.until sees
     * writes the server made after the test started; the !! fails the test if the record is
     * missing.
     */
    private fun user() = server.server.store().find("users", "_id", "11")!!

    /** The view of the list's row that shows the text, scrolled to and laid out. */
    private fun RecyclerView.rowWithText(text: String): View {
        // Depth-first search: a TextView matches only on exact text equality, a ViewGroup matches
        // if any descendant does, and any other view never matches.
        fun has(v: View): Boolean = (v as? TextView)?.text?.toString() == text || (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        for (i in 0 until adapter!!.itemCount) {
            // A RecyclerView binds only rows near the visible area, so each position is scrolled
            // to and waited for before its holder is read; with zero items the loop is skipped and
            // the AssertionError follows.
            scrollToPosition(i)
            Await.until { findViewHolderForAdapterPosition(i) != null }
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            if (has(row)) return row
        }
        throw AssertionError("no row $text")
    }

    /**
     * Signing in has to come before the host is built, since the host reads the session as it
     * starts. The option is a string resource id, matched against the row's text through
     * getString. The method waits until the profile is replaced and returns whatever fragment is
     * now visible, so a caller's cast fails with ClassCastException if the row led somewhere else.
     */
    private fun openProfileOption(option: Int): androidx.fragment.app.Fragment {
        SignIn.asResident()
        host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.redirectOnUserProfile()
        Await.until { host.currentVisibleFragment is UserProfileFragment }
        val profile = host.currentVisibleFragment as UserProfileFragment
        profile.binding.rvUserProfileOptions.rowWithText(host.getString(option)).performClick()
        Await.until { host.currentVisibleFragment !is UserProfileFragment }
        return host.currentVisibleFragment!!
    }

    @Test
    fun aChosenLanguageIsSentAndKeptOnTheServer() {
        val settings = openProfileOption(R.string.common_settings) as SettingsFragment
        settings.binding.clChangeLanguage.performClick()
        Await.until { host.currentVisibleFragment is ChangeLanguageFragment }
        val language = host.currentVisibleFragment as ChangeLanguageFragment
        // The click goes to the clLanguage view inside the row, not to the row itself.
        language.binding.rvChangeLanguage.rowWithText("Español (MX)").findViewById<View>(R.id.clLanguage)!!.performClick()
        Await.until { user().get("locale").asString == "es-MX" }
    }

    @Test
    fun aNotificationTurnedOffIsSavedAndReadBack() {
        val settings = openProfileOption(R.string.common_settings) as SettingsFragment
        settings.binding.clManageNotificationSetting.performClick()
        // Taking the started intent also removes it from the queue, so the next read returns a
        // later start.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NotificationsSettingsActivity::class.java.name, started.component?.className)
        // Built from the started intent so the screen receives any extras the settings screen put
        // in it.
        val screen = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, started).setup().get()
        // Waiting for every switch to be on first means the single unchecked item counted later
        // can come only from this toggle.
        Await.until { screen.listNotifySettings.isNotEmpty() && screen.listNotifySettings.all { it.isChecked == true } }   // every one on
        val packages = screen.findViewById<RecyclerView>(R.id.rvNotifications)!!.rowWithText(screen.getString(R.string.packages))
        // The switch is set directly rather than clicked; nothing is sent until Done is chosen
        // from the menu.
        packages.findViewById<android.widget.CompoundButton>(R.id.scEnable)!!.isChecked = false
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_done))
        // Exactly one disallowed entry must be stored, and it must carry the category id expected
        // for the packages row.
        Await.until { user().getAsJsonArray("disallowed_notifications").size() == 1 }
        assertEquals("5629c3cc3949c780667d5c5a", user().getAsJsonArray("disallowed_notifications")[0].asJsonObject.get("service_category_id").asString)

        // A new screen with an empty intent has to load the settings from the server again, so
        // this checks what the server kept, not the first screen's memory.
        val again = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, Intent()).setup().get()
        Await.until { again.listNotifySettings.find { it.slug == "pckg" }?.isChecked == false }
        assertEquals(1, again.listNotifySettings.count { it.isChecked == false })
    }

    /**
     * The delete row opens an alert dialog. Only the latest alert dialog is read, so this has to
     * run straight after the click, before any other dialog appears.
     */
    private fun deleteAccountWith(password: String) {
        val settings = openProfileOption(R.string.common_settings) as SettingsFragment
        settings.binding.clDeleteAccount.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.etPasswordConfirm)!!.setText(password)
        dialog.findViewById<View>(R.id.btnSubmit)!!.performClick()
    }

    @Test
    fun theAccountIsDeletedWithHerPasswordAndTheWelcomeScreenOpens() {
        deleteAccountWith("resident-ann")
        Await.until { user().get("is_deleted").asBoolean }
        // Each poll consumes one started intent, so the loop drains earlier starts until the
        // welcome activity turns up.
        Await.until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == WelcomeActivity::class.java.name }
    }

    @Test
    fun aWrongPasswordDeletesNothingAndShowsTheServersAnswer() {
        deleteAccountWith("not-her-password")
        // The server's refusal text appears as the message of the newest dialog, and the user
        // record keeps is_deleted false.
        Await.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The password is incorrect." }
        assertEquals(false, user().get("is_deleted").asBoolean)
    }

    @Test
    fun supportWritesToThePropertysSupportAddress() {
        val support = openProfileOption(R.string.common_support) as SupportFragment
        support.binding.tvGetSupport.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The getParcelableExtra overload without a class argument is deprecated from API 33,
        // hence the suppression.
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("office@harborview.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicyInTheAppsWebView() {
        val about = openProfileOption(R.string.common_about_the_app) as AboutAppFragment
        // The version label must end with a space followed by the expected version name.
        assertTrue(about.binding.tvVersion.text.toString().endsWith(" v24.02.100"))
        about.binding.clPrivacy.performClick()
        // no Custom Tabs browser on this device: the link opens in the app's own web view
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        // The web view must have loaded the flavor's privacy URL, with the app bar shown above it.
        assertEquals(FlavorUtil.getPrivacyPolicyUrl(), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.appBarLayout)!!.visibility)
    }
}
