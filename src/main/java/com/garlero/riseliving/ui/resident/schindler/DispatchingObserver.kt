/*
 * Forwards each LiveData value to one of nine screen handlers, picked by the integer kind fixed at
 * construction. Kinds 0 to 7 each have their own handler, and any other kind goes to the staff
 * reservation list handler. Each branch casts both target and value to the types that handler
 * expects, so pairing a kind with the wrong target or value type throws ClassCastException on the
 * first emission. The branches share no state with each other; everything they read or change
 * lives on the target, its bindings, its view models or its database helper.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.widget.NumberPicker
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentCardClickListener
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentBankClickListener
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.models.common.reservations.BookedReservationData

// Observer shared by several screens; `kind` selects the owner type of `target` and the handler applied to the value.
public class DispatchingObserver(
  public val target: Any,
  private val kind: Int
) : Observer<Any?> {
  public override fun onChanged(value: Any?): Unit {
    when (kind) {
      0 -> {
        // Rebuilds the floor picker from the terminal list; an errorMessage that is null or empty
        // counts as success.
        val fragment = target as ElevatorFragment
        val response = value as TerminalResponse
        fragment.hideProgress()
        if (response.errorMessage.isNullOrEmpty()) {
          // Both lists are cleared before refilling so that repeated emissions replace entries
          // instead of appending duplicates.
          fragment.terminalIdList.clear()
          fragment.terminalNameList.clear()
          if (!(response.data?.terminalList.isNullOrEmpty())) {
            // Slot 0 holds a placeholder id paired with the "select current floor" label, so
            // picker index i refers to terminalIdList[i] and terminalNameList[i], and real
            // terminals start at index 1.
            fragment.terminalIdList.add("-1")
            fragment.getContext()?.getResources()?.getString(R.string.elevator_access_select_current_floor)?.let { fragment.terminalNameList.add(it) }
            // map is used only for its side effects; a terminal whose id or name is null adds
            // nothing to that list.
            response.data?.terminalList?.map {terminal ->
                terminal.id?.let { fragment.terminalIdList.add(it) }
                terminal.name?.let { fragment.terminalNameList.add(it) }
              }
            fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setMinValue(0)
            if (fragment.isNfcTap()) {
              // When opened from an NFC tap, the position comes from the "terminal_id" argument;
              // indexOf returns -1 when it is absent. Example: ids ["-1","A","B"] with argument
              // "B" gives 2, which is in 1..2, so the selection proceeds; a missing argument gives
              // -1, which hides the destination views.
              fragment.terminalPosition = fragment.terminalIdList.indexOf(fragment.getArguments()?.getString("terminal_id"))
              // The picker is locked so the user cannot change the floor the tap identified.
              fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setEnabled(false)
              // The range excludes 0 (the placeholder) and -1 (not found), so only a real terminal
              // triggers floor selection.
              if (fragment.terminalPosition in 1..(fragment.terminalIdList.size - 1)) {
                fragment.onCurrentFloorSelection()
              } else {
                fragment.fragmentCallElevatorBinding?.mvpGoingTo?.gone()
                fragment.fragmentCallElevatorBinding?.tvGoingTo?.gone()
                fragment.fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.gone()
              }
            } else {
              // Without a tap, the first real terminal is preselected, and later picks come from
              // the scroll listener.
              fragment.terminalPosition = 1
              fragment.onCurrentFloorSelection()
              // Acting only on SCROLL_STATE_IDLE runs one selection per scroll gesture, after the
              // picker has settled, rather than one per intermediate value.
              fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { picker, scrollState ->
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                  fragment.terminalPosition = picker.value
                  fragment.onCurrentFloorSelection()
                }
              }
            }
            // The maximum is the last name index. Example: two terminals plus the placeholder give
            // 3 names, so the picker range is 0..2.
            fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setMaxValue(fragment.terminalNameList.size - 1)
            fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setValue(fragment.terminalPosition)
            // The formatter turns each index into its terminal name, and an index beyond the list
            // shows an empty label.
            fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setFormatter { index -> fragment.terminalNameList.getOrNull(index) ?: "" }
            fragment.fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.gone()
            fragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.visible()
            fragment.fragmentCallElevatorBinding?.tvCurrentFloor?.visible()
          } else {
            // A successful response with no terminals reports response.msg, while a failed one
            // reports errorMessage.
            fragment.currentFloorNotFound(response.msg)
          }
        } else {
          fragment.currentFloorNotFound(response.errorMessage)
        }
        // For NFC taps the timer starts whatever the outcome of the request.
        if (fragment.isNfcTap()) {
          fragment.timerViewModel.startTimer()
        }
      }
      1 -> {
        val fragment = target as ImageCarouselFragment
        val imagesList = value as ArrayList<CarouselImage>
        // The list is replaced only when its content differs. Example: current [a,b] and new [a,b]
        // are skipped; new [a] passes containsAll but differs in size, so it is reset. Skipping
        // avoids resetting the adapter and indicator for identical data.
        if (!fragment.carouselImagesList.containsAll(imagesList) || fragment.carouselImagesList.size != imagesList.size) {
          fragment.carouselImagesList.clear()
          fragment.carouselImagesList.addAll(imagesList)
          // Setting the adapter again forces a full rebind, and the dot indicator is rebuilt for
          // the new page count and moved back to page 0.
          fragment.binding?.rvData?.setAdapter(fragment.imageCarouselAdapter)
          fragment.binding?.pagerIndicatorDot?.setNoOfPages(fragment.carouselImagesList.size)
          fragment.binding?.pagerIndicatorDot?.onPageChange(0)
        }
      }
      2 -> {
        val fragment = target as NewsFeedDetailFragment
        val commentsCount = value as Int
        // The in-memory item is updated first so that the binding and the shared view model both
        // receive the new count.
        fragment.newsFeedDetailResponse?.commentsCount = commentsCount
        fragment.newsFeedDetailResponse?.let {newsFeedItem ->
            fragment.newsFeedDetailBinding.setCommentCount(commentsCount)
            // Sharing the changed item lets other observers of the shared view model pick up the
            // new comment count.
            fragment.newsFeedSharedViewModel.setCommentedNewsFeedItem(newsFeedItem)
          }
        // The Realm copy is updated too. copyFromRealm gives a detached object that can be changed
        // outside a write transaction before the helper saves it. If no stored item matches
        // newsFeedId, nothing is saved.
        fragment.mRealm.where(NewsFeedItem::class.java).equalTo("id", fragment.newsFeedId)
            .findFirst()?.let {storedItem ->
            val copy = fragment.mRealm.copyFromRealm(storedItem)
            copy?.commentsCount = commentsCount
            fragment.getDbHelper().saveObjectToDB(copy)
          }
      }
      3 -> {
        val activity = target as ChatDetailActivity
        val response = value as ChatDetailsResponse?
        activity.activityGroupInfoBinding.progressBar.gone()
        activity.activityGroupInfoBinding.pbImageLoader.gone()
        // Chat details are applied only when chatDetail is non-null; otherwise the error text is
        // offered in a snackbar with an action.
        if (response?.errorMessage.isNullOrEmpty()) {
          response!!.chatDetail?.let(activity::setChatDetails)
        } else {
          activity.showSnackBarWithAction(response!!.errorMessage)
        }
      }
      4 -> {
        val helper = target as VingCardHelper
        val response = value as SaveVingCardCredentialVisionLineResponse
        helper.snackBar?.dismiss()
        // Success needs both the property flag and code 200; anything else takes the error path.
        if (helper.dbHelper?.isVingCardProperty() == true && response.code == 200) {
          helper.dataManager?.setVingCardCredentialsSaved(true)
          helper.vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_SAVE_CARD_CODE_SUCCESS")
          helper.updateEndpoint()
          // The save-result observer is detached in both branches, so it handles exactly one save
          // result per registration.
          helper.mutableVingCardSaveCardData.removeObserver(helper.vingCardSaveCardCodeDataObserver)
        } else {
          response.err?.let { helper.activityInstance?.showSnackBarMessage(it) }
          // The state goes back to the endpoint setup step, so the flow resumes from there after a
          // failure.
          helper.vingcardState = "END_POINT_SETUP"
          helper.vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_SAVE_CARD_CODE_ERROR")
          helper.mutableVingCardSaveCardData.removeObserver(helper.vingCardSaveCardCodeDataObserver)
        }
      }
      5 -> {
        val fragment = target as RenewalOfferDetailsFragment
        val response = value as LeaseSubmitResponse
        // The progress dialog closes before either outcome so it never outlives the request.
        fragment.progressAlertDialog?.dismiss()
        if (response.errorMessage.isNullOrEmpty()) {
          // On success the listener is told the content changed before the screen is popped.
          fragment.contentUpdateListener?.onContentUpdate()
          fragment.getActivity()?.onBackPressed()
        } else {
          fragment.displayError(response.errorMessage)
        }
      }
      6 -> {
        val activity = target as AutoPaymentActivity
        val accountList = value as BankAccountList
        if (accountList.errorMessage.isNullOrEmpty()) {
          // accountsData is kept on the activity because the preselection steps below search it
          // again.
          activity.accountsData = accountList.data
          // The card list is rebuilt only when card payments are enabled. Cards with isDeleted
          // null or true are left out, because only an explicit false passes.
          if (activity.cardPaymentSourceType != 0) {
            activity.cartList.clear()
            activity.accountsData?.savedCards?.filterNotNull()
                ?.forEach {card ->
                if (card.isDeleted == false) {
                  activity.cartList.add(card.toCard())
                }
              }
            activity.adapterCards = CartsAutoPaymentsAdapter(activity.cartList, activity)
            val linearLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            RvItemClickSupport.addTo(activity.binding.rvCards)
                .setOnItemClickListener(AutoPaymentCardClickListener(activity, 3))
            activity.binding.rvCards.setAdapter(activity.adapterCards)
            activity.binding.rvCards.setLayoutManager(linearLayoutManager)
            activity.binding.rvCards.setNestedScrollingEnabled(false)
            activity.checkAccountsListToEmpty()
          }
          // The bank account list is rebuilt only when bank payments are enabled.
          if (activity.achPaymentSourceType != 0) {
            activity.bankAccountList.clear()
            activity.accountsData?.bankAccounts?.filterNotNull()?.forEach {
              account ->
              if (account.status != "approval-pending" && account.isDeleted == false) {
                // The entry starts with empty strings, and each field is overwritten only when the
                // source value is non-null, so missing fields stay empty rather than null.
                val bankAccounts = BankAccounts("", "", "", "", "", "", "")
                account.bankName?.let { bankAccounts.bankName = it }
                account.currency?.let { bankAccounts.currency = it }
                account.routingNumber?.let { bankAccounts.routingNumber = it }
                account.accountLastFourNumber?.let { bankAccounts.accountNumber = it }
                account.status?.let { bankAccounts.status = it }
                account.id?.let { bankAccounts.id = it }
                account.stripeBankId?.let { bankAccounts.stripeBankId = it }
                // The fee amount is copied without a null check, unlike the fields around it.
                bankAccounts.plaidBankVerificationFeeAmount = account.plaidBankVerificationFeeAmount
                account.applyCustomPlaidBankVerificationFee
                    ?.let { bankAccounts.applyCustomPlaidBankVerificationFee = it }
                account.isPlaidBankVerificationFeePaid
                    ?.let { bankAccounts.isPlaidBankVerificationFeePaid = it }
                account.processingFeeBearerForPlaidVerification
                    ?.let { bankAccounts.processingFeeBearerForPlaidVerification = it }
                activity.bankAccountList.add(bankAccounts)
              }
            }
            activity.adapterAccounts = BankAccountsAutoPaymentsAdapter(activity.bankAccountList, activity)
            val mLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            RvItemClickSupport.addTo(activity.binding.rvBankAccounts)
                .setOnItemClickListener(AutoPaymentBankClickListener(activity, 2))
            activity.binding.rvBankAccounts.setAdapter(activity.adapterAccounts)
            activity.binding.rvBankAccounts.setLayoutManager(mLayoutManager)
            activity.binding.rvBankAccounts.setNestedScrollingEnabled(false)
          }
          // The card to preselect is the one whose id (the first non-null of its two ids) matches
          // cardSelectedForAutoPayment. If none matches, the default source is used. Deleted cards
          // are never chosen.
          val savedCard = activity.accountsData?.savedCards?.filterNotNull()?.find {card ->
              (((card.stripeCardId ?: card.adyenCardId)) ==
                  activity.cardSelectedForAutoPayment) && card.isDeleted == false
            } ?: activity.accountsData?.savedCards?.filterNotNull()?.find {card ->
              card.isDefaultSource == true && card.isDeleted == false
            }
          if (savedCard != null) {
            (savedCard.stripeCardId ?: savedCard.adyenCardId)?.let {cardId ->
                activity.cartList.find {cartItem -> cartItem.cardId == cardId }?.isSelected = true
                activity.adapterCards?.notifyDataSetChanged()
              }
          }
          // The bank account is chosen the same way, but it must also have status "verified".
          val accounts = activity.accountsData?.bankAccounts?.filterNotNull()?.find {account ->
              (account.id == activity.bankSelectedForAutoPayment) &&
                  (account.status == "verified") && account.isDeleted == false
            } ?: activity.accountsData?.bankAccounts?.filterNotNull()?.find {account ->
              (account.isDefaultSource == true) && account.status == "verified" &&
                  account.isDeleted == false
            }
          if (accounts != null) {
            accounts.id?.let {accountId ->
                activity.bankAccountList.find {bankAccount -> bankAccount.id == accountId }?.isSelected = true
                val plaidBankVerificationFeeAmount = accounts.plaidBankVerificationFeeAmount
                val applyCustomPlaidBankVerificationFee = accounts.applyCustomPlaidBankVerificationFee
                val isPlaidBankVerificationFeePaid = accounts.isPlaidBankVerificationFeePaid
                val processingFeeBearerForPlaidVerification = accounts.processingFeeBearerForPlaidVerification
                // The fee is taken over only when all four conditions hold. Example: custom fee
                // true, unpaid, bearer "resident", amount 1.5 sets both activity fields. If the
                // fee is already paid, the fields keep their earlier values.
                if ((applyCustomPlaidBankVerificationFee == true) &&
                    (isPlaidBankVerificationFeePaid == false) &&
                    processingFeeBearerForPlaidVerification.equals("resident") &&
                    plaidBankVerificationFeeAmount > 0.0) {
                  activity.plaidBankVerificationFeeAmount = plaidBankVerificationFeeAmount
                  activity.applyCustomPlaidBankVerificationFee = applyCustomPlaidBankVerificationFee
                }
                activity.adapterAccounts?.notifyDataSetChanged()
              }
          }
          // The empty-state check follows the payment type currently chosen; any other type skips
          // both checks.
          if (activity.paymentType == "credit_debit_card") {
            activity.checkCardsListToEmpty()
          } else if (activity.paymentType == "bank_account") {
            activity.checkAccountsListToEmpty()
          }
          // This runs after the lists and selections are settled, so the button and terms text
          // reflect the final state.
          activity.setPaymentButtonAndTermsText()
        } else {
          // A failed load leaves the existing lists and adapters untouched.
          activity.showSnackBarWithAction(accountList.errorMessage)
        }
      }
      7 -> {
        val fragment = target as HistoryFragment
        val response = value as GetTransactionsResponse
        fragment.hideProgress()
        // Each successful page is appended rather than replacing the list, and numberOfPages
        // counts the pages loaded so far.
        if (response.getErr().isNullOrEmpty()) {
          response.getData()?.let { fragment.list.addAll(it) }
          fragment.adapter?.notifyDataSetChanged()
          fragment.numberOfPages++
        } else {
          fragment.displayError(response.getErr())
        }
        // Called after both success and error so that loading ends either way.
        fragment.onContentLoadEnd()
      }
      else -> {
        // Handles every kind other than 0 to 7.
        val fragment = target as StaffReservationListFragment
        val result = value as Result<*>
        // Results that are not Success are ignored entirely, which leaves the load-more loader in
        // place.
        if (result is Result.Success<*>) {
          fragment.removeLoadMoreLoader()
          val data = result.data as ArrayList<BookedReservationData>
          fragment.resetLayoutManager()
          // New rows are appended only while isServerDataLoaded is false; otherwise the data is
          // dropped after the loader is removed and the layout manager is reset.
          if (!fragment.isServerDataLoaded) {
            fragment.staffReservationList.addAll(data)
            fragment.getRecyclerViewAdapter()?.notifyDataSetChanged()
          }
        }
      }
    }
  }
}
