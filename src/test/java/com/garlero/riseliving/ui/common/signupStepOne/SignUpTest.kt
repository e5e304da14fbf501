package com.garlero.riseliving.ui.common.signupStepOne

import android.app.Activity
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
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Sign up (issue 3): a property from the server's list, a unit, the details; the server stores the new user. */
@RunWith(AppTestRunner::class)
class SignUpTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Lazy, so the activity is built on first use inside a test, after the rule has started the
     * server.
     */
    private val welcome: WelcomeActivity by lazy { Robolectric.buildActivity(WelcomeActivity::class.java).setup().get() }

    /**
     * Runs every task queued on the main looper, so fragment commits and posted work complete
     * before the next read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Welcome → sign up → the server's property list has arrived. */
    private fun stepOne(): SignUpStepOneFragment {
        welcome.findViewById<View>(R.id.tvSignUp)!!.performClick(); idle()
        // first() throws NoSuchElementException if the click added no step-one fragment.
        val f = welcome.supportFragmentManager.fragments.filterIsInstance<SignUpStepOneFragment>().first()
        Await.until { f.propertyList.isNotEmpty() }
        return f
    }

    private fun chooseProperty(one: SignUpStepOneFragment, name: String) {
        // Typing the name selects the property; the unit list for it loads afterwards, which is
        // why callers wait on unitListNumber.
        one.binding!!.etProperty.setText(name); idle()
    }

    private fun stepTwo(): SignUpStepTwoFragment {
        val one = stepOne()
        chooseProperty(one, "Harbor View Residences")
        Await.until { one.unitListNumber.isNotEmpty() }
        one.binding!!.etUnitNumber.setText("102"); idle()
        // Next is pressed only once the unit list has arrived, so unit 102 can be checked against
        // it.
        one.binding!!.btnNext.performClick(); idle()
        return welcome.supportFragmentManager.fragments.filterIsInstance<SignUpStepTwoFragment>().first()
    }

    /**
     * Password and confirmation match, and idle() lets the form's watchers see every field before
     * Create is clicked.
     */
    private fun register(two: SignUpStepTwoFragment, email: String) = two.binding!!.apply {
        etFirstName.setText("Nina")
        etLastName.setText("Park")
        etEmail.setText(email)
        etPhoneNumber.setText("+15550199")
        etPassword.setText("Sunny-Harbor-2026")
        etConfirmPassword.setText("Sunny-Harbor-2026")
        idle()
        btnCreate.performClick()
    }

    private fun snackbarText(activity: Activity): String? {
        // Depth-first search for the Material snackbar text id; it returns the first match, or
        // null when no snackbar is shown.
        fun find(v: View): TextView? = when {
            v.id == com.google.android.material.R.id.snackbar_text -> v as TextView
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)?.text?.toString()
    }

    @Test
    fun aNewResidentSignsUpAndTheServerStoresThem() {
        register(stepTwo(), "nina.park@harborview.example")
        // Auto-registration: the login screen opens again for the new account.
        Await.until { welcome.supportFragmentManager.fragments.any { it is LoginFragment } }

        val user = server.server.store().find("users", "email", "nina.park@harborview.example")!!
        // The expected string fixes both the values and their order: first name, last name,
        // property id, unit id and phone, joined by single spaces.
        assertEquals("Nina Park 1 22 +15550199", listOf("firstname", "lastname", "property_id", "units_id", "phone_no")
            .joinToString(" ") { user.get(it).asString })
    }

    @Test
    fun aTakenEmailShowsTheServersRefusalAndAddsNoUser() {
        // Counted before registering so the test can show that the refused sign-up added no
        // record.
        val users = server.server.store().all("users").size
        register(stepTwo(), SignIn.RESIDENT_EMAIL)
        Await.until { snackbarText(welcome) != null }

        assertEquals("An account with this email already exists.", snackbarText(welcome))
        assertEquals(users, server.server.store().all("users").size)
    }

    @Test
    fun nextNeedsAKnownUnitAndAPropertyClosedToSignUpIsRefused() {
        // The second property shares the app's bundle identifier, so it appears in the list, but
        // it is closed to sign-up and carries its own message.
        server.server.store().insert("properties", JsonParser.parseString("""{"_id": "2", "name": "Closed Court",
            "bundle_identifier": "${BaseUtil.getBundleIdentifier()}", "is_signup_disabled": true,
            "signup_integration_custom_message": "Ask the office to register you."}""").asJsonObject)
        val one = stepOne()
        chooseProperty(one, "Harbor View Residences")
        Await.until { one.unitListNumber.isNotEmpty() }
        // 999 is not in the property's unit list, so Next is refused with the unit-number message,
        // formatted with the unit label.
        one.binding!!.etUnitNumber.setText("999"); idle()
        one.binding!!.btnNext.performClick(); idle()
        assertEquals(one.getString(R.string.common_invalid_unit_tenant_number, BaseUtil.getUnitNumberString(one.context)), snackbarText(welcome))

        chooseProperty(one, "Closed Court")
        // Choosing the closed property shows its custom message in an alert dialog, clears the
        // selected property and never opens step two.
        assertEquals("Ask the office to register you.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals("", one.selectedPropertyId)
        assertTrue(welcome.supportFragmentManager.fragments.none { it is SignUpStepTwoFragment })
    }
}
