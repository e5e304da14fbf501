/*
 * Implements one Observer whose classId picks which screen's handler runs, casting target and each
 * emitted value to the types that handler needs. The branches react to a profile flag, an
 * assignment id, a chat-exit response, a comment count or an amenity list load result. A classId
 * paired with the wrong target or LiveData fails at the cast with a ClassCastException. Any
 * classId other than 0 to 3 goes to the amenity filter branch.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.Activity
import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.messages.chats.Chat
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterFragment

// Observer shared by several screens; classId selects the handler that runs for target.
class UserProfileFragmentObserver0(private val target: Any, private val classId: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // classId never changes after construction, so an instance always runs the same branch for
        // every emission.
        when (classId) {
            0 -> (target as UserProfileFragment).run {
                // A null emission fails this non-null cast.
                val observedValue = value as Boolean
                observedValue.let {
                    // Only true refreshes the screen; false leaves the views as they are, and
                    // visibility is set before initUI runs.
                    if (it) {
                        setViewsVisibility()
                        initUI()
                    }
                }
            }
            // The id may be null; Observer1 calls the same method with false instead of true.
            1 -> (target as AssignmentsListFragment).run { checkCacheUpdatedAssignment(value as String?, true) }
            2 -> (target as ChatActivity).run {
                val response = value as ExitChatResponse
                // The spinner is hidden before branching, so it is cleared on both the success and
                // the error path.
                binding.progressBar.invisible()
                // A null or empty errorMessage counts as success: the delete event is broadcast
                // and the local Chat record keyed by the service_id extra is removed, then
                // RESULT_OK is set before finishing.
                if (response.errorMessage.isNullOrEmpty()) {
                    EventBus.passEvent(Event().deleteSingleChatEvent(chatId, chatType))
                    dbHelper.removeObjectById(intent.getStringExtra("service_id"), Chat())
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    displayErrorSnackBar(response.errorMessage)
                }
            }
            3 -> (target as AssignmentsDetailsFragment).setCommentCount(value as Int)
            else -> (target as AmenityFilterFragment).run {
                // A null result, or any subtype not listed, falls to the empty else branch and is
                // ignored.
                when (val result = value as Result<Any?>?) {
                    is Result.Loading -> showVeilShimmer()
                    is Result.Failure -> {
                        onContentLoadEnd()
                        displayError(result.exception.message)
                    }
                    is Result.Success -> {
                        // Clearing first keeps repeated Success emissions from appending
                        // duplicates.
                        amenityList.clear()
                        onContentLoadEnd()
                        // Observer1's amenity branch reads this flag and skips the cached list
                        // once server data has arrived.
                        isServerDataLoaded = true
                        val list = (result.data as ListAmenityResponse).amenityListData?.amenityList
                        if (list != null) {
                            isLastPage = true
                            for (item in list) {
                                val filterItem = FilterAmenityItem()
                                filterItem.name = item.name
                                filterItem.id = item.id
                                // Selection is restored by id, so an item whose id is in
                                // selectedList shows as checked after the reload.
                                filterItem.isSelected = selectedList.contains(item.id)
                                amenityList.add(filterItem)
                            }
                            dbHelper.updateArrayListDBAsync("showLoading", false, FilterAmenityItem(), amenityList)
                            recyclerViewAdapter?.notifyDataSetChanged()
                            fragmentAmenityFilterBinding?.tvNoResults?.gone()
                            // Hidden first, then shown only when the list is empty; a server list
                            // of zero items still shows the no-results text.
                            fragmentAmenityFilterBinding?.tvNoResults?.setVisible(amenityList.size == 0)
                        } else {
                            // With a null list, the adapter redraws the list already cleared above
                            // and the no-results text is shown.
                            recyclerViewAdapter?.notifyDataSetChanged()
                            fragmentAmenityFilterBinding?.tvNoResults?.setVisible(true)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
