/*
 * Carries the search dialog's callbacks back into ActivitiesListActivity by working directly on
 * its public fields. Submitting a search runs the same reset-and-fetch steps as the activity's own
 * reload, while the created-by button opens the activity's shared CreatedByFragment.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment

class ShowSearchCriteriaDialogListener(private val activity: ActivitiesListActivity) : SearchCriteriaActivitiesFragment.SearchFragmentListener{
    override fun onClearAll() {
        // Clearing all filters also clears the created-by choices held in the activity's shared
        // fragment.
        activity.createdByFragment.clearList()
    }

    override fun onClickCreatedBy() {
        activity.createdByFragment.setListener(object : CreatedByFragment.Listener {
            override fun onClickDone() {
            }
        })
        // Shows the dialog only when the fragment is not already added and none of its dialogs is
        // showing, because showing an added fragment again throws.
        if (!activity.createdByFragment.isAdded && (activity.createdByFragment.dialog == null || !activity.createdByFragment.dialog!!.isShowing)) {
            activity.createdByFragment.show(activity.supportFragmentManager, "search_criteria_search")
        }
    }

    override fun onClickSearch() {
        // Unlike onContentLoadStart, this makes no connection check before the reset and the
        // request.
        activity.scrollListener?.clearPage()
        activity.numberOfPages = 1
        activity.list.clear()
        activity.adapter?.notifyDataSetChanged()
        try {
            activity.binding.refreshLayout.isRefreshing = true
        } catch (e: java.lang.Exception) {
        }
        activity.mPresenter?.getList(
            activity.searchFragment.isWasShowed,
            activity.serviceCategoryId,
            activity.numberOfPages,
            activity.searchDate,
            activity.compositeDisposable
        )
    }
}
