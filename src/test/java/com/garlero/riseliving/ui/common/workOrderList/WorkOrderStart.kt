package com.garlero.riseliving.ui.common.workOrderList

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandInServer

/**
 * The work order area's screens from the signed-in start, for its tests (needs StandInServerRule
 * and AppTestRunner). The property's service categories (the user's "permissions") and settings
 * turn the features on; then the host the app opens after sign-in is started and a feature-menu
 * entry is opened as the menu's adapter opens it (FeatureRepository / FeaturesRepository's
 * fragment and bundle, added on the active tab's back stack).
 */
object WorkOrderStart {
    val app get() = RuntimeEnvironment.getApplication()
    var host: ActivityController<*>? = null
        private set

    /** The work order, task and assignment features of property 1 and its users, on. */
    fun turnOn(server: StandInServer, vararg slugs: String = arrayOf("wom", "nwo", "ewo", "assignments", "actm")) {
        host = null
        val store = server.store()
        synchronized(store) {
            for (user in store.all("users")) {
                val permissions = JsonArray()
                slugs.forEachIndexed { i, slug ->
                    permissions.add(JsonObject().apply { addProperty("id", "${24900 + i}"); addProperty("name", slug); addProperty("slug", slug) })
                }
                user.add("permissions", permissions)
            }
            store.find("properties", "_id", "1").apply {
                addProperty("enable_emergency_workorders", true)
                addProperty("enable_tasks", true)
                addProperty("enable_workorders_comments", true)
                addProperty("is_occupant_approval_for_wo_estimate_disabled", false)
            }
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs the resident in, opens the resident host and the resident menu's entry for the slug. */
    fun openResident(slug: String): Fragment {
        SignIn.asResident()
        val c = Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        host = c
        c.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_features
        idle()
        return residentMenu(slug)
    }

    /** Opens the resident menu's entry for the slug (again) in the open host. */
    fun residentMenu(slug: String): Fragment {
        val live = MutableLiveData<FeatureServiceCategoryResponse>()
        FeatureRepository(app, App.dataManager, App.dbHelper).checkHomeCheckResponseForServiceCategory(App.dbHelper.userData?.serviceCategoryDataList, live)
        idle()
        return open(live.value!!.featureServiceCategory!!.first { it.slug == slug }, R.id.navigation_features)
    }

    /** Signs the staff member in, opens the staff host and the staff menu's entry for the slug. */
    fun openStaff(slug: String): Fragment {
        SignIn.asStaff()
        val c = Robolectric.buildActivity(StaffHostActivity::class.java).setup()
        host = c
        val live = MutableLiveData<FeatureServiceCategoryResponse>()
        FeaturesRepository(app, App.appComponent.getServerAPI(), App.dataManager, App.dbHelper)
            .checkHomeCheckResponseForServiceCategory(App.dbHelper.userData?.serviceCategoryDataList, live)
        idle()
        return open(live.value!!.featureServiceCategory!!.first { it.slug == slug }, HandleBackStack.activeMenu)
    }

    /** Opens the staff host (signed in) on a bottom tab; the tab's root fragment. */
    fun openStaffTab(tabId: Int): Fragment {
        if (host?.get() !is StaffHostActivity) host = Robolectric.buildActivity(StaffHostActivity::class.java).setup()
        (host!!.get() as StaffHostActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = tabId
        idle()
        return HandleBackStack.backStack.getFragmentStack(tabId)!!.first()
    }

    private fun open(entry: FeatureServiceCategory, menu: Int): Fragment {
        val fragment = FragmentFactory().instantiate(entry.classLoader!!, entry.redirectionClass!!)
        fragment.arguments = entry.argument
        HandleBackStack.addFragmentAndBackStack(menu, fragment)
        idle()
        return fragment
    }

    /** The top fragment of the host of the given type, once it is shown. */
    inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        Await.until(20_000) {
            found = (host!!.get() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    /** The message the screen shows at its foot (its snackbar), if any. */
    fun message(f: BaseFragment) = f.snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun text(root: View?, id: Int) = root?.findViewById<TextView>(id)?.text?.toString()
}
