package com.dallanex.kastlesdk

import android.app.Application
import com.dallanex.kastlesdk.ble.KSBLEElevatorCallback
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel
import com.dallanex.kastlesdk.ble.KSBLEManager
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager
import com.dallanex.kastlesdk.ble.elevator.KSElevatorInteractorImplementor
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.dallanex.kastlesdk.services.api.KSFetchBeaconDescriptionAPI
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionResponse
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList

/** The Kastle jobs as far as they run through the SDK's own code, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KastleJobsTest {
    private lateinit var server: StandInServer
    private lateinit var kastle: KastleTestSupport

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        kastle = KastleTestSupport(server)
    }

    @After
    fun tearDown() = server.stop()

    /** The resident registers with the PIN the service sent, and the SDK then authorizes them. */
    @Test
    fun authorizesTheRegisteredResidentAndStoresTheUser() {
        kastle.register()
        val response = kastle.call { DallanexManager.getInstance().fetchServiceManagerInteractor().validateAuthorizedUser(it) }

        assertNull(response.error)
        assertTrue(response is KSAuthorizedUserResponse)
        assertEquals("1031", KSAppPreference.getCardHolderId())
        assertEquals("Omar", KSAppPreference.getFirstName())
        assertTrue(KSBLEUtil.isValidUser())
        assertTrue(kastle.cardholder.get("Registered").asBoolean)
    }

    /** A wrong PIN is refused with the service's reason; the PIN that was sent registers the user. */
    @Test
    fun verifiesThePinAndRefusesAWrongOne() {
        assertNull(kastle.validateUser().error)
        val pin = kastle.issuedPin()
        val wrong = if (pin == "000000") "111111" else "000000"

        val refused = kastle.registerWithPin(wrong)
        assertEquals(9010, refused.error.code)
        assertEquals("The PIN you entered is not valid.", refused.error.description)
        assertFalse(KSBLEUtil.isValidUser())

        val accepted = kastle.registerWithPin(pin) as KSRegisterUserResponse
        assertNull(accepted.error)
        assertEquals("Omar", accepted.data.firstName)
        assertTrue(KSBLEUtil.isValidUser())
    }

    /** Refreshing the readers brings the resident's readers, keys and elevator floors into the SDK's database. */
    @Test
    fun refreshesTheReadersIntoTheDatabase() {
        kastle.register()
        val response = kastle.refreshReaders() as KSRefreshReadersResponse

        assertNull(response.error)
        val db = KSDatabaseUtil.getDatabaseInstance(kastle.app)
        try {
            val readers = KSDatabaseUtil.getReadersData(db).associateBy { it.readerId }
            assertEquals(setOf(1051, 1052, 1053), readers.keys)
            assertEquals("Lobby Entrance", readers[1051]!!.description)
            assertEquals("3F9A61C2D4E57B08", db.daoAccess().getKeysByReaderId(1051).single().bleKey)
            assertEquals(listOf(1, 12, 20), KSDatabaseUtil.getElevatorFloorData(db).map { it.floorNumber }.sorted())
        } finally {
            KSDatabaseUtil.closeDatabase(db)
        }
        assertTrue(KSAppPreference.isTouchlessSubscriptionEnabled())
    }

    /** At the lobby landing the elevator is called to the resident's default floor (12). */
    @Test
    fun callsTheElevatorToTheDefaultFloor() {
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        val events = ElevatorEvents()
        KSBLEManager.getInstance().registerElevatorCallback(events)

        KSCallElevatorManager.getInstance().invokeCallElevator(beacon(1101), "BEACON")
        kastle.waitUntil { events.calls.isNotEmpty() }

        val (call, error) = events.calls.single()
        assertNull(error)
        assertEquals("L", call!!.sourceFloor.buttonLabel)
        assertEquals("12", call.destinationFloor.buttonLabel)
        val recorded = server.store().all("kastleElevatorCalls").single()
        assertEquals(1081, recorded.get("CurrentFloorID").asInt)
        assertEquals(1082, recorded.get("DestinationFloorID").asInt)
    }

    /** The resident picks a floor from the elevator floor list; at the lobby landing the elevator is called there. */
    @Test
    fun callsTheElevatorToTheChosenFloor() {
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        val events = ElevatorEvents()
        val elevator = KSElevatorInteractorImplementor()
        elevator.registerElevatorCallBack(events)
        assertTrue(elevator.hasTouchLessElevatorSubscription())

        elevator.selectCurrentDestinationFloor(elevator.elevatorFloorList.single { it.buttonLabel == "PH" })
        KSCallElevatorManager.getInstance().invokeCallElevator(beacon(1101), "BEACON")
        kastle.waitUntil { events.calls.isNotEmpty() }

        val (call, error) = events.calls.single()
        assertNull(error)
        assertEquals("PH", call!!.destinationFloor.buttonLabel)
        assertEquals(1083, server.store().all("kastleElevatorCalls").single().get("DestinationFloorID").asInt)
    }

    /** Choosing the floor the resident is already on calls nothing: the code reports error 102. */
    @Test
    fun refusesAnElevatorCallToTheCurrentFloor() {
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        val events = ElevatorEvents()
        val elevator = KSElevatorInteractorImplementor()
        elevator.registerElevatorCallBack(events)

        elevator.selectCurrentDestinationFloor(elevator.elevatorFloorList.single { it.buttonLabel == "12" })
        KSCallElevatorManager.getInstance().invokeCallElevator(beacon(1102), "BEACON")
        kastle.waitUntil { events.errors.isNotEmpty() }

        assertEquals(102, events.errors.single().errorCode)
        assertTrue(events.calls.isEmpty())
        assertTrue(server.store().all("kastleElevatorCalls").isEmpty())
    }

    /** Unregistering on sign-out clears the user: the SDK no longer holds a valid user. */
    @Test
    fun unregistersTheUser() {
        kastle.register()
        assertNull(kastle.refreshReaders().error)

        val response = kastle.call { DallanexManager.getInstance().fetchServiceManagerInteractor().unregisterUser(it) } as KSUnregisterUserResponse

        assertNull(response.error)
        assertTrue(response.isSuccess)
        assertFalse(KSBLEUtil.isValidUser())
        assertEquals("", Utils.getSecurityTokenFromPreference())
        val again = kastle.call { DallanexManager.getInstance().fetchServiceManagerInteractor().validateAuthorizedUser(it) }
        assertEquals(9003, again.error.code)
    }

    /** Exporting the logs writes them into a PDF the app can share through its file provider. */
    @Test
    fun exportsTheLogsAsAPdf() {
        kastle.register()
        val results = CopyOnWriteArrayList<KSPDFDataModel>()
        val callback = KSGeneratePDFCallback { results.add(it) }

        DallanexManager.getInstance().fetchLoggingInteractor().exportLogs(callback)
        kastle.runEnqueuedWork(1003, KSPDFJobService::class.java, "export_pdf") { s, i -> (s as KSPDFJobService).onHandleWork(i) }
        kastle.waitUntil { results.isNotEmpty() }

        val pdf = results.single()
        assertEquals(1, pdf.errorCode)
        assertEquals(kastle.app.getString(R.string.pdf_generate_no_error), pdf.message)
        assertEquals("%PDF", java.io.File(pdf.path).readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
        assertEquals("com.garlero.riseliving.fileprovider", pdf.fileUri!!.authority)
        assertNotNull(callback)
    }

    /** The landing beacon as the SDK knows it from the service's beacon descriptions. */
    private fun beacon(vObjectId: Int): KSBeaconNetworkData {
        val response = kastle.call { KSFetchBeaconDescriptionAPI(it).executeRequest() } as KSBeaconsDescriptionResponse
        assertNull(response.error)
        return response.data.beacons.single { it.vObjectID == vObjectId }
    }

    private class ElevatorEvents : KSBLEElevatorCallback {
        val calls = CopyOnWriteArrayList<Pair<KSCallElevator?, KSError?>>()
        val errors = CopyOnWriteArrayList<KSBLEReaderErrorModel>()
        override fun onBLEElevatorReaderScan(reader: KSBLEElevatorReader?) {}
        override fun onBLEElevatorBeaconScan(beacon: KSBLEBeacon?) {}
        override fun onReaderUnlocked(reader: KSBLEElevatorReader?) {}
        override fun onDestinationFloorWrite(reader: KSBLEElevatorReader?) {}
        override fun onCurrentSourceFloorFetched(floor: KSElevatorFloor?) {}
        override fun onCurrentDestinationFloorFetched(floor: KSElevatorFloor?) {}
        override fun onCallElevatorResponse(callElevator: KSCallElevator?, error: KSError?) { calls.add(callElevator to error) }
        override fun onFetchDDElevatorDescription(description: KSDDElevatorDescription?) {}
        override fun onElevatorStateError(errorModel: KSBLEReaderErrorModel) { errors.add(errorModel) }
    }
}
