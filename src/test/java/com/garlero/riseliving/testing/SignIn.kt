package com.garlero.riseliving.testing

import com.garlero.riseliving.App
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.utils.BaseUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import android.os.Looper
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signs a user in against the stand-in the way the login screen does: the app's own login call
 * (App.appComponent.getServerAPI().logIn), then the tokens through TokenHelper and the session in
 * App.dataManager and App.dbHelper. Needs the App and StandInServerRule.
 *
 *     val login = SignIn.asUser("ann.lee@harborview.example", "resident-ann")
 */
object SignIn {
    const val RESIDENT_EMAIL = "ann.lee@harborview.example"
    const val RESIDENT_PASSWORD = "resident-ann"
    const val STAFF_EMAIL = "rita.moreno@harborview.example"
    const val STAFF_PASSWORD = "staff-rita"

    fun asUser(email: String, password: String): LoginResponse {
        val request = LoginRequest().apply {
            this.email = email
            this.password = password
            version = BuildConfig.VERSION_NAME
            appType = "rise_native"
            bundleIdentifier = BaseUtil.getBundleIdentifier()
            deviceInfo.uuid = UUID.randomUUID().toString()
            deviceInfo.platform = "Android"
        }
        val response = App.appComponent.getServerAPI().logIn(request).execute()
        val body = response.body() ?: throw AssertionError("sign-in refused: ${response.code()} ${response.errorBody()?.string()}")
        val data = body.loginData ?: throw AssertionError("sign-in answered without data")
        val user = data.userData ?: throw AssertionError("sign-in answered without a user")
        val dataManager = App.dataManager
        TokenHelper.encryptData(user.authToken)
        TokenHelper.encryptData(user.refreshToken, false)
        user.authTokenExpiresAt?.let { dataManager.setAuthBearerTokenExpirationTime(it) }
        data.deviceData?.uuid?.let { dataManager.setDeviceUUID(it) }
        dataManager.setAppType(data.deviceData?.appType)
        dataManager.setEndPointID(data.deviceData?.endpointId)
        dataManager.setActive(true)
        dataManager.setUserId(user.id)
        dataManager.setUserType(user.userTypeId)
        dataManager.setFirstName(user.firstname)
        dataManager.setLastName(user.lastname)
        dataManager.setUserEmail(user.email)
        dataManager.setUnitsId(user.unit?.id)
        dataManager.setUnitNumber(user.unit?.unitNumber)
        dataManager.setPropertyId(data.propertyData?.id)
        dataManager.setPropertyName(data.propertyData?.name)
        dataManager.setPropertyTimezone(data.propertyData?.timezone)
        dataManager.setYardiLeaseProperty(data.propertyData?.isYardiLeaseProperty)
        dataManager.setRiseReceiveProperty(data.propertyData?.isRiseReceiveProperty)
        App.dbHelper.saveObjectToDB(user)
        App.dbHelper.saveObjectToDB(data.propertyData)
        return body
    }

    /** The welcome screen's login button opens the login screen. */
    fun openLogin(): LoginFragment {
        givePushToken()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.btnLogin)!!.performClick(); idle()
        return welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first()
    }

    /** Signs in on the login screen as a user does; on success the screen goes on to the next (its activity finishes). */
    fun LoginFragment.signIn(email: String, password: String) {
        binding!!.etEmail.setText(email); idle()
        binding!!.btnLogin.performClick()                           // the email is checked first (Auth0 or not)
        // the password shows already while the check runs; its answer shows it again and resets the
        // password's check, so the password is given once the answer is in
        Await.until { loginViewModel.getCheckAuth0Event().value.let { it != null && it !is Result.Loading } }
        assertEquals(View.VISIBLE, binding!!.clPassword.visibility)
        binding!!.etPassword.setText(password); idle()
        binding!!.btnLogin.performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun asResident(): LoginResponse = asUser(RESIDENT_EMAIL, RESIDENT_PASSWORD)

    fun asStaff(): LoginResponse = asUser(STAFF_EMAIL, STAFF_PASSWORD)

    /**
     * The device's push token as Firebase Messaging keeps it once the device registered (there are no
     * Play services here): the login screen goes on only once it has one.
     */
    fun givePushToken() {
        fun <T : java.lang.reflect.AccessibleObject> T.open() = apply { isAccessible = true }
        val messaging = FirebaseMessaging.getInstance()
        val store = FirebaseMessaging::class.java.getDeclaredField("store").open().get(null)
        val metadata = FirebaseMessaging::class.java.getDeclaredField("metadata").open().get(messaging)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java).open().invoke(
            store, FirebaseMessaging::class.java.getDeclaredMethod("getSubtype").open().invoke(messaging),
            metadata.javaClass.getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java).open().invoke(null, FirebaseApp.getInstance()),
            "push-token-of-this-device", metadata.javaClass.getDeclaredMethod("getAppVersionCode").open().invoke(metadata))
    }
}
