package com.garlero.riseliving.ui.common.login.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.startActivity
import timber.log.Timber

/**
 * One Observer serving several screens, chosen by classId. The target must be the type its branch
 * casts to, or a ClassCastException is thrown. Any classId other than 0 to 6 treats the target as
 * ValetDetailsFragment.
 */
class LoginFragmentObserver(private val target: Any, private val classId: Int): Observer<Any?>{
    /**
     * Each branch also casts value to its own type, so a LiveData must only be paired with the
     * classId that expects its payload.
     */
    override fun onChanged(value: Any?): Unit = when (this.classId) {
        0 -> (target as LoginFragment).run {
            // Only Success acts here. Failure, Loading and null leave loginProgressDialog showing.
            return@run when (value as Result<*>?) {
                is Result.Success -> LoginFragment.run {
                    try {
                        loginProgressDialog?.dismiss()
                        when {
                            // User type 4 goes to IntroSliderActivity unless this screen was
                            // opened by a deep link that carries intentData.
                            dataManager.userType?.toInt() == 4 -> {
                                 if ((arguments?.getBoolean("DEEP_LINK_REDIRECTED") == true) && arguments?.getString("intentData") != null) {
                                     (activity as? WelcomeActivity)?.openHelloActivity()
                                } else {
                                     context?.startActivity<IntroSliderActivity>()
                                }
                             }
                            else -> {
                                // Other user types need IS_STAFF_DEEPLINK_ENABLE as well before
                                // the deep link is handed to WelcomeActivity.
                                if ((arguments?.getBoolean("DEEP_LINK_REDIRECTED") == true) && arguments?.getBoolean("IS_STAFF_DEEPLINK_ENABLE") == true && arguments?.getString("intentData") != null) {
                                    (activity as? WelcomeActivity)?.openHelloActivity()
                                } else {
                                    context?.startActivity<HelloActivity>()
                                }
                            }
                        }

                        // If starting an activity throws, this and finish() are skipped and the
                        // login screen stays open.
                        dataManager.setLoggedInViaAuth0(loggedInViaAuth0)
                        activity?.finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> Unit
            }
        }
        1 -> (target as SellerCommentFragment).run {
            // value must be a non-null ArrayList. A null emission fails the cast.
            return@run (value as ArrayList<*>).let {
                SellerCommentFragment.run {
                    addNewCommentInThread(list = value)
                }
            }
        }
        2 -> (target as MarketPlaceDetailFragment).run {
            (value as Result<*>?).let {
                MarketPlaceDetailFragment.run {
                    // Failure shows the exception message, or the generic string when the message
                    // is null.
                    when (value) {
                        is Result.Failure -> {
                            hideProgress()
                            displayError(value.exception.message
                                    ?: context?.resources?.getString(R.string.common_something_went_wrong))
                        }
                        is Result.Success -> {
                            // isSold is flipped locally only when it is known. A null isSold stays
                            // null.
                            marketPlaceDetailResponse?.isSold?.also {
                                marketPlaceDetailResponse?.isSold = !it // update isSold
                            }
                            displayError((value.data as MarketPlaceSoldStatusResponse).message)
                            setMarketPlaceStatus()
                            // The cached feed item is removed before updateMarketPlace(true) runs.
                            dbHelper.removeObjectById(marketPlaceId, NewsFeedItem()) // delete market place detail data from db
                            updateMarketPlace(true)
                            hideProgress()
                        }
                        Result.Loading -> showProgress()
                    }
                }
            }
        }
        3 -> (target as EventDetailsFragment).run {
            return@run (value as EventDetailResponse).let {
                val eventData = value.eventData
                EventDetailsFragment.run {
                    binding?.pbLoader?.gone()  // hide progress bar
                    // Details are shown only when there is no error message and eventData is
                    // non-null. Otherwise the error snackbar is shown.
                    if (value.errorMessage.isNullOrEmpty() && eventData != null) {
                        try {
                            isServerDataLoaded = true
                            // eventDetail is already set only on a later load, so the toolbar
                            // title is rewritten on refreshes and not on the first load.
                            val isImageUpdate = eventDetail != null
                            eventDetail = eventData
                            setEventDetails()
                            if (isImageUpdate) {
                                binding?.toolbar?.title = eventDetail?.title
                            }
                            initEventsCommentFragment()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else showErrorSnackBarWithAction(value.errorMessage)
                }
            }
        }
        4 -> (target as AmenityDetailsFragment).run {
            return@run (value as Result<*>?).let {
                value.let {
                    AmenityDetailsFragment.run {
                        when (value) {
                            is Result.Loading -> showProgress()
                            is Result.Failure -> {
                                hideProgress()
                                SnackbarUtil.displaySnackbar(fragmentAmenityDetailsBinding?.rootView, value.exception.message)
                            }
                            is Result.Success -> {
                                hideProgress()
                                Timber.d("observeOnLedgerBalance, ledgerBalanceResponse: ${(value.data as LedgerBalanceResponse).data?.ledgerBalance.toString()}")
                                // The fetched flag is set before the balance value.
                                reservationSharedViewModel.setLedgerBalanceFetched(true)
                                // A null ledgerBalance becomes the text "null" here, not an empty
                                // value.
                                reservationSharedViewModel.setLedgerBalance((value.data as LedgerBalanceResponse).data?.ledgerBalance.toString())
                            }
                        }
                    }
                }
            }
        }
        5 -> (target as ReservationsBookingDetailsFragment).run {
            return@run (value as Int).let {
                ReservationsBookingDetailsFragment.run {
                    setCommentCount(value)
                }
            }
        }
        6 -> (target as AddChatActivity).run {
            return@run (value as AddChatResponse?).let {
                hideProgress()
                // A non-empty chatId is treated as success. A null response falls to the error
                // snackbar.
                if (value?.chatData?.chatId.isNullOrEmpty().not()) {
                    chatCreatedSuccessMsg(resources.getString(R.string.messages_chat_created), value?.chatData?.chatId)
                    EventBus.passEvent(Event().updateSingleChatEvent(value?.chatData?.chatId, 1))
                } else {
                    displayErrorSnackBar(value?.errorMessage)
                }
            }
        }
        else -> (target as ValetDetailsFragment).run {
            return@run (value as ResidentValetDetailsResponse?).let {
                ValetDetailsFragment.run {
                    // The loader is hidden and the content shown before the error check, so this
                    // happens on both paths.
                    binding?.pbLoader?.gone()  // hide progress bar
                    binding?.nestedScroll?.visible()  // show nested scroll
                    // A null response counts as no error: it marks the data as loaded but skips
                    // the update below.
                    if (value?.errorMessage.isNullOrEmpty()) {
                        isServerDataLoaded = true
                        value?.let {
                            serviceData = value.serviceData
                            setValetDetail()
                            binding?.tvDescription?.text = serviceData?.message
                            // The comments fragment is created once and reused on later emissions.
                            // It is skipped when the service_id argument is absent.
                            if (valetCommentsFragment == null) {
                                arguments?.getString("service_id")?.let {requestId ->
                                    valetCommentsFragment = CommentsFragment.newInstance(requestId, "5629c4de3949c780667d5c5e", isNewsFeed = true, iscomplain = false).also {
                                        childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
                                    }
                                }
                            }
                            binding?.tvActivity?.visible()  // show activity TextView
                        }
                    } else displayError(value?.errorMessage)
                }
            }
        }
    }
}
