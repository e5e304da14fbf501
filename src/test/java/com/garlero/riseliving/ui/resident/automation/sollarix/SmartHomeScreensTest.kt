/*
 * Exercises the smart-home flow end to end against the test server: the entry on the features tab,
 * the OAuth redirect carrying a code, the room and device list, and the dimmer, blinds and
 * thermostat screens. openSmartHome is the shared path. It signs in, builds the resident home,
 * clicks the entry, hands the code back as a new intent and waits until the server's request log
 * stops growing. Device state is checked both in the server's store through feature and on screen
 * through the view-walking helpers lists, row and shown. The home activity controller is the one
 * piece of state shared between helpers, and it is torn down after each test.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.network2.AppModule
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.BottomSheetSollarixThermostatFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeRoomAdapter
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixBottomSheetActionAdapter
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixBlindsManageFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixDimmerManageFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixThermostatManageFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesAdapter
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The smart-home jobs through the app's screens, signed in as the smart-home resident of the
 * stand-in's data: the features tab's smart-home entry, the account linked with the code the OAuth
 * page hands back, the unit's rooms and devices, and the dimmer, blinds and thermostat screens.
 */
@RunWith(AppTestRunner::class)
class SmartHomeScreensTest {
    @get:Rule val server = StandInServerRule()
    /**
     * lateinit because a test may fail before building the activity; closeHome checks
     * isInitialized for that case.
     */
    private lateinit var home: ActivityController<ResidentHostActivity>
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startOnTheStandIn() {
        // App.onCreate started the SDK before the rule set the base URL: start it again, as the app does.
        SollarixHelper.getInstance(app).initializeSDK(app)
    }

    @After
    fun closeHome() {
        // Runs the activity's lifecycle down so it does not outlive the test. The linking test
        // destroys its first controller itself and reassigns this field, so only the last one is
        // closed here.
        if (::home.isInitialized) home.pause().stop().destroy()
    }

    /**
     * Reads the "value" of the sollarixFeatures record with this id as a float. The !! makes a
     * missing record fail the test instead of yielding null.
     */
    private fun feature(id: Long) = server.server.store().find("sollarixFeatures", "id", id)!!.get("value").asFloat

    /**
     * Walks the view tree depth-first and collects every RecyclerView in tree order. A
     * RecyclerView is returned as it stands, and its own children are not searched.
     */
    private fun lists(v: View?): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at [position] of the list whose adapter is an [A], laid out so its row exists. */
    private inline fun <reified A> row(root: View?, position: Int): View {
        // Uses the first list whose adapter is of type A, so if two such lists exist the one met
        // first in the tree wins.
        val list = lists(root).first { it.adapter is A }
        // Scrolling and then laying the list out at 1080 by 6000 binds the holder at this
        // position. Without that, findViewHolderForAdapterPosition returns null and the !! fails.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The features tab's smart-home entry (the property's other features list beside it). */
    private fun smartHomeEntry(): View {
        val root = home.get().window.decorView
        // Lays out each row of the features list in turn and keeps the first whose views hold the
        // text "Smart Home". first throws if no row does.
        val count = lists(root).first { it.adapter is FeaturesAdapter }.adapter!!.itemCount
        return (0 until count).map { row<FeaturesAdapter>(root, it) }
            .first { r -> ArrayList<View>().also { r.findViewsWithText(it, "Smart Home", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }

    private inline fun <reified F : Fragment> shown(): F {
        var found: F? = null
        // Polls until a fragment of type F has a created view, keeping the last such fragment in
        // the manager's list.
        Await.until { found = home.get().supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.view != null }; found != null }
        return found!!
    }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id)!!.text.toString()

    /** The OAuth page's redirect with [code], as HelloActivity hands it on to the resident home. */
    private fun redirect(code: String): SollarixSmartHomeFragment {
        // newIntent delivers the extra to the running activity, the way a second launch would,
        // instead of building a new one.
        home.newIntent(Intent().putExtra("SOLLARIX_TOKEN", code))
        return shown()
    }

    /** The message the screen shows at its foot (its snackbar), if any. */
    private fun message(f: BaseFragment) = f.snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Takes the next started activity off the shadow's queue and checks that its "url" extra
     * contains the link path. Because this consumes the intent, each call needs its own launch.
     */
    private fun oAuthPageOpened() = shadowOf(home.get()).nextStartedActivity.getStringExtra("url")!!.contains("third-party-auth/link")

    /** Signed in, the features tab's smart-home entry opens the OAuth page; its code links the account and the unit loads. */
    private fun openSmartHome(): SollarixSmartHomeFragment {
        SignIn.asUser(EMAIL, PASSWORD)
        home = Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        // Selecting the menu item switches the bottom navigation to the features tab, whose list
        // is awaited next.
        home.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_features
        Await.until { lists(home.get().window.decorView).any { it.adapter is FeaturesAdapter && it.adapter!!.itemCount > 0 } }
        smartHomeEntry().performClick()
        assertTrue(oAuthPageOpened())
        val smartHome = redirect(CODE)
        // Five non-header rows match the five device names asserted in the first test; room
        // headers are excluded from the count.
        Await.until { smartHome.sollarixSmartHomeDeviceList.count { !it.isRoomHeader } == 5 }
        // the unit's loading has ended when the app has asked the server nothing new for a while
        var asked = -1
        var since = 0L
        Await.until {
            val now = System.currentTimeMillis()
            server.server.requests().size.let { if (it != asked) { asked = it; since = now } }
            now - since > 1000
        }
        return smartHome
    }

    /**
     * Clicks the list row of the device with this name. indexOfFirst gives -1 for an unknown name,
     * and row then fails on the missing holder.
     */
    private fun open(smartHome: SollarixSmartHomeFragment, device: String) =
        row<SmartHomeRoomAdapter>(smartHome.view, smartHome.sollarixSmartHomeDeviceList.indexOfFirst { it.sollarixSmartDevice?.deviceName == device }).performClick()

    @Test
    fun linkingTheAccountLoadsTheUnitsRoomsAndDevices() {
        val shown = openSmartHome().sollarixSmartHomeDeviceList
        assertEquals(setOf("Living Room", "Bedroom", "Entry"), shown.filter { it.isRoomHeader }.map { it.roomName }.toSet())
        // sensors are not shown
        assertEquals(setOf("Ceiling Light", "Floor Lamp", "Window Blinds", "Thermostat", "Front Door Lock"),
            shown.mapNotNull { it.sollarixSmartDevice?.deviceName }.toSet())
        // The !! makes a null flag fail the test rather than pass as false.
        assertTrue(App.dataManager.isUserAuthorizedOnSollarix()!!)
        // stored by the SDK: the OAuth credentials the server issued for the account, and the devices
        val db = AppModule.provideDatabase(app)
        // Runs both database reads on a single-thread executor, and get blocks until the pair of
        // values comes back.
        val (credentials, thermostat) = Executors.newSingleThreadExecutor().submit<Pair<String, Float?>> {
            db.oAuthDao().getCredentials()!!.accessToken to db.deviceDao().getDeviceWithFeatures(7304)?.findThermostatHeatSetPointFeature()?.value
        }.get()
        // Closes the extra database handle opened only for this check.
        db.close()
        // The access token stored by the SDK must resolve on the server to user 7001, the account
        // linked through CODE.
        assertEquals(7001L, server.server.store().userForToken(credentials)!!.get("id").asLong)
        // 68 is the heat set point the server holds for device 7304, which the thermostat screen
        // test also starts from.
        assertEquals(68f, thermostat)

        // linked, the entry opens the smart home itself
        smartHomeEntry().performClick()
        // The entry now stacks another smart-home fragment, so two fragments with loaded lists are
        // expected: the one from the redirect and the new one.
        Await.until { home.get().supportFragmentManager.fragments.filterIsInstance<SollarixSmartHomeFragment>().count { it.sollarixSmartHomeDeviceList.isNotEmpty() } == 2 }
    }

    @Test
    fun linkingFailsWithoutASmartHomeInTheUnitOrWithARefusedCode() {
        // a resident whose unit has no smart home is told so
        SignIn.asResident()
        home = Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        // This sign-in's unit has no smart home, so the same code is refused with the message
        // checked below.
        var smartHome = redirect(CODE)
        Await.until { smartHome.snackbar?.isShown == true }
        assertEquals("There is no smart home in your unit.", message(smartHome))
        // Destroys the first home before signing in as the other user and building a fresh one.
        home.pause().stop().destroy()

        // a code the server never issued: still unlinked, and the retry opens the OAuth page again
        SignIn.asUser(EMAIL, PASSWORD)
        home = Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        smartHome = redirect("a-code-the-server-never-issued")
        Await.until { smartHome.snackbar?.isShown == true }
        // After a refused code the flag reads false and no devices are loaded.
        assertFalse(App.dataManager.isUserAuthorizedOnSollarix()!!)
        assertTrue(smartHome.sollarixSmartHomeDeviceList.isEmpty())
        // The snackbar's action is the retry, and clicking it must start the OAuth page again.
        smartHome.snackbar!!.view.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        assertTrue(oAuthPageOpened())
    }

    @Test
    fun switchingALightAndSettingTheDimmer() {
        val smartHome = openSmartHome()
        open(smartHome, "Ceiling Light")
        // Clicking a light's row switches it without opening a screen. Feature 7401 goes to 1 on
        // the server, and the row's activeState follows.
        Await.until { feature(7401) == 1f }
        Await.until { smartHome.sollarixSmartHomeDeviceList.first { it.sollarixSmartDevice?.deviceName == "Ceiling Light" }.sollarixSmartDevice!!.activeState }

        open(smartHome, "Floor Lamp")
        val dimmer = shown<SollarixDimmerManageFragment>()
        // The floor lamp starts at 40% in the server data.
        Await.until { text(dimmer, R.id.tvCurrentStatus) == "40%" }
        val slider = dimmer.requireView().findViewById<SeekBar>(R.id.sbRange)!!
        // Setting progress alone sends nothing; the level goes out when the shadow's listener gets
        // onStopTrackingTouch. Progress 75 reaches the server as 0.75.
        slider.progress = 75
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        Await.until { feature(7402) == 0.75f }
        Await.until { message(dimmer) == app.getString(R.string.sollarix_dimmer_level_updated_successfully) }
        assertEquals("75%", text(dimmer, R.id.tvCurrentStatus))
    }

    @Test
    fun switchingALightThatIsOnOffShowsItOff() {
        val smartHome = openSmartHome()
        // A lambda, so each poll reads the entry from the current list instead of holding one
        // object.
        val light = { smartHome.sollarixSmartHomeDeviceList.first { it.sollarixSmartDevice?.deviceName == "Ceiling Light" }.sollarixSmartDevice!! }
        open(smartHome, "Ceiling Light")
        // Also waits for the in-progress flag to clear, so the second click is not made while the
        // first change is pending.
        Await.until { feature(7401) == 1f && light().activeState && !light().deviceStateChangeInProgress }

        open(smartHome, "Ceiling Light")
        // The second click turns the light off, bringing feature 7401 back to 0.
        Await.until { feature(7401) == 0f && !light().deviceStateChangeInProgress }
        assertFalse(light().activeState)
    }

    @Test
    fun movingTheBlinds() {
        val smartHome = openSmartHome()
        open(smartHome, "Window Blinds")
        val blinds = shown<SollarixBlindsManageFragment>()
        Await.until { text(blinds, R.id.tvCurrentStatus) == app.getString(R.string.common_open) }
        val slider = blinds.requireView().findViewById<SeekBar>(R.id.sbRange)!!
        // onProgressChanged with fromUser true reports 50 as a user's move before the stop event.
        // 50 reaches the server as 0.5.
        shadowOf(slider).onSeekBarChangeListener.onProgressChanged(slider, 50, true)
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        Await.until { feature(7403) == 0.5f }
        Await.until { message(blinds) == app.getString(R.string.sollarix_blind_level_updated_successfully) }
        assertEquals("50%", text(blinds, R.id.tvCurrentStatus))
    }

    @Test
    fun settingTheThermostatsTemperatureAndMode() {
        val smartHome = openSmartHome()
        open(smartHome, "Thermostat")
        val thermostat = shown<SollarixThermostatManageFragment>()
        // The mode text ends with the mode's name, so endsWith allows for any text before it.
        Await.until { text(thermostat, R.id.tvTargetTemp) == "68°" && text(thermostat, R.id.tvMode).endsWith("Heat") }
        // The high-temperature control raises the target by one degree, from 68 to 69.
        thermostat.requireView().findViewById<View>(R.id.viewHighTemp)!!.performClick()
        Await.until { feature(7406) == 69f }
        Await.until { message(thermostat) == app.getString(R.string.sollarix_thermostat_temperature_updated_successfully) }
        assertEquals("69°", text(thermostat, R.id.tvTargetTemp))

        thermostat.requireView().findViewById<View>(R.id.tvMode)!!.performClick()
        var sheet: BottomSheetSollarixThermostatFragment? = null
        // The mode sheet is a child fragment of the thermostat screen; the test waits for its view
        // before reading its list.
        Await.until { sheet = thermostat.childFragmentManager.fragments.filterIsInstance<BottomSheetSollarixThermostatFragment>().firstOrNull(); sheet?.view != null }
        // Tapping row 2 of the sheet's action list sets feature 7404 to 2 on the server.
        row<SollarixBottomSheetActionAdapter>(sheet!!.view, 2).findViewById<View>(R.id.clBackground)!!.performClick() // Cool
        Await.until { feature(7404) == 2f }
        Await.until { message(thermostat) == app.getString(R.string.sollarix_thermostat_mode_updated_successfully) }
    }

    /** The thermostat's mode sheet can be re-created the way the system does it after a rotation. */
    @Test
    fun theThermostatsModeSheetCanBeRecreatedByTheSystem() {
        // FragmentFactory builds the sheet from its class name alone, which needs a public
        // no-argument constructor.
        val sheet = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, BottomSheetSollarixThermostatFragment::class.java.name)
        assertTrue(sheet is BottomSheetSollarixThermostatFragment)
    }

    /**
     * Sign-in and OAuth code for the account the server links to a smart-home unit.
     */
    companion object {
        const val EMAIL = "leo.park@harborview.example"
        const val PASSWORD = "resident-leo"
        const val CODE = "smarthome-code-leo"
    }
}
