package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.os.Bundle
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.common.visitor.VisitorCategoryFragment

/** The screen a picker is opened from and the one Back returns to. */
data class CommonGuidelinesNavigationData(
    val fromScreenName: String,
    val onBackScreenName: String,
)

data class GuestVisitorFloorNavigationData(
    val fromScreenName: String,
    val onBackScreenName: String,
    val visitorFloorList: ArrayList<VisitorFloorInfo>,
    val selectedVisitorFloor: VisitorFloorInfo?,
)

data class GuestVisitorSuiteNavigationData(
    val fromScreenName: String,
    val onBackScreenName: String,
    val visitorSuiteList: ArrayList<VisitorSuiteInfo>,
    val unitModel: UnitModel?,
    val unitData: UnitData?,
    val selectedVisitorFloor: VisitorFloorInfo?,
    val selectedVisitorSuite: VisitorSuiteInfo?,
)

data class GuestScheduleAddEmailNavigationData(
    val fromScreenName: String,
    val onBackScreenName: String,
    val emailList: ArrayList<String>,
)

/**
 * Opens the pickers of the guest schedule screen. A picked floor, suite or category comes back
 * through the shared view models the screen observes.
 */
class GuestScheduleNavigationController(private val activity: GuestDetailsScheduleActivity) {

    /** The category list over the screen, with [categoryType] preselected; Back closes it. */
    fun navigateToGuestCategoryFragment(data: CommonGuidelinesNavigationData, mode: String, categoryType: String?) {
        val args = Bundle().apply {
            putString("mode", mode)
            putString("category_type", categoryType)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, VisitorCategoryFragment.newInstance(args))
            .addToBackStack(data.fromScreenName)
            .commit()
    }

    fun navigateFromGuestDetailsScheduleToSelectVisitorFloorFragment(data: GuestVisitorFloorNavigationData) {
        activity.viewModel.visitorFloorListLiveData.value = data.visitorFloorList
        VisitorFloorFragment().show(activity.supportFragmentManager, data.fromScreenName)
    }

    fun navigateFromGuestDetailsScheduleToSelectVisitorSuiteFragment(data: GuestVisitorSuiteNavigationData) {
        activity.viewModel.visitorSuiteListLiveData.value = data.visitorSuiteList
        VisitorSuiteFragment().show(activity.supportFragmentManager, data.fromScreenName)
    }

    /** Emails are typed in the list itself: a new, empty row is added at its end. */
    fun navigateFromGuestDetailsScheduleToAddNewEmailFragment(data: GuestScheduleAddEmailNavigationData) {
        data.emailList.add("")
        activity.emailListAdapter.notifyItemInserted(data.emailList.size - 1)
    }
}
