/*
 * Drives LoginUserViewModel with a hand-written ILoginRepository and checks two things: what lands
 * in the view model's LiveData, and which LoginRequest reached the repository. FakeRepo records
 * the last request and answers loginUser from a lambda that each test supplies, so each test picks
 * the login outcome. Its checkAuth0 always throws, which exercises the view model's own error path
 * for that step. Each test calls idle() after its view-model calls and before any assertion, so
 * that work queued on the main looper has run.
 */
package com.garlero.riseliving.ui.common.login

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in rules of the login screen's view model: what the request carries, and that a refused
 * sign-in (a wrong password) or a failing step reaches the screen as a Failure with the server's
 * message. The repository is a fake, so no App is needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginUserViewModelTest {

    /**
     * loginUser keeps the request and then returns whatever loginResult yields. If the lambda
     * throws, the exception leaves loginUser itself, which is how the third test makes that step
     * throw instead of returning a Failure.
     */
    private class FakeRepo(private val loginResult: () -> Result<LoginResponse>) : ILoginRepository {
        var lastRequest: LoginRequest? = null
        /**
         * This throws rather than returning a Failure, so any Failure the view model posts for
         * checkAuth0 has to come from it catching the exception.
         */
        override suspend fun checkAuth0(email: String?, client: String?, action: String?): Result<CheckAuth0Response> =
            throw Exception("auth0 check failed")
        override suspend fun startAuth0Integration(activity: Activity?, email: String): Result<Pair<String, String>> =
            throw UnsupportedOperationException()
        override suspend fun getProfile(accessToken: String): Result<Pair<String, String>> =
            throw UnsupportedOperationException()
        /**
         * Succeeds with a fixed token string.
         */
        override suspend fun getTokenFromFirebase(): Result<String> = Result.Success("device-token")
        override suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse> {
            lastRequest = loginRequest
            return loginResult()
        }
        /**
         * getDataManager throws if reached, while the two database and home-check calls do nothing
         * and return Unit.
         */
        override fun getDataManager(): DataManager = throw UnsupportedOperationException()
        override fun saveUserDataToDB(userData: UsersData?, listener: OnDBDataLoadedListener) = Unit
        override fun getAndSaveHomeCheck() = Unit
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the Robolectric main looper, so the view model's results are in
     * place before they are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aWrongPasswordComesBackAsAFailureWithTheServersMessage() {
        // This exact instance is checked later with assertSame, which shows that the Failure's
        // exception is the repository's own, not a wrapped copy.
        val refusal = Exception("The email or password is incorrect")
        val repo = FakeRepo { Result.Failure(refusal) }
        val viewModel = LoginUserViewModel(app, repo)

        viewModel.loginUser("ann.lee@harborview.example", "wrong", "", "device-token", null, false)
        idle()

        val result = viewModel.mutableLoginUserData.value
        assertTrue("expected a failure, got $result", result is Result.Failure)
        assertSame(refusal, (result as Result.Failure).exception)
        // lastRequest is set before loginResult runs, so it is present even when the login is
        // refused.
        val request = repo.lastRequest!!
        assertEquals("ann.lee@harborview.example", request.email)
        assertEquals("wrong", request.password)
        // The platform is not one of loginUser's arguments, so the view model fills in "Android"
        // itself.
        assertEquals("Android", request.deviceInfo.platform)
        assertEquals("device-token", request.deviceInfo.deviceToken)
    }

    @Test
    fun anEmptyPasswordOrTokenLeavesTheRequestDefaults() {
        val repo = FakeRepo { Result.Failure(Exception("refused")) }
        val viewModel = LoginUserViewModel(app, repo)

        // Here the password and the third argument are both empty, and the last argument is true.
        viewModel.loginUser("ann.lee@harborview.example", "", "", "device-token", null, true)
        idle()

        val request = repo.lastRequest!!
        // These are compared with a freshly built LoginRequest's values rather than with literals,
        // so the test holds whatever those defaults are: empty inputs leave them untouched.
        assertEquals(LoginRequest().password, request.password)
        assertEquals(LoginRequest().accessToken, request.accessToken)
        assertTrue(request.deviceInfo.isLocationSharingEnabled == true)
    }

    @Test
    fun aThrowingStepIsPostedAsThatStepsFailure() {
        // This lambda throws, so the repository's loginUser throws instead of returning a Failure.
        val viewModel = LoginUserViewModel(app, FakeRepo { throw Exception("network down") })

        // Both calls are issued before a single idle(), so each step has to post its own outcome
        // to its own LiveData.
        viewModel.checkAuth0("ann.lee@harborview.example")
        viewModel.loginUser("ann.lee@harborview.example", "resident-ann", "", "t", null, false)
        idle()

        val check = viewModel.getCheckAuth0Event().value
        // Each thrown exception arrives as a Failure carrying the thrown message, on the LiveData
        // of the step that threw.
        assertEquals("auth0 check failed", (check as Result.Failure).exception.message)
        val login = viewModel.mutableLoginUserData.value
        assertEquals("network down", (login as Result.Failure).exception.message)
    }
}
