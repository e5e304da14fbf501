package com.garlero.riseliving.ui.staff.activitiesList

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The staff's activities list. The menu's actm/actl entries carry no screen to open (FeaturesRepository
 * sets only their icon), so the list is started as the menu starts an activity target: its class with
 * the entry's title.
 */
@RunWith(AppTestRunner::class)
class ActivitiesTest {
    @get:Rule val server = StandInServerRule()

    @Test
    fun theListShowsThePropertysActivitiesNewestFirst() {
        WorkOrderStart.turnOn(server.server)
        SignIn.asStaff()
        val intent = Intent().setClassName(WorkOrderStart.app.packageName, ActivitiesListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "actm") })
        val list = Robolectric.buildActivity(ActivitiesListActivity::class.java, intent).setup().get()
        Await.until { list.list.size == 2 }
        assertEquals(listOf("Pool check", "Lobby walkthrough"), list.list.map { it.title })
        assertEquals(true, server.server.requests().contains("POST /rise_api/activitiesListApp"))
    }
}
