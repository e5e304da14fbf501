package com.garlero.riseliving.ui.resident.concierge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.robolectric.Robolectric

/**
 * The way into the concierge: the property's "concierge" service category (not yet in the stand-in's
 * home data, so put into its store here) turns on the navigation_concierge tab of the resident host.
 */
object ConciergeStart {
    fun turnOnConcierge(server: StandInServerRule) {
        giveMapsItsManifestValue()
        turnOn(server, "26901", "Concierge", "concierge")
    }

    /**
     * Puts a service category of the property into the stand-in's store and into Ann Lee's permissions
     * (which the stand-in works out from the categories when it starts).
     */
    fun turnOn(server: StandInServerRule, id: String, name: String, slug: String) {
        val category = JsonObject().apply {
            addProperty("id", id); addProperty("name", name); addProperty("slug", slug)
            addProperty("logo", ""); addProperty("property_id", "1")
            add("user_type_ids", JsonArray().apply { add(JsonPrimitive("4")); add(JsonPrimitive("3")) })
            addProperty("quick_action", false); addProperty("rank", 18)
        }
        server.server.store().insert("service_categories", category)
        server.server.store().find("users", "_id", "11")!!.getAsJsonArray("permissions").add(JsonObject().apply {
            for (f in listOf("id", "name", "slug", "logo")) add(f, category.get(f))
        })
    }

    /** Signs Ann Lee in and opens the concierge tab; returns the host and the concierge home. */
    fun openHome(server: StandInServerRule): Pair<ResidentHostActivity, ConciergeHomeFragment> {
        turnOnConcierge(server)
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        Await.until { host.binding!!.bottomNavigationView.menu.findItem(R.id.navigation_concierge) != null }
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_concierge
        Await.until { host.currentVisibleFragment is ConciergeHomeFragment }
        return host to host.currentVisibleFragment as ConciergeHomeFragment
    }

    /**
     * The Google Play services version meta-data that the vendor screen's map needs in the manifest
     * (requested for src/main/AndroidManifest.xml; set on the package here meanwhile).
     */
    fun giveMapsItsManifestValue() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val info = org.robolectric.Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        val version = app.resources.getInteger(app.resources.getIdentifier("google_play_services_version", "integer", app.packageName))
        info.metaData = (info.metaData ?: android.os.Bundle()).apply { putInt("com.google.android.gms.version", version) }
    }

    /** Presses OK (the positive button) of the newest shown dialog that has one, other than [not]. */
    fun pressOk(not: android.app.Dialog? = null) {
        var ok: View? = null
        Await.until {
            val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            ok = d?.takeIf { it !== not && it.isShowing }?.findViewById<View>(android.R.id.button1)?.takeIf { it.isShown }
            ok != null
        }
        ok!!.performClick()
        // the dialog hands the click to its listener through the main looper
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    fun recyclerIn(v: View, id: Int = 0): RecyclerView? =
        (v as? RecyclerView)?.takeIf { id == 0 || it.id == id }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recyclerIn(g.getChildAt(it), id) } }

    /** The row (scrolled to and laid out) that shows the text. */
    fun RecyclerView.rowWithText(text: String): View {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            Await.until { findViewHolderForAdapterPosition(i) != null }
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            if (texts(row).contains(text)) return row
        }
        throw AssertionError("no row $text")
    }
}
