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
import org.robolectric.Robolectric

/** The way into the concierge: the property's "concierge" service category turns on the navigation_concierge tab. */
object ConciergeStart {
    /** Signs Ann Lee in and opens the concierge tab; returns the host and the concierge home. */
    fun openHome(server: StandInServerRule): Pair<ResidentHostActivity, ConciergeHomeFragment> {
        SignIn.asResident()
        return openTab()
    }

    /** The concierge tab of a new resident host (signed in already) and its concierge home. */
    fun openTab(): Pair<ResidentHostActivity, ConciergeHomeFragment> {
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        Await.until { host.binding!!.bottomNavigationView.menu.findItem(R.id.navigation_concierge) != null }
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_concierge
        Await.until { host.currentVisibleFragment is ConciergeHomeFragment }
        return host to host.currentVisibleFragment as ConciergeHomeFragment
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
