/*
 * Serves as one shared View.OnClickListener for several unrelated screens, picking the behavior
 * from classId and casting mClicksWrapper to the matching screen type. The owning screen passes
 * itself and its id at construction, and each click then calls back into that screen's own lists,
 * adapters, bindings and view models. Ids 0 to 7 each map to one screen type, and every other id
 * falls through to VisitorsPreauthorizedDetailActivity. A wrapper whose type does not match its id
 * throws ClassCastException when clicked, not when the listener is built.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.content.Intent
import android.view.View
import androidx.core.text.HtmlCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.PaymentController
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity

/**
 * mClicksWrapper is the screen instance that owns the clicked views, and classId selects both its
 * expected type and the action.
 */
class ValetClickListener(private val mClicksWrapper: Any, private val classId: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                (mClicksWrapper as ValetFragment).apply {
                    displayCabSelectionBottomSheet(20)
                }
            }

            1 -> {
                (mClicksWrapper as PollDetailFragment).apply {
                    // The poll screen shares this listener across several views, so view.id picks
                    // back navigation, submit or share, and any other id does nothing.
                    when (view.id) {
                        R.id.ivBack -> {
                            activity?.onBackPressed()
                        }

                        R.id.btnSubmit -> {
                            val submitPollAnswerRequest = SubmitPollAnswerRequest()
                            submitPollAnswerRequest.pollsId = pollId
                            val selectedAnswerList =
                                ArrayList<SubmitPollAnswerRequest.SelectedAnswer>()
                            // Collects only the options flagged isSelected, copying their id and
                            // answer text; map runs here for its side effect and its result list
                            // is dropped.
                            pollOptionList.map {
                                if (it.isSelected) {
                                    val selectedAnswer = SubmitPollAnswerRequest.SelectedAnswer()
                                    selectedAnswer.choiceId = it.id
                                    selectedAnswer.choice = it.answer
                                    selectedAnswerList.add(selectedAnswer)
                                }
                            }
                            // The request's list is cleared before the copy so that it carries
                            // exactly the current selection.
                            submitPollAnswerRequest.selectedAnswerList.clear()
                            submitPollAnswerRequest.selectedAnswerList.addAll(selectedAnswerList)
                            newsFeedViewModel.submitPollAnswer(submitPollAnswerRequest)
                        }

                        R.id.ivShare -> {
                            val questionTitle =
                                context?.resources?.getString(R.string.reservations_questions)
                            val questionName = pollDetailResponse?.questions
                            var optionsTitle =
                                context?.resources?.getString(R.string.common_options)
                            // Each option adds its own colon and breaks, so for answers A and B
                            // the text becomes the options title followed by :<br><br>1 -
                            // A:<br><br>2 - B, numbered from 1.
                            pollDetailResponse?.options?.forEachIndexed { index, option ->
                                optionsTitle += ":<br><br>${index + 1} - ${option?.answer}"
                            }

                            shareContentDescription =
                                questionTitle + "<br><br>" + questionName + optionsTitle

                            // shareContentDescription keeps the wrapped HTML, and fromHtml below
                            // turns its <br> tags into line breaks for the plain text extra.
                            shareContentDescription = "<html><body>" +
                                    shareContentDescription + "</body></html>"
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/*"
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                pollDetailResponse?.questions
                            )
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                HtmlCompat.fromHtml(shareContentDescription, 0)
                            )
                            val title =
                                context?.resources?.getString(R.string.common_send_email_dot)
                            // The chooser lets the user pick the receiving app, titled with the
                            // send-email string.
                            startActivity(Intent.createChooser(intent, title))
                        }
                    }
                }
            }
            2 -> {
                (mClicksWrapper as AmenityListFragment).apply {
                    activity?.onBackPressed()
                }
            }

            3 -> {
                (mClicksWrapper as PaymentController).apply {
                    // Clears the selection on every bank account and refreshes their adapter
                    // before switching the payment mode to cards.
                    bankAccountList.map {
                        it.apply {
                            isSelected = false
                        }
                    }
                    adapterAccounts?.notifyDataSetChanged()

                    binding.rvCards.visible()
                    binding.rvBankAccounts.gone()
                    binding.tvInfoAboutCardsAccounts.gone()
                    // paymentType is set to the card value before checkCardsListToEmpty runs, and
                    // paymentCardAccountSelected is then called with false on the attached view.
                    paymentType = "credit_debit_card"
                    checkCardsListToEmpty()
                    this.view?.paymentCardAccountSelected(false)
                }
            }

            4 -> {
                (mClicksWrapper as BookingVendorServiceHourlyActivity).apply {
                    // The confirm dialog opens only while isAvailableBooking is true; otherwise
                    // the click is ignored.
                    if (isAvailableBooking) {
                        showConfirmBookingDialog()
                    }
                }
            }

            5 -> {
                (mClicksWrapper as PaymentFragment).apply {
                    startActivity(
                        Intent(context, AutoPaymentActivity::class.java)
                    )
                }
            }

            6 -> {
                (mClicksWrapper as GuestDetailsScheduleActivity).apply {
                    // Appends one freshly created visit and redraws the whole list through a full
                    // data set change.
                    val newVisit = createNewVisit()
                    visitList.add(newVisit)
                    adapter.notifyDataSetChanged()
                }
            }

            7 -> {
                (mClicksWrapper as VisitorsPagerActivity).apply {
                    // Leaves search mode: the flag is raised first, the query is cleared only when
                    // it is not already empty, and the search bar is swapped back for the search
                    // icon and tabs.
                    isSearchCall = true
                    binding.apply {
                        val text = etSearchQuery.text
                        if (text.isNotEmpty()) {
                            etSearchQuery.setText("")
                        }
                        hideKeyboard()
                        rlSearch.gone()
                        ivSearch.visible()
                        visitorsHistoryTabs.visible()
                        ivCloseSearch.gone()
                    }
                    // Pager swiping is unlocked again and the guest list is searched with an empty
                    // query.
                    binding.vpPager.setSwipeLocked(false)
                    guestListFragment.search("")
                }
            }

            else -> {
                (mClicksWrapper as VisitorsPreauthorizedDetailActivity).apply {
                    // Every classId outside 0 to 7, negatives included, lands here and passes
                    // isNeedApprove to validingGuest.
                    validingGuest(isNeedApprove)
                }
            }
        }
    }
}
