/*
 * Sends each change notification from an androidx Observer to one of nine screen handlers. The
 * integer classId chosen at construction picks the handler, and target is cast to that screen's
 * type. Case 0 passes the value on to a plain function. Cases 1 to 7 and the fallback each serve
 * one fragment or view holder: the branch casts the value to the type it expects, then updates
 * that screen's views, lists or shared view model directly. A classId that does not match target
 * fails with a ClassCastException on the first notification, not at construction.
 */
package com.stripe.android.stripe3ds2.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxDoorListFragment
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.resident.packages.PackageListFragment
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.taskManager.completeTask.view.CompleteTaskFragment
import com.garlero.riseliving.visible
import io.realm.RealmList

/**
 * Observer shared by several screens; [classId] selects which screen callback runs on [target].
 */
class ChallengeFragmentExternalSyntheticLambda1(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: Any?) {
        // Any classId other than 0 through 7, negatives included, falls through to the else
        // branch, which treats target as a CompleteTaskFragment.
        when (classId) {
            0 -> {
                (target as (Any?) -> Unit).invoke(obj)
                return
            }
            1 -> {
                val fragment = target as NewsFeedFilterFragment
                val postTypeFilters = obj as ArrayList<NewsFeedFilterPostTypeFilter>?
                if (!postTypeFilters.isNullOrEmpty()) {
                    val arrayList = ArrayList<NewsFeedFilterPostTypeFilter>()
                    for (filter in postTypeFilters!!) {
                        // Only checked filters count; unchecked ones are dropped before the label
                        // is chosen.
                        if (filter.isChecked) {
                            arrayList.add(filter)
                        }
                    }
                    val post_type_filter = arrayList.toList()
                    // Label rule: no checked filters shows the default string, more than six shows
                    // the all string, and one to six lists their names. For example, checked
                    // filters A, B and C become "[A, B, C]" from toString and then "A, B, C" once
                    // the brackets are removed.
                    if (post_type_filter.isEmpty()) {
                        val tvPostTypeValue = fragment.binding.tvPostTypeValue
                        tvPostTypeValue.text = fragment.context?.resources?.getString(R.string.common_default)
                    } else if (post_type_filter.size > 6) {
                        val tvPostTypeValue = fragment.binding.tvPostTypeValue
                        tvPostTypeValue.text = fragment.context?.resources?.getString(R.string.common_all)
                    } else {
                        val filterNames = ArrayList<String?>(post_type_filter.size)
                        val iterator = post_type_filter.iterator()
                        while (iterator.hasNext()) {
                            filterNames.add(iterator.next().filterName)
                        }
                        fragment.binding.tvPostTypeValue.text = filterNames.toString().replace("[", "").replace("]", "")
                    }
                    // Applies the pending binding changes now instead of waiting for the next
                    // frame.
                    fragment.binding.executePendingBindings()
                    return
                }
                // A null or empty emission leaves the label as it was and forces no binding
                // update.
                return
            }
            2 -> {
                val fragment = target as AddNewsFeedFragment
                val item = obj as NewsFeedItem
                // An item with an empty id changes nothing on the form.
                if (item.id.length > 0) {
                    fragment.imageList.clear()
                    fragment.newsFeedDetailResponse = item.clone()
                    val id = item.id
                    if (id == null || id.length == 0) {
                        return
                    }
                    fragment.addNewsFeedBinding.etTitle.setText(item.title)
                    val title = item.title
                    if (title != null) {
                        // Shows how many characters remain under a 50-character limit; for
                        // example, a 12-character title shows 38.
                        fragment.addNewsFeedBinding.tvTitleTextCount.text = (50 - title.length).toString()
                    }
                    fragment.addNewsFeedBinding.etDescription.setText(item.content)
                    val content = item.content
                    if (content != null) {
                        // Uses the same remaining-count rule with a 750-character limit, so 700
                        // characters of content show 50.
                        fragment.addNewsFeedBinding.tvDescriptionTextCount.text = (750 - content.length).toString()
                    }
                    fragment.category = item.category
                    val images: RealmList<Image>? = item.images
                    if (images != null) {
                        // imageList was cleared above, so after this it holds only this item's
                        // images; the adapter is refreshed only if it already exists.
                        fragment.imageList.addAll(images)
                        val adapterPhoto = fragment.adapterPhoto
                        if (adapterPhoto != null) {
                            adapterPhoto.notifyDataSetChanged()
                        }
                    }
                    // The two radio buttons are always set as an opposite pair: unit-restricted
                    // posts select rbMyTenant and all other posts select rbEntireProperty.
                    if (item.isUnitRestricted) {
                        fragment.addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = true
                        fragment.addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = false
                        return
                    }
                    fragment.addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = false
                    fragment.addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = true
                    return
                }
                return
            }
            3 -> {
                val fragment = target as EventListFragment
                val filters = obj as ArrayList<NewsFeedFilter>
                // Both lists are cleared first, so each emission replaces the filters instead of
                // adding to them.
                fragment.filterList.clear()
                fragment.eventFilterViewModel.eventFilterList.clear()
                // A non-empty search string becomes the first entry of filterList under the
                // SEARCH_FILTER key, ahead of the emitted filters. The view model's
                // eventFilterList never gets this entry.
                if (fragment.searchString.length > 0) {
                    fragment.filterList.add(NewsFeedFilter("SEARCH_FILTER", fragment.searchString, isFilterVisible = true))
                }
                fragment.filterList.addAll(filters)
                fragment.eventFilterViewModel.eventFilterList.addAll(filters)
                // applyFilter runs last, so it sees both lists after they have been rebuilt.
                fragment.applyFilter()
                return
            }
            4 -> {
                val holder = target as BluboxViewHolder
                val doorList = obj as ArrayList<*>
                // A non-empty list shows the door container with the hide label. An empty list
                // hides the container and shows the no-door message instead.
                if (!doorList.isEmpty()) {
                    holder.hideLoading()
                    holder.binding.tvShowHideDoor.text = holder.context.resources.getString(R.string.hide_door)
                    holder.binding.tvShowHideDoor.tag = "hideDoor"
                    // The door fragment is created and added at most once per holder; while
                    // bluboxDoorFragment is non-null, this block is skipped.
                    if (holder.bluboxDoorFragment == null) {
                        holder.bluboxDoorFragment = BluboxDoorListFragment.newInstance()
                        val beginTransaction = holder.fragmentManager.beginTransaction()
                        val bluboxDoorListFragment = holder.bluboxDoorFragment
                        if (bluboxDoorListFragment != null) {
                            beginTransaction.add(R.id.flBluboxDoor, bluboxDoorListFragment, "BluboxDoorFragment")
                            // commitAllowingStateLoss lets the add go through even after the
                            // host's state has been saved, at the cost of the change being lost if
                            // that state is restored.
                            beginTransaction.commitAllowingStateLoss()
                        }
                        val bluboxDoorListFragment2 = holder.bluboxDoorFragment
                        if (bluboxDoorListFragment2 != null) {
                            bluboxDoorListFragment2.setDoorList(uncheckedCast(doorList))
                        }
                    }
                    val flBluboxDoor = holder.binding.flBluboxDoor
                    flBluboxDoor.visible()
                    holder.hideLoading()
                    val tvShowHideDoor = holder.binding.tvShowHideDoor
                    tvShowHideDoor.visible()
                    holder.binding.tvShowHideDoor.text = holder.context.resources.getString(R.string.hide_door)
                    // The tag always matches the label shown, hideDoor here and noDoorExist on the
                    // empty path.
                    holder.binding.tvShowHideDoor.tag = "hideDoor"
                    return
                }
                holder.hideLoading()
                val flBluboxDoor2 = holder.binding.flBluboxDoor
                flBluboxDoor2.gone()
                val tvShowHideDoor2 = holder.binding.tvShowHideDoor
                tvShowHideDoor2.visible()
                holder.binding.tvShowHideDoor.text = holder.context.resources.getString(R.string.no_door_exist)
                holder.binding.tvShowHideDoor.tag = "noDoorExist"
                return
            }
            5 -> {
                val fragment = target as HomeDiscoverLinkFragment
                val message = obj as String
                // Every String emitted to this observer is treated as an error message.
                fragment.displayError(message)
                return
            }
            6 -> {
                val fragment = target as PackageListFragment
                val additionalPackageResponse = obj as AdditionalPackageResponse
                // Loading ends before the response is inspected, on both the success and error
                // paths.
                fragment.onContentLoadEnd()
                val errorMessage = additionalPackageResponse.errorMessage
                // A missing or empty errorMessage counts as success.
                if (errorMessage == null || errorMessage.length == 0) {
                    fragment.isServerDataLoaded = true
                    val results: ArrayList<AdditionalPackageItem>? = additionalPackageResponse.results
                    if (results != null) {
                        // Fewer than 10 results marks the last page: 7 results set isLastPage,
                        // while exactly 10 leave it as it was.
                        if (results.isEmpty() || results.size < 10) {
                            fragment.isLastPage = true
                        }
                        // Only while numberOfPages is 1 are the results saved through dbHelper.
                        if (fragment.numberOfPages == 1) {
                            fragment.dbHelper.saveArrayToDBAsync(results)
                        }
                        try {
                            val listCount = additionalPackageResponse.listCount
                            // A null listCount is passed as 0.
                            fragment.showList(additionalPackageResponse.results, listCount ?: 0)
                            return
                        } catch (e: Exception) {
                            // Failures while showing the list are ignored.
                            return
                        }
                    }
                    // A successful response with null results leaves the list and page state
                    // untouched.
                    return
                }
                val errorMessage2 = additionalPackageResponse.errorMessage
                if (errorMessage2 == null || errorMessage2.length == 0) {
                    fragment.handleError()
                    return
                } else {
                    // A non-empty error is shown, and then the no-result state is displayed.
                    fragment.displayError(additionalPackageResponse.errorMessage)
                    fragment.showNoResult()
                    return
                }
            }
            7 -> {
                val fragment = target as FeaturesFragment
                val featureServiceCategoryResponse = obj as FeatureServiceCategoryResponse
                // Loading ends before either outcome is handled.
                fragment.onContentLoadEnd()
                val errorMessage3 = featureServiceCategoryResponse.errorMessage
                if (errorMessage3 == null || errorMessage3.length == 0) {
                    // On success the list is replaced, not appended to, before the adapter is told
                    // to redraw everything.
                    fragment.featureServiceCategoryList.clear()
                    fragment.featureServiceCategoryList.addAllListItem(featureServiceCategoryResponse.featureServiceCategory)
                    val recyclerViewAdapter = fragment.recyclerViewAdapter
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged()
                    }
                } else {
                    // On error the earlier categories stay in the list.
                    fragment.displayError(featureServiceCategoryResponse.errorMessage)
                }
                // Visibility of tvNoResults follows whether the list is empty after either path,
                // so an error that arrives after earlier data still leaves the list visible.
                val tvNoResults = fragment.binding?.tvNoResults
                if (tvNoResults != null) {
                    tvNoResults.setVisible(fragment.featureServiceCategoryList.isEmpty())
                    return
                }
                return
            }
            else -> {
                val fragment = target as CompleteTaskFragment
                val result = obj as Result<*>
                // Progress is hidden on every emission and shown again only for Loading.
                fragment.hideProgress()
                if (result is Result.Success) {
                    // The success data is cast to TasksResponse. A null taskResult ends the branch
                    // without closing the screen.
                    val taskResult: ResultTasks? = (result.data as TasksResponse).taskResult
                    if (taskResult != null) {
                        // taskItem is assigned before the event is set, so anything that reacts to
                        // updateTasksDetailEvent can already read the new task.
                        fragment.shareTaskViewModel.taskItem = taskResult
                        fragment.shareTaskViewModel.updateTasksDetailEvent.value = taskResult.id
                        // The server's msg is shown through displayError even on success.
                        fragment.displayError((result.data as TasksResponse).msg)
                        val activity = fragment.activity
                        if (activity != null) {
                            // The screen is closed with onBackPressed only while the fragment is
                            // still attached to an activity.
                            activity.onBackPressed()
                            return
                        }
                        return
                    }
                    return
                } else if (result is Result.Loading) {
                    fragment.showProgress()
                    return
                } else if (result is Result.Failure) {
                    // On failure, the exception's message is shown.
                    fragment.displayError(result.exception.message)
                    return
                } else {
                    // Any other Result subtype is ignored once progress is hidden.
                    return
                }
            }
        }
    }

    // The door list's element type is only known to BluboxDoorListFragment.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
