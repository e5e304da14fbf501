package com.garlero.riseliving.ui.resident.automation

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.utils.SingletonHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The access screens from the signed-in start, for every access part's tests (needs
 * StandInServerRule and AppTestRunner):
 *
 *     val activity = MkaStart.open("lina.park@hubpoint.example", "resident-lina")
 *     activity.adapter!!.getAdapterList()      // one card per integration of the user's property
 *
 * open signs in (SignIn.asUser), makes the device ready (deviceReady), starts MkaListActivity with
 * the intent the resident home's Mobile Access tile sends (class name + "title"), accepts the
 * app's "use mobile credentials on this device?" prompt and waits (Await) until the cards are
 * laid out. With deviceReady = false the device is left as the test set it (Bluetooth, location,
 * permissions) and the prompts the app shows stay open. openStaff does the same for the staff
 * key list. The access helpers are app-wide singletons: open drops them first so every test
 * starts with fresh ones bound to its own application.
 */
object MkaStart {
    const val RESIDENT_EMAIL = "lina.park@hubpoint.example"
    const val RESIDENT_PASSWORD = "resident-lina"
    const val STAFF_EMAIL = "ivan.petrov@hubpoint.example"
    const val STAFF_PASSWORD = "staff-ivan"

    /** The controller of the screen the last open/openStaff started (pause/destroy it from here). */
    var controller: ActivityController<*>? = null
        private set

    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.POST_NOTIFICATIONS
    )

    fun open(email: String, password: String, deviceReady: Boolean = true): MkaListActivity {
        start(email, password, deviceReady)
        val c = Robolectric.buildActivity(MkaListActivity::class.java, intentFor(MkaListActivity::class.java)).setup()
        controller = c
        val activity = c.get()
        if (App.dbHelper.isIntegrationEnabledProperty() && App.dataManager.isUserAllowedMobileAccess() != true) {
            val consent = ShadowAlertDialog.getLatestAlertDialog()
            if (consent != null && shadowOf(consent).message ==
                activity.getString(R.string.are_you_sure_you_want_use_mobile_credentials)) {
                consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        if (App.dataManager.isUserAllowedMobileAccess() == true && App.dbHelper.isIntegrationEnabledProperty()) {
            Await.until {
                layOut(activity.binding.rvData)
                val count = activity.adapter?.itemCount ?: 0
                count > 0 && activity.binding.rvData.childCount == count
            }
        }
        return activity
    }

    fun openStaff(email: String, password: String, deviceReady: Boolean = true): StaffMkaListActivity {
        start(email, password, deviceReady)
        val c = Robolectric.buildActivity(StaffMkaListActivity::class.java, intentFor(StaffMkaListActivity::class.java)).setup()
        controller = c
        return c.get()
    }

    /** Bluetooth on, location service on, every location/Bluetooth/notification permission granted. */
    fun deviceReady() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PERMISSIONS)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    /** The intent of a home tile: the screen's class name in this package plus the tile's title (Mobile Access by default). */
    fun intentFor(screen: Class<*>, title: String? = null): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent().setClassName(app.packageName, screen.name)
            .putExtras(Bundle().apply { putString("title", title ?: app.getString(R.string.common_mobile_access)) })
    }

    private fun start(email: String, password: String, deviceReady: Boolean) {
        signIn(email, password)
        if (deviceReady) deviceReady()
    }

    /** What open does before starting the screen: fresh access helpers, then SignIn.asUser. */
    fun signIn(email: String, password: String) {
        resetHelpers()
        SignIn.asUser(email, password)
    }

    /** Drops the app-wide access helpers (SingletonHolder instances) left by an earlier test. */
    fun resetHelpers() {
        val field = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        listOf<SingletonHolder<*, *>>(
            IntegrationHelper, BeaconHelper, HidHelper, VingCardHelper, SaltoHelper, SaltoSvnHelper,
            OpenPathHelper, DallanexHelper, SchlageHelper, BluboxHelper
        ).forEach { field.set(it, null) }
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }
}
