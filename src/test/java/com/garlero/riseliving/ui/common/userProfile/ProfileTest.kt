package com.garlero.riseliving.ui.common.userProfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The profile (issue 16): opened from the home's header, it shows the signed-in user and the
 * package pin code the server holds; edit profile saves on the server (a picture from the gallery too),
 * and an empty name is refused before anything is sent.
 */
@RunWith(AppTestRunner::class)
class ProfileTest {
    @get:Rule val server = StandInServerRule()

    /**
     * The !! fails the test if no record has that id.
     */
    private fun user(id: String) = server.server.store().find("users", "_id", id)!!

    /**
     * Returns the host as well, so edit tests can wait on which fragment it shows.
     */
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
        // The profile is also fetched again from the server by the user's id.
        Await.until { server.server.requests().contains("GET /rise_api/getprofileinfoById/11") }
    }

    @Test
    fun theProfileShowsThePackagePinCodeTheServerHolds() {
        SignIn.asResident()
        // The local pin is preset to a different value, so a match later can come only from the
        // server's pin.
        App.dataManager.setPackagePinCode("000000")          // a pin kept from an earlier session
        user("11").addProperty("packages_pin_code", "482913")
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.redirectOnUserProfile()
        Await.until { host.currentVisibleFragment is UserProfileFragment }
        val profile = host.currentVisibleFragment as UserProfileFragment
        // The six-digit pin is shown as three pairs separated by spaces.
        Await.until { profile.binding.tvUniquePinCode.text.toString() == "48 29 13" }
    }

    @Test
    fun resettingThePackagePinCodeShowsTheNewOneTheServerMade() {
        SignIn.asResident()
        App.dataManager.setPackagePinCode("000000")          // a pin kept from an earlier session
        user("11").addProperty("packages_pin_code", "482913")
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.redirectOnUserProfile()
        Await.until { host.currentVisibleFragment is UserProfileFragment }
        val profile = host.currentVisibleFragment as UserProfileFragment
        Await.until { profile.binding.tvUniquePinCode.text.toString() == "48 29 13" }
        profile.binding.tvResetPinCode.performClick()
        // Resetting asks the server for a new pin; once the stored value changes, the screen must
        // show the new one in the same pairs format.
        Await.until { user("11").get("packages_pin_code").asString != "482913" }      // a new pin, made by the server
        val pin = user("11").get("packages_pin_code").asString
        Await.until { profile.binding.tvUniquePinCode.text.toString() == pin.chunked(2).joinToString(" ") }
    }

    @Test
    fun theResidentsQrCodeIsDrawnFromTheServersText() {
        val (_, profile) = openResidentProfile()
        // Both the request and a drawn image are required, and the hidden retry view shows that
        // the error path was not taken.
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
        // The phone number is saved along with the name, and the local first name is updated after
        // the server's.
        edit.binding.etPhoneNumber.setText("5550111")
        edit.binding.btnSave.performClick()
        Await.until { user("11").get("firstname").asString == "Annie" }
        assertEquals("5550111", user("11").get("phone_no").asString)
        Await.until { App.dataManager.firstName == "Annie" }
    }

    /** Edit profile with a new e-mail: the code asks for the password first, then sends both. */
    private fun changeEmailWith(password: String) {
        val (host, profile) = openResidentProfile()
        profile.binding.tvEditProfile.performClick()
        Await.until { host.currentVisibleFragment is EditProfileFragment }
        val edit = host.currentVisibleFragment as EditProfileFragment
        Await.until { edit.binding.etEmail.text.toString() == SignIn.RESIDENT_EMAIL }
        edit.binding.etEmail.setText("ann.lee@harbor-mail.example")
        edit.binding.btnSave.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.etPasswordConfirm)!!.setText(password)
        dialog.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
    }

    @Test
    fun aNewEmailIsSavedWithHerPassword() {
        changeEmailWith("resident-ann")
        Await.until { user("11").get("email").asString == "ann.lee@harbor-mail.example" }
        Await.until { App.dataManager.userEmail == "ann.lee@harbor-mail.example" }
    }

    @Test
    fun aNewEmailWithAWrongPasswordIsRefusedWithTheServersAnswer() {
        changeEmailWith("not-her-password")
        // The server's refusal text is shown in the newest dialog, and the stored email stays the
        // sign-in address.
        Await.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The password is incorrect." }
        assertEquals(SignIn.RESIDENT_EMAIL, user("11").get("email").asString)
    }

    @Test
    fun anEmptyFirstNameIsRefusedAndNothingIsSent() {
        val (host, profile) = openResidentProfile()
        profile.binding.tvEditProfile.performClick()
        Await.until { host.currentVisibleFragment is EditProfileFragment }
        val edit = host.currentVisibleFragment as EditProfileFragment
        Await.until { edit.binding.etFirstName.text.toString() == "Ann" }
        // An empty first name is caught by validation before any request. The assert on the
        // request log runs once the snackbar appears, and the stored name stays as it was.
        edit.binding.etFirstName.setText("")
        edit.binding.btnSave.performClick()
        Await.until { edit.snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == host.getString(R.string.common_firstname_validation) }
        assertFalse(server.server.requests().contains("POST /rise_api/v1/updateAppUser"))
        assertEquals("Ann", user("11").get("firstname").asString)
    }

    @Test
    fun aPictureFromTheGalleryIsSentWithTheProfileAndBecomesTheAvatar() {
        val (host, profile) = openResidentProfile()
        profile.binding.tvEditProfile.performClick()
        Await.until { host.currentVisibleFragment is EditProfileFragment }
        val edit = host.currentVisibleFragment as EditProfileFragment
        Await.until { edit.binding.etFirstName.text.toString() == "Ann" }

        // the picture's source dialog, then the gallery (the system's document picker) hands back a photo
        edit.binding.tvChangePicture.performClick()
        // The gallery button in the source dialog starts ACTION_OPEN_DOCUMENT for a result.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.btnGallery)!!.performClick()
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A1000")
        // A 64 by 64 RGB image is encoded to JPEG in memory with ImageIO; the content resolver
        // returns those bytes for the URI, and then the picker result is delivered.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        shadowOf(host.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg) }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The picked URI must reach the view model before Save is pressed.
        Await.until { edit.viewModel.uri == photo }

        edit.binding.btnSave.performClick()
        Await.until { server.server.store().find("profile_pictures", "users_id", "11") != null }
        val sent = server.server.store().find("profile_pictures", "users_id", "11")!!
        // The picture arrives as a JPEG data URL in base64, and the path the server stored becomes
        // both the local avatar and the user's profile_img.
        assertTrue(sent.get("imagedata").asString.startsWith("data:image/jpeg;base64,"))
        Await.until { App.dataManager.avatar == sent.get("path").asString }     // read back by the home check
        assertEquals(sent.get("path").asString, user("11").get("profile_img").asString)
    }
}
