/*
 * Routes one LiveData stream's changes to one of several screens, chosen by classId, with the
 * owner and value cast to the types that branch expects. A classId of 0 opens an add screen for
 * the current community tab. A classId of 1 merges a comment post result into the comments list, 2
 * refreshes a news feed item and 3 handles a reservation cancellation result. Any other classId
 * calls changeSubmitButtonBG on the owner as a CreateNewPackageActivity. If the owner does not
 * match its classId, the first change throws ClassCastException.
 */
package com.garlero.riseliving.ui.resident.community

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity

class CommunityFragmentObserver(private val owner: Any?, private val `classId`: Int) : Observer<Any?> {

	override fun onChanged(it: Any?) {
		when (classId) {
			0 -> {
				val fragment = owner as CommunityFragment
				// The value may be null, but the !! below throws on null only when the pager index
				// is valid.
				val isAddClicked = it as Boolean?
				// Only react when the pager points at an existing page
				if (fragment.adapter?.fragmentList?.indices?.contains(fragment.binding.vpPager.currentItem) == true) {
					if (isAddClicked!!) {
						// The type of the visible tab picks the action. News feed and marketplace
						// push an add fragment with a back-icon toolbar and hidden bottom tabs.
						// Events launch an activity through the fragment's result launcher, and
						// other tabs do nothing.
						if (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) is NewsFeedListFragment) {
							val bundle = Bundle().apply {
								putString("toolbarType", "toolbarWithBackIcon")
								putBoolean("isDefaultToolbarVisible", false)
							}
							bundle.putBoolean("isVisibleBottomTabs", false)
							HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddNewsFeedFragment.newInstance(bundle))
						} else if (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) is MarketPlaceListFragment) {
							val bundle = Bundle().apply {
								putString("toolbarType", "toolbarWithBackIcon")
								putBoolean("isDefaultToolbarVisible", false)
							}
							bundle.putBoolean("isVisibleBottomTabs", false)
							HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddMarketPlaceFragment.newInstance(bundle))
						} else if (fragment.adapter?.getFragment(fragment.binding.vpPager.currentItem) is EventListFragment) {
							val intent = Intent(fragment.context, NewEventActivity::class.java)
							fragment.resultLauncher.launch(intent)
						}
					}
				}
			}
			1 -> {
				val fragment = owner as CommentsFragment
				val commentPostResponse = it as CommentPostResponse
				// A post counts as successful only when it has data and an empty or null error
				// message. The lookup depends on CommentData equality, which matches the local
				// pending entry against the server copy.
				if (commentPostResponse.commentsData != null && commentPostResponse.errorMessage.isNullOrEmpty()) {
					val indexOf = fragment.commentList.indexOf(commentPostResponse.commentsData as CommentData)
					if (indexOf >= 0) {
						// Replace the pending comment with the posted one
						fragment.commentList[indexOf] = commentPostResponse.commentsData as CommentData
						// The notify is deferred with post, which schedules it on the
						// RecyclerView's message queue.
						fragment.recyclerView?.post { fragment.recyclerViewAdapter?.notifyItemChanged(indexOf) }
						return
					}
					// A comment with no local match is appended at the end, followed by a full
					// refresh.
					fragment.addCommentIntoLastPosition(commentPostResponse.commentsData)
					fragment.recyclerViewAdapter?.notifyDataSetChanged()
					return
				}
				// On failure, a probe holding only the unique id is used for the lookup, so
				// equality must match on that id. A found entry is marked FAILED, and otherwise
				// the error message is shown.
				val data = CommentData()
				data.commentPostUniqueId = commentPostResponse.commentPostUniqueId
				val indexOf = fragment.commentList.indexOf(data)
				if (indexOf >= 0) {
					fragment.commentList[indexOf].commentStatus = "FAILED"
					fragment.recyclerView?.post { fragment.recyclerViewAdapter?.notifyItemChanged(indexOf) }
				} else {
					fragment.displayError(commentPostResponse.errorMessage)
				}
			}
			2 -> {
				val fragment = owner as NewsFeedListFragment
				val item = it as NewsFeedItem
				fragment.updateNewsFeedList(item.id, false, item)
			}
			3 -> {
				val fragment = owner as ReservationsBookingDetailsFragment
				when (val result = it as Result<*>) {
					is Result.Failure -> {
						fragment.hideProgress()
						fragment.displayError(result.exception.message)
					}
					is Result.Success -> {
						fragment.hideProgress()
						// The reservation list is flagged as stale, and update type 5 is posted to
						// the shared view model for its observers.
						fragment.dataManager.setReservationListUpdateNeeded(true)
						fragment.reservationUpdateType = 5
						fragment.reservationSharedViewModel.updateBookingList.postValue(fragment.reservationUpdateType)
						// The cast assumes every successful result here carries a
						// CancelReservationsResponse.
						fragment.onProcessSuccess((result.data as CancelReservationsResponse).message)
					}
					else -> {}
				}
			}
			else -> {
				(owner as CreateNewPackageActivity).changeSubmitButtonBG()
			}
		}
	}
}
