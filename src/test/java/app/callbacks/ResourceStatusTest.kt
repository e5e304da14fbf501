/*
 * Checks how repository calls report their state as Resource values under Robolectric. A call can
 * show LOADING with stored data and then SUCCESS with the server's data, or ERROR with a
 * SollarixErrorCode, a message and any stored data. It also checks how raw Retrofit responses and
 * exceptions map to ApiResponse subtypes. Most tests first wait for a successful, non-empty room
 * list, because the features and rooms they use are stored while the rooms load. The token test
 * revokes the stored access token on the server and compares the stored credentials before and
 * after the next request.
 */
package app.callbacks

import android.os.Parcel
import api.ApiResponse
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.google.gson.JsonParser
import com.sollarix.core.external.SmartHomeHost
import com.sollarix.core.external.SmartHomeHost.Companion.await
import com.sollarix.core.external.SmartHomeHost.Companion.done
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.net.ConnectException

/** How the network-bound resources report their state: Resource, Status and SollarixErrorCode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceStatusTest {
    /**
     * Because host is a JUnit rule, each test gets its own SmartHomeHost. host.core gives the
     * repositories, host.record reaches the server's data and host.read reaches the local
     * database.
     */
    @get:Rule val host = SmartHomeHost()

    @Test
    fun storedDataShowsWhileLoadingThenTheServersValue() {
        // features are stored with their device, when the rooms load
        await(host.core.getRoomRepository().getRooms()) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }
        val features = host.core.getFeatureRepository()
        // The server's copy of feature 7402 changes to 0.9 after loading the rooms stored it as
        // 0.4, so the stored and fetched values can be told apart.
        host.record("sollarixFeatures", 7402).addProperty("value", 0.9f)
        val seen = ArrayList<Resource<*>>()
        // The predicate records every emission and stops at the first SUCCESS. distinct() below
        // collapses repeated LOADING emissions with the same value, so exactly two pairs must
        // remain.
        await(features.getFeature(7402)) { seen.add(it); it.status == Status.SUCCESS }
        // first the stored 0.4 while the request runs, then the server's 0.9
        assertEquals(listOf(Status.LOADING to 0.4f, Status.SUCCESS to 0.9f),
            seen.map { it.status to (it.data as com.sollarix.core.model.feature.Feature).value }.distinct())
    }

    @Test
    fun serverErrorsCarryTheirCodeAndMessageWithTheStoredData() {
        // Feature 7999 is neither stored nor known to the server, so the error carries NOT_FOUND
        // and its data is null.
        val missing = done(host.core.getFeatureRepository().getFeature(7999))
        assertEquals(Status.ERROR, missing.status)
        assertEquals(SollarixErrorCode.NOT_FOUND, missing.errorCode)
        assertEquals(null, missing.data)

        await(host.core.getRoomRepository().getRooms()) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }
        // The whole Resource is compared with equals, so the message, the false argument and
        // ROOM_NAME_IN_USE must all match.
        val renamed = done(host.core.getRoomRepository().updateRoomName(7202, "living room"))
        assertEquals(Resource.error("Another room of this unit has that name.", false, SollarixErrorCode.ROOM_NAME_IN_USE), renamed)
    }

    @Test
    fun responsesMapToSuccessEmptyOrAnErrorCode() {
        // The cast makes any mapping other than ErrorApiResponse fail the test with a
        // ClassCastException.
        fun error(body: String) = ApiResponse.fromResponse(Response.error<Unit>(400, body.toResponseBody())) as ErrorApiResponse
        assertEquals(SollarixErrorCode.INVALID_CREDENTIALS, error("""{"code":"INVALID_CREDENTIALS","message":"m"}""").errorCode)
        // An error code string that the enum doesn't know maps to UNKNOWN_ERROR_CODE rather than
        // throwing.
        assertEquals(SollarixErrorCode.UNKNOWN_ERROR_CODE, error("""{"code":"SOMETHING_NEW"}""").errorCode)
        // a body that isn't JSON gives the unknown code and the default message
        val garbled = error("<html>")
        assertEquals(SollarixErrorCode.UNKNOWN_ERROR_CODE to "Unknown error.", garbled.errorCode to garbled.errorMessage)
        // A 204 maps to EmptyApiResponse even though a body value was passed.
        assertTrue(ApiResponse.fromResponse(Response.success(204, "ignored")) is EmptyApiResponse)
        // A ConnectException, which has no response at all, maps to CONNECTION_ISSUE.
        assertEquals(SollarixErrorCode.CONNECTION_ISSUE, ApiResponse.toErrorResponse<Unit>(ConnectException("refused")).errorCode)
        // A JSON object with no code field also gives UNKNOWN_ERROR_CODE.
        assertEquals(SollarixErrorCode.UNKNOWN_ERROR_CODE, ApiResponse.parseErrorCode(JsonParser.parseString("{}").asJsonObject))

        // error codes travel between screens in parcels
        val parcel = Parcel.obtain()
        parcel.writeParcelable(SollarixErrorCode.ROOM_NAME_IN_USE, 0)
        // The read must start where the write began, so the position is reset to 0. recycle()
        // afterwards returns the parcel to Android's pool.
        parcel.setDataPosition(0)
        assertEquals(SollarixErrorCode.ROOM_NAME_IN_USE, parcel.readParcelable<SollarixErrorCode>(SollarixErrorCode::class.java.classLoader))
        parcel.recycle()
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestRetried() {
        await(host.core.getRoomRepository().getRooms()) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }
        // These credentials are read before the server revokes their access token, so the request
        // below can only succeed after a refresh.
        val old = host.read { it.oAuthDao().getCredentials() }!!
        host.server.store().revokeToken(old.accessToken)
        assertEquals(Status.SUCCESS, done(host.core.getFeatureRepository().getFeature(7401)).status)
        val renewed = host.read { it.oAuthDao().getCredentials() }!!
        // Both tokens must differ afterwards, which shows the refresh replaced the stored access
        // token and the refresh token together.
        assertNotEquals(old.accessToken, renewed.accessToken)
        assertNotEquals(old.refreshToken, renewed.refreshToken)
    }
}
