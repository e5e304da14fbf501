/*
 * Tests the Kastle SDK's elevator calls against a server started fresh for each test. It covers a
 * call from the lobby landing to the chosen floor, a refused call to the floor the resident is on,
 * and two calls made back to back. Each test registers, refreshes the readers and loads the BLE
 * model. It then registers an ElevatorEvents callback on a new KSElevatorInteractorImplementor,
 * chooses a floor and invokes KSCallElevatorManager with a beacon from the service's beacon
 * descriptions. The callback can be called off the test thread, so it keeps answers in
 * CopyOnWriteArrayLists that the tests poll with waitUntil. The server's kastleElevatorCalls
 * records show which calls reached it.
 */
package com.dallanex.kastlesdk

import android.app.Application
import com.dallanex.kastlesdk.ble.KSBLEElevatorCallback
import com.dallanex.kastlesdk.ble.KSBLEManager
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager
import com.dallanex.kastlesdk.ble.elevator.KSElevatorInteractorImplementor
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.services.api.KSFetchBeaconDescriptionAPI
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionResponse
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The elevator rules of the SDK against the stand-in server: the floor the resident chose, and no
 * call to the floor they are on (the call from the app's start is in KastleAccessJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KastleElevatorTest {
    /**
     * The server starts in setUp and stops in tearDown, so calls recorded in one test are never
     * seen by the next.
     */
    private lateinit var server: StandInServer
    private lateinit var kastle: KastleTestSupport

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // kastle runs its SDK requests against this test's server.
        kastle = KastleTestSupport(server)
    }

    @After
    fun tearDown() = server.stop()

    /** The resident picks a floor from the elevator floor list; at the lobby landing the elevator is called there. */
    @Test
    fun callsTheElevatorToTheChosenFloor() {
        // The same three setup steps run in this order in every test, and the floor list and
        // subscription used below come from what they load.
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        val events = ElevatorEvents()
        val elevator = KSElevatorInteractorImplementor()
        // The callback is registered before any floor is chosen or call made, so no answer is
        // missed.
        elevator.registerElevatorCallBack(events)
        assertTrue(elevator.hasTouchLessElevatorSubscription())

        // single fails the test unless exactly one floor has the button label PH.
        elevator.selectCurrentDestinationFloor(elevator.elevatorFloorList.single { it.buttonLabel == "PH" })
        KSCallElevatorManager.getInstance().invokeCallElevator(beacon(1101), "BEACON")
        // waitUntil polls, because the answer arrives through the callback rather than as a return
        // value.
        kastle.waitUntil { events.calls.isNotEmpty() }

        val (call, error) = events.calls.single()
        assertNull(error)
        assertEquals("PH", call!!.destinationFloor.buttonLabel)
        // Exactly one call reached the server, and it carries floor id 1083 for the PH button.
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
        // Beacon 1102 is the landing on floor 12, which is the floor just chosen.
        KSCallElevatorManager.getInstance().invokeCallElevator(beacon(1102), "BEACON")
        kastle.waitUntil { events.errors.isNotEmpty() }

        // The refusal comes through onElevatorStateError, not onCallElevatorResponse, and no call
        // record reaches the server.
        assertEquals(102, events.errors.single().errorCode)
        assertTrue(events.calls.isEmpty())
        assertTrue(server.store().all("kastleElevatorCalls").isEmpty())
    }

    /** Two calls made before the first answer are both answered, each to the chosen floor. */
    @Test
    fun answersTwoElevatorCallsMadeBeforeTheFirstAnswer() {
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        val events = ElevatorEvents()
        val elevator = KSElevatorInteractorImplementor()
        elevator.registerElevatorCallBack(events)

        elevator.selectCurrentDestinationFloor(elevator.elevatorFloorList.single { it.buttonLabel == "PH" })
        val lobby = beacon(1101)
        KSCallElevatorManager.getInstance().invokeCallElevator(lobby, "BEACON")
        // The second call is made before waiting, so it starts while the first is still
        // unanswered.
        KSCallElevatorManager.getInstance().invokeCallElevator(lobby, "BEACON")
        kastle.waitUntil { events.calls.size == 2 }

        for ((call, error) in events.calls) {
            assertNull(error)
            assertEquals("PH", call!!.destinationFloor.buttonLabel)
        }
        // Two records on the server show that both calls were sent separately rather than merged
        // into one.
        assertEquals(2, server.store().all("kastleElevatorCalls").size)
    }

    /** The landing beacon as the SDK knows it from the service's beacon descriptions. */
    private fun beacon(vObjectId: Int): KSBeaconNetworkData {
        // The result is cast, so any other response type fails the test here.
        val response = kastle.call { KSFetchBeaconDescriptionAPI(it).executeRequest() } as KSBeaconsDescriptionResponse
        assertNull(response.error)
        // Exactly one beacon must carry the given vObjectID, or single fails.
        return response.data.beacons.single { it.vObjectID == vObjectId }
    }

    /**
     * Only call answers and state errors are kept; every other callback is ignored.
     */
    private class ElevatorEvents : KSBLEElevatorCallback {
        /**
         * Each answer is stored with its error, so a success shows a null error and a failure may
         * show a null call.
         */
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
