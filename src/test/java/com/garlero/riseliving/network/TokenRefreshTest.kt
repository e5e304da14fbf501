/*
 * Tests how ApiHelper handles a bearer token near expiry, against the server started by
 * StandInServerRule. Each test signs in as the resident, sets the token expiry, and runs
 * homeCheck. homeCheck enqueues the app's home-check call and idles the main looper until either
 * callback returns a result.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.utils.BaseUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Call

@RunWith(AppTestRunner::class)
class TokenRefreshTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The result is returned as a pair (response, error), with exactly one side set. It stays null
     * until a callback runs, which is what Await waits on.
     */
    private fun homeCheck(): Pair<HomeCheckResponse?, ErrorModel?> {
        var result: Pair<HomeCheckResponse?, ErrorModel?>? = null
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().homeCheck(HomeCheckRequest()), object : OnCallbackListener<HomeCheckResponse?> {
            override fun onFailure(call: Call<HomeCheckResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                result = null to errorModel
            }

            override fun onResponse(response: HomeCheckResponse?) {
                result = response to null
            }
        })
        Await.until { result != null }
        // Await returns only once result is non-null, so the !! cannot fail here.
        return result!!
    }

    /**
     * BaseUtil.getCurrentTimeInMS gives milliseconds; dividing by 1000 matches the seconds used
     * for the expiry time.
     */
    private fun nowSeconds() = BaseUtil.getCurrentTimeInMS() / 1000

    @Test
    fun aCallWithAnExpiringBearerWaitsForTheRefreshAndGoesOutWithTheNewToken() {
        SignIn.asResident()
        // With 30 s left the token counts as expiring, so the call must refresh first.
        App.dataManager.setAuthBearerTokenExpirationTime(nowSeconds() + 30)

        val (response, _) = homeCheck()

        assertEquals("11", response?.usersData?.id)
        // The last two requests show the order: the refresh comes first, then the home check with
        // the new token.
        assertEquals(listOf("POST /api/refresh_bearer_token", "POST /api/app/validate_settings"), server.server.requests().takeLast(2))
        // The stored expiry moved more than a minute ahead, so the refreshed token's expiry was
        // saved.
        assertTrue(App.dataManager.authBearerTokenExpirationTime > nowSeconds() + 60)
    }

    @Test
    fun aCallHeldWhileABackgroundRefreshRunsGoesOutWhenItEnds() {
        SignIn.asResident()
        // The first call goes out with three minutes left. The expiry is then cut to 30 s, so the
        // second call meets a refresh already under way, and it must still get user 11.
        App.dataManager.setAuthBearerTokenExpirationTime(nowSeconds() + 3 * 60)
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().homeCheck(HomeCheckRequest()), object : OnCallbackListener<HomeCheckResponse?> {
            override fun onFailure(call: Call<HomeCheckResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {}
            override fun onResponse(response: HomeCheckResponse?) {}
        })
        App.dataManager.setAuthBearerTokenExpirationTime(nowSeconds() + 30)

        val (response, _) = homeCheck()

        assertEquals("11", response?.usersData?.id)
    }

    @Test
    fun aRefusedRefreshFailsTheWaitingCall() {
        SignIn.asResident()
        // Clearing the server's refresh_tokens store makes it refuse the refresh token, so the
        // refresh fails.
        server.server.store().all("refresh_tokens").clear()
        App.dataManager.setAuthBearerTokenExpirationTime(nowSeconds() + 30)

        val (response, error) = homeCheck()

        assertEquals(null, response)
        // The waiting call gets no response and fails with token_update_request_failed, rather
        // than being sent with the old token.
        assertEquals("token_update_request_failed", error?.code)
    }
}
