/*
 * Handles one LiveData value for one of two screens, chosen by id, with owner cast to the type
 * that id expects. Id 0 passes a nullable string to NewsFeedListFragment.updateNewsFeedList. Any
 * other id drives the location progress bar and list of AddEditNormalWorkOrderFragment from a
 * Result.
 */
package com.garlero.riseliving.ui.common.comments.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.visible

class CommentsFragmentObserver1(
    private val owner: BaseFragment,
    private val id: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val activity = owner as NewsFeedListFragment
                activity.updateNewsFeedList(it as String?, true, null)
            }
            else -> {
                val activity = owner as AddEditNormalWorkOrderFragment
                // Loading shows the progress bar, while both success and failure hide it. An empty
                // or null location list leaves the current list unchanged, and a failure without a
                // message shows no error.
                when (val result = it as? Result<*>) {
                    is Result.Loading -> {
                        activity.binding?.pbLocation?.visible()
                    }
                    is Result.Success -> {
                        val data = (result.data as GetRiseLocationsRespose).entrataLocationList
                        if (!data.isNullOrEmpty()) {
                            activity.setLocationList(data)
                        }
                        activity.binding?.pbLocation?.gone()
                    }
                    is Result.Failure -> {
                        result.exception.message.also {
                            if (it != null) {
                                activity.displayError(it)
                            }
                        }
                        activity.binding?.pbLocation?.gone()
                    }

                    else -> {}
                }
            }
        }
    }
}
