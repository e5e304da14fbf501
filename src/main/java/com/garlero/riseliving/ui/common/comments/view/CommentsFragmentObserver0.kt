/*
 * Handles one LiveData value for one of several screens, chosen by id. owner is cast to the screen
 * type that id expects, so an id paired with the wrong owner throws a ClassCastException. Id 0
 * toggles a news-feed like, and id 1 fills in assignment details. Id 2 builds the bank-account and
 * saved-card lists for a booking payment step and preselects default sources, and any other id
 * handles a package pickup reply. All work is done by writing the owner's fields and calling its
 * methods directly.
 */
package com.garlero.riseliving.ui.common.comments.view

import org.jetbrains.anko.support.v4.toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class CommentsFragmentObserver0(
    private val owner: Any,
    private val id: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val activity = owner as NewsFeedListFragment
                // The safe cast means a value that is not a Result falls to the else branch and is
                // ignored.
                val result = it as? Result<*>
                when (result) {
                    is Result.Success -> {
                        // The item is found by selectedNewsFeedId; if it is no longer in the list,
                        // nothing changes.
                        val positionIndex = activity.listNewsFeed.indexOfFirst { it1 -> it1.id == activity.selectedNewsFeedId }
                        if (positionIndex >= 0) {
                            // The count is adjusted from the old isLiked value before that value
                            // is flipped, so this order must be kept. For example, likesCount 5
                            // with isLiked true becomes 4 and false.
                            activity.listNewsFeed[positionIndex].likesCount = if (activity.listNewsFeed[positionIndex].isLiked) {
                                activity.listNewsFeed[positionIndex].likesCount - 1
                            } else {
                                activity.listNewsFeed[positionIndex].likesCount + 1
                            }
                            activity.listNewsFeed[positionIndex].isLiked = !activity.listNewsFeed[positionIndex].isLiked
                            activity.recyclerViewAdapter?.notifyItemChanged(positionIndex)
                        }
                    }
                    is Result.Failure -> {
                        // Falls back to the generic string when the exception has no message.
                        activity.displayError(result.exception.message ?: activity.context?.resources?.getString(R.string.common_something_went_wrong))
                    }
                    else -> {}
                }
            }
            1 -> {
                val activity = owner as AddAssignmentFragment
                when (val result = it as? Result<*>) {
                    is Result.Success -> {
                        val assignmentDetailResponse = result.data as AssignmentDetailResponse
                        activity.setDetails(assignmentDetailResponse)
                    }
                    is Result.Failure -> {
                        // A failure without a message shows nothing.
                        result.exception.message.also {
                            if (it != null) {
                                activity.toast(it)
                            }
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                val activity = owner as VendorServiceBookingDetailsStep3
                // This is a hard cast, so any value other than a BankAccountList throws here.
                val response = it as BankAccountList
                if (response.errorMessage.isNullOrEmpty()) {
                    // Stored first, because the saved-card and default-selection blocks below read
                    // it back from the activity.
                    activity.accountsData = response.data
                    response.data?.let {
                        it.bankAccounts?.let {
                            activity.apply {
                                // The list is rebuilt from scratch on every response. Accounts
                                // with status approval-pending are dropped, and only those whose
                                // isDeleted equals false are kept.
                                bankAccountList.clear()
                                for (bank in it.filterNotNull()) {
                                    if (bank.status !="approval-pending" && bank.isDeleted==false) {
                                        // Every field starts as an empty string, and only non-null
                                        // server values overwrite it, so missing data shows as "".
                                        val bankDetails = BankAccounts("", "", "", "", "", "", "")
                                        bank.bankName?.let { it1 -> bankDetails.bankName = it1 }
                                        bank.currency?.let { it2 -> bankDetails.currency = it2 }
                                        bank.routingNumber?.let { it3 -> bankDetails.routingNumber = it3 }
                                        // accountNumber holds only the last four digits the server
                                        // sends.
                                        bank.accountLastFourNumber?.let { it4 -> bankDetails.accountNumber = it4 }
                                        bank.status?.let { it5 -> bankDetails.status = it5 }
                                        bank.id?.let { it6 -> bankDetails.id = it6 }
                                        bank.stripeBankId?.let { it7 -> bankDetails.stripeBankId = it7 }
                                        bankAccountList.add(bankDetails)
                                    }
                                }
                                // The adapter, layout manager and click handler are created again
                                // on every response.
                                adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList,this)
                                val manager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                                // The tapped account becomes the only one selected.
                                RvItemClickSupport.addTo(binding.rvBankAccounts)
                                    .setOnItemClickListener { _, position, _ ->
                                        for (i in bankAccountList.indices) {
                                            // For example, tapping position 1 among three accounts
                                            // sets the flags to false, true, false.
                                            bankAccountList[i].isSelected = i == position
                                        }
                                        adapterAccounts?.notifyDataSetChanged()
                                        paymentCardAccountSelected(true)
                                    }
                                binding.rvBankAccounts.adapter = adapterAccounts
                                binding.rvBankAccounts.layoutManager = manager
                                binding.rvBankAccounts.isNestedScrollingEnabled = false

                            }
                        }
                    }
                    activity.accountsData?.let {
                        it.savedCards?.let {
                                activity.apply {
                                    // Only cards whose isDeleted equals false are converted with
                                    // toCard; the list is cleared first, just like the bank list.
                                    cartList.clear()
                                    for (data in it.filterNotNull()) {
                                            if( data.isDeleted==false){
                                        cartList.add(
                                        data.toCard()
                                        )
                                        }
                                    }
                                    adapterCards = CartsAutoPaymentsAdapter(cartList, this)
                                    val manager =
                                        WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                                    // The tapped card becomes the only one selected.
                                    RvItemClickSupport.addTo(binding.rvCards)
                                        .setOnItemClickListener { _, position, _ ->
                                            for (i in cartList.indices) {
                                                cartList[i].isSelected = i == position
                                            }
                                            adapterCards?.notifyDataSetChanged()
                                            paymentCardAccountSelected(true)
                                        }
                                    binding.rvCards.adapter = adapterCards
                                    binding.rvCards.layoutManager = manager
                                    binding.rvCards.isNestedScrollingEnabled = false

                                }
                            }
                        }
                    // Preselects the default sources: the card block runs first and the bank block
                    // second. If both defaults qualify, both rows are marked and paymentType ends
                    // up as bank_account.
                    activity.accountsData?.let {
                        val bankAccounts =it.bankAccounts
                        val savedCards = activity.accountsData?.savedCards

                        savedCards?.let {
                            // A card qualifies only if it is the default source and isDeleted
                            // equals false; the first match wins.
                            val cardDetail = it.filterNotNull().firstOrNull {
                                it.isDefaultSource == true && it.isDeleted==false
                            }
                            cardDetail?.let { card ->
                                val cardId = card.stripeCardId ?:   card.adyenCardId
                                cardId?.let {
                                    activity.apply {
                                        // callOnClick runs the tab button's click listener
                                        // directly, before the matching card row is marked
                                        // selected.
                                        binding.btnPayCarts.callOnClick()
                                        cartList.firstOrNull { it1 ->
                                            it1.cardId == cardId
                                        }?.isSelected = true
                                        paymentCardAccountSelected(true)
                                        paymentType = "credit_debit_card"
                                        adapterCards?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        bankAccounts?.let {
                            // A bank account qualifies only if it is the default, verified, not
                            // deleted and its gatewayName equals the literal shown; the first
                            // match wins.
                            val accountDetail = it.filterNotNull().firstOrNull {
                                it.isDefaultSource == true && it.status=="verified" && it.isDeleted==false && it.gatewayName=="stripe"
                            }
                            accountDetail?.let { bankAccount ->
                                bankAccount.stripeBankId?.let {
                                    activity.apply {
                                        binding.btnPayBankAccount.callOnClick()
                                        bankAccountList.firstOrNull { it1 ->
                                            it1.stripeBankId == bankAccount.stripeBankId
                                        }?.isSelected = true
                                        paymentCardAccountSelected(true)
                                        paymentType = "bank_account"
                                        adapterAccounts?.notifyDataSetChanged()

                                    }
                                }
                            }
                        }
                    }
                    // Runs on every successful response, whether or not any account or card was
                    // listed.
                    activity.setPaymentTermsAndConditions()
                } else {
                    activity.showSnackBarWithAction(response.errorMessage)
                }
            }
            else -> {
                // Every id other than 0, 1 and 2 lands here.
                val activity = owner as PackageDetailsActivity
                val response = it as PackagePickedUnPickedResponse
                // The progress bar is hidden before either outcome is handled.
                activity.activityPackageDetailBinding.progressBar?.gone()
                if (response.messageKey != null) {
                    // A non-null messageKey counts as success. It is parsed as an integer and used
                    // as a string resource id, so it must be numeric.
                    response.messageKey?.let { messageKey ->
                        activity.showDialogAlert(activity.resources?.getString(messageKey.toInt()), "")
                    }
                    // Only non-resident users get these changes: the sign-off button is restyled
                    // and shown, and changing the location is turned off.
                    if (!activity.isResident()) {
                        activity.setButtonSignOffState(R.color.darkGreyBackground, R.color.inactiveTabTextColor, false)
                        activity.enableChangeLocation(false)
                        activity.activityPackageDetailBinding.btnSignOff.visible()
                    }
                    activity.isPackagePickedOrNotPicked = true
                    activity.isSigned = true
                    // isSigned was set to true just above, so isSubmitted is always true here.
                    val isSubmitted = activity.isSigned
                    activity.isAddedNewPost = false
                    activity.packageSelectViewModel?.selectedUnpickedDetailPackages?.clear()
                    activity.activityPackageDetailBinding.clAdditionalPackage?.gone()
                    activity.getPackageDetail(activity.isAddedNewPost)
                    // If a CommentsFragment observes this same mutableReloadCommentList, it
                    // reloads its thread from page 1.
                    activity. commentViewModel?.mutableReloadCommentList?.postValue(isSubmitted)
                } else {
                    response.errorMessage?.let { errorMessage ->
                        activity.showDialogAlert(errorMessage, "")
                    }
                }

            }
        }
    }
}
