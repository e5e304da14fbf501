/*
 * Holds LiveData observers that each push one kind of response into the fragment or view holder
 * they are given, and keep no state of their own. The valet observer refills the cab list and,
 * when a cab choice is pending, opens the selection sheet. The seller-comment observer appends a
 * page of comments, and the marketplace observer replaces the seller thread. The event observer
 * applies an RSVP update and may list the returned occurrences in a dialog, while the Salto
 * observer restarts scanning on any emission.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater

import androidx.lifecycle.Observer

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogScrollListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.detail.view.adapter.EventRsvpOccurrenceAdapter
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder.SaltoSvnViewHolder
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

internal class ValetFragmentObserver(private val fragment: ValetFragment) : Observer<ValetAssignmentsCategoryResponse?> {
    override fun onChanged(response: ValetAssignmentsCategoryResponse?) {
        // Loading ends and the fetched flag is set even when the response carries an error, so a
        // failed fetch still counts as done.
        fragment.onContentLoadEnd()
        fragment.isAssignmentListFetched = true
        // A null response also passes this check and empties the list. On an error the previous
        // list is kept.
        if (response?.errorMessage.isNullOrEmpty()){
            fragment.bookingCabList.clear()
            val data = response?.data
            if (data != null){
                fragment.bookingCabList.addAll(data)
            }
        }

        // This runs whatever the outcome. If a cab choice was pending, the sheet opens for
        // selectedTime with whatever bookingCabList now holds, which may be the old list or an
        // empty one.
        if (fragment.waitingForCabSelection){
            fragment.progressAlertDialog?.let {
                it.dismiss()
            }
            fragment.displayCabSelectionBottomSheet(fragment.selectedTime)
        }
    }
}

internal class SellerCommentFragmentObserver(
    private val fragment: SellerCommentFragment
) : Observer<Result<*>> {
    override fun onChanged(t: Result<*>) {
        // drop the load-more loader entries before adding the new page
        fragment.messageChatList.removeAll { it == null }
        // The refresh lets the adapter drop the removed loader rows, and it is skipped when
        // nothing remains in the list.
        if (!fragment.messageChatList.isEmpty()) {
            fragment.recyclerViewAdapter?.notifyDataSetChanged()
        }
        fragment.onContentLoadEnd()
        // A failure shows its exception message, or the generic something-went-wrong string when
        // that message is null.
        if (t is Result.Failure) {
            fragment.displayError(if (t.exception.message == null) fragment.context?.resources?.getString(
                R.string.common_something_went_wrong
            ) else t.exception.message)
        } else if (t is Result.Success<*>) {
            // The success payload is cast to MarketPlaceCommentListResponse, and only the first
            // entry's groupCommentList is read.
            if (!isNullOrEmpty((t.data as MarketPlaceCommentListResponse).dataList)) {
                val dataList: ArrayList<MarketPlaceCommentData>? = (t.data as MarketPlaceCommentListResponse).dataList
                if (dataList!= null && !isNullOrEmpty(dataList)) {
                    val groupCommentList = dataList.get(0).groupCommentList
                    if (groupCommentList != null) {
                        if (groupCommentList.isEmpty() || groupCommentList.size <20) {
                            fragment.isLastPage = true
                        }
                        fragment.isLastPage = true

                        // Each comment is appended and notified one at a time, so the insert
                        // position is the new last index. For example, a list of 5 becomes size 6
                        // and index 5 is notified.
                        for (comment in groupCommentList) {
                            fragment.messageChatList.add(fragment.createMessageItem(comment))
                            fragment.recyclerViewAdapter?.notifyItemInserted(fragment.messageChatList.size-1)
                        }
                        // The page counter advances only for responses that carried a non-null
                        // groupCommentList.
                        fragment.numberOfPages++
                    }
                }
            }
        }
    }
}

internal class MarketPlaceDetailFragmentObserver (
    private val fragment : MarketPlaceDetailFragment
) : Observer<Result<*>> {
    override fun onChanged(result: Result<*>) {
        if (result is Result.Failure) {
            fragment.displayError(if (result.exception.message == null) fragment.context?.resources?.getString(
                R.string.common_something_went_wrong
            ) else result.exception.message)
        } else if (result is Result.Success<*>) {

            // A non-empty list replaces chatList wholesale. The thread, the conversations header
            // and the divider are made visible only if chatList ends up non-empty.
            if (!(result.data as MarketPlaceCommentListResponse).dataList.isNullOrEmpty()) {
                val commentList = (result.data as MarketPlaceCommentListResponse).dataList
                commentList?.let { commentList ->
                    fragment.chatList.clear()
                    for (comment in commentList) {
                        fragment.chatList.add(
                            fragment.createChatSellerList(
                                comment
                            )
                        )
                    }
                    fragment.marketPlaceDetailBinding.rvSellerThread.setVisible(fragment.chatList.isNotEmpty())
                    fragment.marketPlaceDetailBinding.tvConversations.setVisible(
                        fragment.chatList.isNotEmpty()
                    )
                    fragment.marketPlaceDetailBinding.divider.setVisible(fragment.chatList.isNotEmpty())
                    fragment.chatSellerAdapter?.notifyDataSetChanged()
                }
            } else {
                // An empty or null list hides only the thread view, leaving chatList, the header
                // and the divider as they were.
                fragment.marketPlaceDetailBinding.rvSellerThread.gone()
            }
        }
    }
}

internal class EventDetailsFragmentObserver (
    private val fragment : EventDetailsFragment
) : Observer<EventActionUpdateResponse> {
    @SuppressLint("NotifyDataSetChanged")
    override  fun onChanged(eventActionUpdateResponse : EventActionUpdateResponse ) {
        // The loader is hidden and the in-progress flag cleared before any result check, so both
        // reset on failure too.
        fragment.binding?.pbActionLoader?.gone()
        fragment.isUpdateOnAllEventInProgress = false
        // A missing attendance status is treated as an error even when no error message is
        // present.
        if (!eventActionUpdateResponse.errorMessage.isNullOrEmpty() || eventActionUpdateResponse.eventAttendanceStatus == null) {
            fragment.displayError(eventActionUpdateResponse.errorMessage)
        } else {
            // For a non-recurring event, the detail's own status is updated and saved. Recurring
            // events go through the occurrence list instead.
            if (fragment.eventDetail != null && !fragment.eventDetail?.isRecurringEvent!!) {
                    fragment.eventDetail?.updateAttendanceStatus(
                        fragment.context, eventActionUpdateResponse.eventAttendanceStatus, fragment.dataManager
                    )
                    fragment.updateEventDetailsInDB(false)
                } else{
                val actionSuccessEventOccurrenceList = eventActionUpdateResponse.eventOccurrenceData?.eventOccurrenceList
                for (eventOccurence in fragment.eventOccurrenceList) {
                    // An occurrence's count is updated when the response returned no list or the
                    // occurrence is absent from it. Occurrences in the returned list keep their
                    // counts.
                    if (isNullOrEmpty(actionSuccessEventOccurrenceList) || actionSuccessEventOccurrenceList != null && !actionSuccessEventOccurrenceList.contains(
                            eventOccurence
                        )) {
                        eventOccurence.updateAttendingCount(
                            eventActionUpdateResponse.eventAttendanceStatus
                        )
                    }
                }
                fragment.eventOccurrenceAdapter?.notifyDataSetChanged()
                // A non-empty returned list is shown in a scrollable dialog under a
                // partial-success title. The adapter is told whether the event is all-day.
                if (!isNullOrEmpty(actionSuccessEventOccurrenceList)) {
                    val activity: Activity? = fragment.activity
                    if (actionSuccessEventOccurrenceList != null && activity != null) {
                        val dialogBuilder = AlertDialog.Builder(activity)
                        dialogBuilder.setTitle(fragment.context?.resources?.getString(R.string.event_partial_success))
                        dialogBuilder.setMessage(fragment.context?.resources?.getString(R.string.event_partial_rsvp_success_message))
                        val dialogRvBinding = DialogScrollListBinding.inflate(LayoutInflater.from(activity))
                        dialogBuilder.setView(dialogRvBinding.root)
                        dialogRvBinding.rvData.layoutManager = WrapContentLinearLayoutManager(fragment.context)
                        // A zero change duration switches off the change animation on the dialog's
                        // rows.
                        dialogRvBinding.rvData.itemAnimator?.changeDuration = 0
                        val adapter = EventRsvpOccurrenceAdapter(
                            fragment.context,
                            fragment.eventDetail != null && fragment.eventDetail?.allDayEvent == true,
                            actionSuccessEventOccurrenceList
                        )
                        dialogRvBinding.rvData.adapter = adapter
                        val dialog = dialogBuilder.create()
                        dialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            fragment.context?.resources?.getString(R.string.common_done),
                            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                        )
                        // The dialog is shown only while the fragment is attached and its activity
                        // is not finishing.
                        if (fragment.isAdded && fragment.activity?.isFinishing == false) dialog.show()
                    }
                }
            }
        }
        // Both attendance checks run after every emission, whether it succeeded or failed.
        fragment.checkNonRecurringEventAttendanceStatus()
        fragment.checkRecurringEventAttendanceStatus()
    }
}

internal class SaltoSvnViewHolderObserver (
    private val holder : SaltoSvnViewHolder
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // The emitted value is ignored, so any emission, including null or false, restarts
        // scanning.
        holder.restartScanning()
    }
}
