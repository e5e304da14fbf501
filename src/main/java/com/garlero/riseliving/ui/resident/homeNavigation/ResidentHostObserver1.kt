/*
 * Dispatches LiveData emissions for seven unrelated owners. Each branch casts the captured owner
 * and the value to what it expects, and any classId not listed falls to the task-list branch.
 * Depending on the branch, an emission refreshes the home toolbar, renders a news-feed post from a
 * Result and attaches its comments once, forwards a cached event, or updates a group's admin list
 * after a removal and offers undo. Other branches restart a lock-list load, show billing-address
 * field errors, or replace a task list. Nothing is shared between branches; all state lives on the
 * owner objects.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.graphics.Color
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardUIData
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

@Suppress("IMPLICIT_CAST_TO_ANY")

// Observer shared by several screens; classId selects which handler runs.
class ResidentHostObserver1(
    private val captured: Any,
    private val classId: Int
) : Observer<Any?> {
    override fun onChanged(specifierSource: Any?) {
        when (classId) {
            // The emission acts only as a trigger. The toolbar is refreshed only while the home
            // tab is active and its visible fragment is a ResidentHomeFragment.
            0 -> {
                val activity = captured as ResidentHostActivity
                val observedValue = specifierSource as Boolean?
                if (activity.activeMenuId == R.id.navigation_home &&
                    activity.currentVisibleFragment is ResidentHomeFragment
                ) {
                    activity.updateToolbarView(activity.activeMenuId)
                }
            }

            1 -> {
                val fragment = captured as NewsFeedDetailFragment
                // A null value is ignored. Loading shows progress, while Failure and Success both
                // hide progress first.
                val result = specifierSource as Result<Any?>?
                when (result) {
                    null -> {}
                    Result.Loading -> fragment.showProgress()
                    is Result.Failure -> {
                        fragment.hideProgress()
                        // Only an ApiException carrying an errorModel produces a message. Other
                        // failures just hide progress. The server's msg is preferred, and the
                        // generic string is used when msg is null.
                        val apiException = result.exception as? ApiException
                        apiException?.errorModel?.let { errorModel ->
                            fragment.displayError(
                                errorModel.msg ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                            )
                            // On a 404, the community screen opens 2000 ms after the error is
                            // displayed, posted to the main looper.
                            if (errorModel.responseCode == 404) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    fragment.openCommunityScreen()
                                }, 2000)
                            }
                        }
                    }
                    is Result.Success -> {
                        fragment.hideProgress()
                        // Copies isManagementUpdates from the previously held response onto the
                        // fetched one. This must run before the next assignment replaces
                        // newsFeedDetailResponse. On the first load there is no previous response,
                        // and the fetched value stands.
                        fragment.newsFeedDetailResponse?.let { existingResponse ->
                            val isManagementUpdates = existingResponse.isManagementUpdates
                            (result.data as CommunityPostDetailResponse).data?.let {
                                it.isManagementUpdates = isManagementUpdates
                            }
                        }
                        // A null data field clears the held response before setNewsFeedDetail
                        // renders.
                        fragment.newsFeedDetailResponse = (result.data as CommunityPostDetailResponse).data
                        fragment.setNewsFeedDetail()
                        // The comments child fragment is created and attached only when none is
                        // held yet. Later Success emissions keep the existing one instead of
                        // issuing another replace transaction.
                        fragment.newsFeedCommentsFragment ?: run {
                            val newsFeedComments = CommentsFragment.newInstance(
                                fragment.newsFeedId,
                                "5787357a61f925afa18240c1",
                                true,
                                false
                            )
                            // The field is set synchronously, before the commit is queued, so the
                            // next emission already sees it and skips creation.
                            fragment.newsFeedCommentsFragment = newsFeedComments
                            newsFeedComments.let {
                                fragment.childFragmentManager.beginTransaction()
                                    .replace(R.id.fcViewComment, it)
                                    .commit()
                            }
                        }
                    }
                }
            }

            2 -> {
                val fragment = captured as FeaturedEventFragment
                // The value must be a non-null EventItem, or the cast throws.
                val cacheEvent = specifierSource as EventItem
                fragment.checkCacheUpdatedEvent(cacheEvent)
            }

            3 -> {
                val activity = captured as ChatDetailActivity
                val exitChatResponse = specifierSource as ExitChatResponse
                // The progress dialog is dismissed first, so it closes on both the success path
                // and the error path.
                activity.progressAlertDialog?.dismiss()
                if (exitChatResponse.errorMessage.isNullOrEmpty()) {
                    // On success, an updateSingleChatEvent for this chatId is broadcast through
                    // EventBus, and the group details are marked as changed.
                    EventBus.passEvent(
                        Event().updateSingleChatEvent(activity.chatId, 2)
                    )
                    activity.isGroupDetailsUpdate = true
                    // indexOfFirst returns -1 when no admin id matches removedUser. That skips the
                    // list edits below but still shows the snackbar.
                    val removeIndex = activity.adminsList.indexOfFirst { user ->
                        user.id == exitChatResponse.removedUser?.id
                    }
                    if (removeIndex >= 0) {
                        // The id list and adminsList are edited together so they stay in step. The
                        // removed user then goes to addParticipantUser, and checkGroupLeaveOption
                        // runs after both lists have changed.
                        activity.currentAdminsIdList.remove(exitChatResponse.removedUser?.id)
                        activity.adminsList.removeAt(removeIndex)
                        activity.adminsAdapter?.notifyDataSetChanged()
                        exitChatResponse.removedUser?.let {
                            activity.addParticipantUser(it)
                        }
                        activity.checkGroupLeaveOption()
                    }
                    // The message is formatted with the app locale and the removed user's display
                    // name.
                    Snackbar.make(
                        activity.activityGroupInfoBinding.coordinatorLayout,
                        String.format(
                            LocaleHelper.appLocale,
                            activity.resources.getString(R.string.messages_member_removed_from_admin),
                            exitChatResponse.removedUser?.userDisplayName.toString()
                        ), Snackbar.LENGTH_LONG
                    )
                        .setAction(
                            activity.resources.getString(R.string.messages_undo)
                        ) {
                            // Undo restores the chatDetail and currentUser carried in this
                            // response and sets the refresh flags. These fields are assigned
                            // before getChatDetails(false) runs, so the reload sees them.
                            activity.allowRefresh = true
                            activity.chatDetail = exitChatResponse.chatDetail
                            activity.currentUser = exitChatResponse.currentUser
                            activity.removeGroupFromList = true
                            activity.getChatDetails(false)
                        }.setActionTextColor(Color.YELLOW)
                        .show()
                } else {
                    activity.displayErrorSnackBar(exitChatResponse.errorMessage)
                }
            }

            4 -> {
                val activity = captured as StaffMkaListActivity
                // The emission acts only as a trigger. A reload starts when
                // isSchlageCredentialsRevoked is exactly false and an action is pending; a null
                // flag does not qualify.
                val observedValue = specifierSource as Boolean?
                if (activity.dataManager.isSchlageCredentialsRevoked == false &&
                    activity.actionToBePerformed.isNotEmpty()
                ) {
                    activity.onContentLoadStart()
                }
            }

            5 -> {
                val activity = captured as AddCardAdyenActivity
                // Each AddCardUIData subtype maps to one billing-address field and its message,
                // with shouldShow passed through to handleTilErrorMessage. Values of any other
                // type match no case and are ignored.
                when (specifierSource) {
                    is AddCardUIData.Country -> {
                        AddCardAdyenActivity.handleTilErrorMessage(
                            activity.binding.includeBillingAddress.tilCountry,
                            (specifierSource as AddCardUIData.Country).shouldShow,
                            activity.resources.getString(R.string.common_enter_country)
                        )
                    }

                    is AddCardUIData.Street -> {
                        AddCardAdyenActivity.handleTilErrorMessage(
                            activity.binding.includeBillingAddress.tilStreet,
                            (specifierSource as AddCardUIData.Street).shouldShow,
                            activity.resources.getString(R.string.common_street_mandatory)
                        )
                    }

                    is AddCardUIData.Apartment -> {
                        // The apartment message is a format template filled with
                        // BaseUtil.getUnitString. If resources is null, the template is empty and
                        // so is the message.
                        AddCardAdyenActivity.handleTilErrorMessage(
                            activity.binding.includeBillingAddress.tilApartment,
                            (specifierSource as AddCardUIData.Apartment).shouldShow,
                            String.format(
                                activity.resources?.getString(R.string.common_enter_apartment_unit)
                                    ?: "",
                                BaseUtil.getUnitString(activity)
                            )
                        )
                    }

                    is AddCardUIData.City -> {
                        AddCardAdyenActivity.handleTilErrorMessage(
                            activity.binding.includeBillingAddress.tilCity,
                            (specifierSource as AddCardUIData.City).shouldShow,
                            activity.resources.getString(R.string.common_city_mandatory)
                        )
                    }

                    is AddCardUIData.State -> {
                        AddCardAdyenActivity.handleTilErrorMessage(
                            activity.binding.includeBillingAddress.tilState,
                            (specifierSource as AddCardUIData.State).shouldShow,
                            activity.resources.getString(R.string.common_state_code_mandatory)
                        )
                    }

                    is AddCardUIData.Zip -> {
                        AddCardAdyenActivity.handleTilErrorMessage(
                            activity.binding.includeBillingAddress.tilPostalCode,
                            (specifierSource as AddCardUIData.Zip).shouldShow,
                            activity.resources.getString(R.string.common_zip_code_mandatory)
                        )
                    }
                }
            }

            else -> {
                val fragment = captured as TaskListFragment
                // Casting to ArrayList<*> lets any element type through. The unchecked cast below
                // adds the items to taskList as they are.
                val taskList = specifierSource as ArrayList<*>
                // While isServerDataLoaded is true, every emission is ignored. Otherwise the list
                // is fully replaced, not merged.
                if (!fragment.isServerDataLoaded) {
                    fragment.taskList.clear()
                    @Suppress("UNCHECKED_CAST")
                    fragment.taskList.addAll(taskList as Collection<Nothing>)
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    // An empty list skips onLoadListFinish and leaves totalItemCount unchanged.
                    // With three items, for example, totalItemCount becomes 3 and the listener is
                    // notified.
                    if (taskList.size > 0) {
                        fragment.totalItemCount = taskList.size
                        fragment.listener
                            ?.onLoadListFinish()
                    }
                    // Visibility is read from taskList after the replace, so the no-results view
                    // shows exactly when the adapter's list is empty.
                    fragment.binding?.tvNoResults?.setVisible(fragment.taskList.isEmpty())
                }
            }
        }
    }
}
