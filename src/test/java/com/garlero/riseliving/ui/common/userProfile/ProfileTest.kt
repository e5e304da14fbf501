package com.garlero.riseliving.ui.common.userProfile

import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The profile (issue 16): opened from the home's header, it shows the signed-in user and the
 * package pin code the server holds; edit profile saves on the server, and an empty name is refused
 * before anything is sent.
 */
@RunWith(AppTestRunner::class)
class ProfileTest {
    @get:Rule val server = StandInServerRule()

    private fun user(id: String) = server.server.store().find("users", "_id", id)!!

    private fun openResidentProfile(): Pair<ResidentHostActivity, UserProfileFragment> {
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.binding!!.layoutAppHeader.ivProfilePlaceHolder.performClick()
        Await.until { host.currentVisibleFragment is UserProfileFragment }
        return host to host.currentVisibleFragment as UserProfileFragment
    }

    @Test
    fun theProfileShowsTheResidentAndHerUnit() {
        val (_, profile) = openResidentProfile()
        assertEquals("Ann Lee", profile.binding.tvResidentName.text.toString())
        assertTrue(profile.binding.tvTenant.text.toString().contains("101"))
        Await.until { server.server.requests().contains("GET /rise_api/getprofileinfoById/11") }
    }

    @Test
    fun theProfileShowsThePackagePinCodeTheServerHolds() {
        SignIn.asResident()
        App.dataManager.setPackagePinCode("000000")          // a pin kept from an earlier session
        user("11").addProperty("packages_pin_code", "482913")
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.redirectOnUserProfile()
        Await.until { host.currentVisibleFragment is UserProfileFragment }
        val profile = host.currentVisibleFragment as UserProfileFragment
        Await.until { profile.binding.tvUniquePinCode.text.toString() == "48 29 13" }
    }

    @Test
    fun theResidentsQrCodeIsDrawnFromTheServersText() {
        val (_, profile) = openResidentProfile()
        Await.until { server.server.requests().contains("GET /api/users/qrcode") && profile.binding.ivExpandedQRCode.drawable != null }
        assertEquals(android.view.View.GONE, profile.binding.ivRetry.visibility)
    }

    @Test
    fun editProfileSavesTheNewNameOnTheServer() {
        val (host, profile) = openResidentProfile()
        profile.binding.tvEditProfile.performClick()
        Await.until { host.currentVisibleFragment is EditProfileFragment }
        val edit = host.currentVisibleFragment as EditProfileFragment
        Await.until { edit.binding.etFirstName.text.toString() == "Ann" }
        edit.binding.etFirstName.setText("Annie")
        edit.binding.etPhoneNumber.setText("5550111")
        edit.binding.btnSave.performClick()
        Await.until { user("11").get("firstname").asString == "Annie" }
        assertEquals("5550111", user("11").get("phone_no").asString)
        Await.until { App.dataManager.firstName == "Annie" }
    }

    @Test
    fun anEmptyFirstNameIsRefusedAndNothingIsSent() {
        val (host, profile) = openResidentProfile()
        profile.binding.tvEditProfile.performClick()
        Await.until { host.currentVisibleFragment is EditProfileFragment }
        val edit = host.currentVisibleFragment as EditProfileFragment
        Await.until { edit.binding.etFirstName.text.toString() == "Ann" }
        edit.binding.etFirstName.setText("")
        edit.binding.btnSave.performClick()
        Await.until { edit.snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == host.getString(R.string.common_firstname_validation) }
        assertFalse(server.server.requests().contains("POST /rise_api/v1/updateAppUser"))
        assertEquals("Ann", user("11").get("firstname").asString)
    }
}
