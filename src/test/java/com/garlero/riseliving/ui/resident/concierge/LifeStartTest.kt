package com.garlero.riseliving.ui.resident.concierge

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.SignIn.signIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity
import com.garlero.riseliving.ui.resident.concierge.lifeStart.InformationFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartScheduleFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * LifeStart (issue 22): with the property's LifeStart integration on (and Mindbody off), the concierge
 * home shows the LifeStart tile under the property's LifeStart title (kept at sign-in), which opens the
 * LifeStart screen (BurbankListActivity) with the property's information from the server and the class
 * schedule. The app fetches no LifeStart classes (its LifeStart client is never called), so the schedule
 * shows the stored ones: none.
 */
@RunWith(AppTestRunner::class)
class LifeStartTest {
    @get:Rule val server = StandInServerRule()

    @Test
    fun theTileOpensTheInformationFromTheServerAndTheSchedule() {
        server.server.store().find("properties", "_id", "1")!!.apply {
            addProperty("is_lifestart_integration", true)
            add("mindbody", JsonObject().apply { addProperty("enabled", false) })
        }
        // signed in on the login screen, which keeps the property's LifeStart title
        val login = SignIn.openLogin()
        login.signIn(SignIn.RESIDENT_EMAIL, SignIn.RESIDENT_PASSWORD)
        Await.until { login.requireActivity().isFinishing }
        val (_, home) = ConciergeStart.openTab()
        Await.until { home.conciergeResponseList.firstOrNull()?.isLifeStartOption == true && home.conciergeResponseList.size > 1 }
        val list = home.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        Await.until { list.findViewHolderForAdapterPosition(0) != null }
        val tile = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(ConciergeStart.texts(tile).contains("LifeStart fitness"))
        tile.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BurbankListActivity::class.java.name, opened.component?.className)

        val lifeStart = Robolectric.buildActivity(BurbankListActivity::class.java, opened).setup().get()
        val pager = lifeStart.findViewById<ViewPager>(R.id.vpPager)!!
        assertEquals(2, pager.adapter!!.count)
        val fragments = lifeStart.supportFragmentManager.fragments
        Await.until { lifeStart.supportFragmentManager.fragments.any { it is LifeStartScheduleFragment && it.view != null } }
        val schedule = lifeStart.supportFragmentManager.fragments.filterIsInstance<LifeStartScheduleFragment>().single()
        assertTrue(schedule.requireView().findViewById<TextView>(R.id.tvNoResults)!!.isShown)
        pager.currentItem = 0
        Await.until { lifeStart.supportFragmentManager.fragments.any { it is InformationFragment && it.view != null } }
        val information = lifeStart.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().single()
        assertEquals("Personal training and group classes in the LifeStart studio.",
            information.requireView().findViewById<TextView>(R.id.tvInformation)!!.text.toString().trim())
        assertTrue(fragments.isNotEmpty())
    }
}
