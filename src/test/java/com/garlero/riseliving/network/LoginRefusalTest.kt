/*
 * Signs in with a wrong password through the app's own Retrofit API and
 * ApiHelper.enqueueWithRetry. It waits on the main looper for either callback, then checks the
 * ErrorModel and the server's request log.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Call

@RunWith(AppTestRunner::class)
class LoginRefusalTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aWrongPasswordComesBackAsTheServersErrorModel() {
        // The email is the resident's real one and only the password is wrong, so the server
        // refuses the credentials rather than an unknown user.
        val request = LoginRequest().apply {
            email = SignIn.RESIDENT_EMAIL
            password = "not-her-password"
        }
        var error: ErrorModel? = null
        var answered = false
        // Both callbacks set answered, so Await.until ends on either outcome. Only onFailure
        // records the error.
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().logIn(request), object : OnCallbackListener<LoginResponse?> {
            override fun onFailure(call: Call<LoginResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                error = errorModel
                answered = true
            }

            override fun onResponse(response: LoginResponse?) {
                answered = true
            }
        })
        Await.until { answered }

        // The server's error code, the HTTP status 401 and a non-empty message all reach the
        // ErrorModel.
        assertEquals("invalid_credentials", error?.code)
        assertEquals(401, error?.responseCode)
        assertTrue(error?.msg?.isNotEmpty() == true)
        // Exactly one request is logged, so the 401 was not retried.
        assertEquals(listOf("POST /api/app/login"), server.server.requests())
    }
}
