package com.garlero.riseliving.ui.common.workOrderList

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.view.adapter.WorkOrderListAdapter
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The resident's work orders: the list of their unit's work orders, reporting one, its details. */
@RunWith(AppTestRunner::class)
class ResidentWorkOrdersTest {
    @get:Rule val server = StandInServerRule()

    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    private fun WorkOrderListFragment.rows(): List<View> {
        val rv = recyclerView!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun openList(): Pair<WorkOrderFragment, WorkOrderListFragment> {
        val workOrders = WorkOrderStart.openResident("wom") as WorkOrderFragment
        val normal = workOrders.adapter!!.getFragment(0) as WorkOrderListFragment
        Await.until { normal.getDataListSize() > 0 }
        return workOrders to normal
    }

    @Test
    fun theResidentSeesTheWorkOrdersOfHerUnitInTwoTabs() {
        val (workOrders, normal) = openList()
        assertEquals(listOf(app().getString(R.string.common_normal), app().getString(R.string.common_emergency)),
            (0 until workOrders.binding!!.tlTabsType.tabCount).map { workOrders.binding!!.tlTabsType.getTabAt(it)!!.text.toString() })
        val rows = normal.rows()
        assertEquals(2, rows.size)
        assertEquals(listOf(app().getString(R.string.common_pending), app().getString(R.string.common_closed)),
            rows.map { WorkOrderStart.text(it, R.id.tvStatus) })
        assertTrue(server.server.requests().any { it == "GET /api/workorders" })
    }

    private fun app() = WorkOrderStart.app
}
