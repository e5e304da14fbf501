package com.garlero.riseliving.ui.resident.automation.dallanex

import android.widget.TextView
import com.dallanex.kastlesdk.KastleTestSupport
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import android.content.Intent
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper

/**
 * Omar Reyes of Lakeside Towers (the stand-in's kastle.json), whose property uses Kastle, signed in
 * and on the app's key list (MkaStart). The app starts the Kastle SDK itself
 * (App.initializeDallanexSdk), its service URL pointed at the stand-in.
 */
class KastleStart(private val server: StandInServerRule) {
    val app = RuntimeEnvironment.getApplication() as App
    lateinit var kastle: KastleTestSupport
    lateinit var activity: MkaListActivity

    /**
     * registered: the resident registered this device with the PIN the service sent on an earlier
     * run (the SDK holds their token, the app its flag, as the PIN screen leaves them).
     */
    fun open(registered: Boolean, deviceReady: Boolean = true): MkaListActivity {
        MkaStart.resetHelpers()
        kastle = KastleTestSupport(server.server, initSdk = false)
        app.initializeDallanexSdk()
        if (registered) {
            kastle.register()
            App.dataManager.setDallanexUserRegistered(true)
        }
        // the login screen keeps the resident's Kastle id (LoginUserViewModel)
        App.dataManager.setDallanexUserGUID(server.server.store().find("users", "_id", "1021")
            .getAsJsonObject("dallanex").get("guid").asString)
        // the resident accepted mobile access on the resident home before (IntegrationHelper's prompt)
        App.dataManager.setUserWantsUseMobileAcess(true)
        App.dataManager.setUserAllowsMobileAccess(true)
        activity = MkaStart.open(EMAIL, PASSWORD, deviceReady)
        return activity
    }

    /** The further grants the SDK asks for before it scans (phone state, physical activity, exact alarms). */
    fun grantSdkPermissions() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACTIVITY_RECOGNITION)
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** The status line of the Kastle card in the key list. */
    val card: TextView get() = activity.binding.rvData.findViewById<TextView>(R.id.tvLoadingInfo)!!

    val helper: DallanexHelper get() = DallanexHelper.getInstance(app)

    /**
     * Waits until the Kastle card shows the state of one of these tags ("retry" …; the key shows as
     * "open_lock" or, once the scan may run, "TAG_KEY_NAME", whichever the last state posted).
     */
    fun awaitCard(vararg tags: String = KEY) = try { Await.until(20_000) { card.tag in tags } } catch (e: AssertionError) {
        throw AssertionError("the card shows ${card.tag} (${card.text}); ${helper.getDallanexSpecificLogInformation()}")
    }

    /** The readers in the SDK's database. */
    fun readers(): Map<Int, String> {
        val db = KSDatabaseUtil.getDatabaseInstance(app)
        try {
            return KSDatabaseUtil.getReadersData(db).associate { it.readerId to it.description }
        } finally {
            KSDatabaseUtil.closeDatabase(db)
        }
    }

    /**
     * The app's integration check, as the resident home runs it: it starts the scan and refreshes
     * the readers; waits until they are in the SDK's database and the SDK asked to load them for the scan.
     */
    fun refreshReaders() {
        IntegrationHelper.getInstance(activity).checkIntegrationSetup()
        val jobs = app.getSystemService(android.app.job.JobScheduler::class.java)!!
        Await.until(20_000) { readers().isNotEmpty() && jobs.getPendingJob(1001) != null }
    }

    /** Starts the BLE service the SDK asked the platform for, as the platform would, and loads the readers for its scan. */
    fun startBleService(): ServiceController<KSBLEService> {
        var intent: Intent? = null
        Await.until(20_000) {
            while (intent == null) intent = (shadowOf(app).nextStartedService ?: break).takeIf { it.component?.className == KSBLEService::class.java.name }
            intent != null
        }
        val service = Robolectric.buildService(KSBLEService::class.java, intent).create().startCommand(0, 1)
        kastle.loadBleModel()
        return service
    }

    /** The texts of the snackbars showing under this view. */
    fun snackbars(root: android.view.View): List<String> = when {
        root.id == com.google.android.material.R.id.snackbar_text -> listOf((root as TextView).text.toString())
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { snackbars(root.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val EMAIL = "omar.reyes@lakesidetowers.example"
        const val PASSWORD = "resident-omar"
        val KEY = arrayOf("open_lock", "TAG_KEY_NAME")
    }
}
