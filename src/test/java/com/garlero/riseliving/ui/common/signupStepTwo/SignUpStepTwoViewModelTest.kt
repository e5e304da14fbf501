/*
 * Tests SignUpStepTwoViewModel on its own, with a fake repository in place of a server and a plain
 * Application. registerUser runs the repository call in a coroutine, and idling the main looper
 * lets that work finish and post to registerUserEvent before the value is read. The fake records
 * the request it receives and returns or throws whatever the test supplies. A thrown exception
 * must reach the event as Result.Failure carrying the same message.
 */
package com.garlero.riseliving.ui.common.signupStepTwo

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-up's second step sends the form as filled, and a refusal reaches the screen as a Failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpStepTwoViewModelTest {

    /**
     * Only registerUser is implemented; the other members throw UnsupportedOperationException, so
     * any unexpected call fails the test. The answer is evaluated per call, which lets a test
     * throw from it.
     */
    private class FakeRepo(private val answer: () -> Result<RegisterUserResponse?>) : ISignUpStepTwoRepository {
        var sent: AddUserAppRequest? = null
        override suspend fun callLogout(activity: Activity?): Result<Pair<String?, String?>> = throw UnsupportedOperationException()
        override suspend fun getAuth0Profile(accessToken: String, id: String): Result<Pair<String?, String?>> = throw UnsupportedOperationException()
        override suspend fun registerUser(request: AddUserAppRequest): Result<RegisterUserResponse?> {
            sent = request
            return answer()
        }
        override suspend fun startAuth0SignUpIntegration(activity: Activity?, userName: String, password: String, isLoginScreen: Boolean): Result<Pair<String?, String?>> =
            throw UnsupportedOperationException()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theFilledFormIsSentAndTheAnswerPosted() {
        val answer = RegisterUserResponse().apply { msg = "Your request was sent to the property" }
        val repo = FakeRepo { Result.Success(answer) }
        val viewModel = SignUpStepTwoViewModel(app, repo)
        // Set on the view model's own request object before registering; the test then checks that
        // the same value reaches the repository.
        viewModel.addUserAppRequest.email = "new.resident@harborview.example"

        viewModel.registerUser()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("new.resident@harborview.example", repo.sent!!.email)
        val result = viewModel.registerUserEvent.value
        // assertSame requires the very object the repository returned, not an equal copy.
        assertSame(answer, (result as Result.Success).data)
    }

    @Test
    fun aRefusedSignUpIsPostedAsAFailure() {
        val viewModel = SignUpStepTwoViewModel(app, FakeRepo { throw Exception("Self sign-up is disabled") })

        viewModel.registerUser()
        shadowOf(Looper.getMainLooper()).idle()

        val result = viewModel.registerUserEvent.value
        assertTrue(result is Result.Failure)
        // The exception message must come through unchanged.
        assertEquals("Self sign-up is disabled", (result as Result.Failure).exception.message)
    }
}
