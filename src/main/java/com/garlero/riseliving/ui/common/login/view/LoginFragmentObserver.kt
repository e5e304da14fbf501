/*
 * Routes LiveData emissions to many different screens. onChanged switches on classId, casts the
 * value to that branch's payload type, then updates the target's lists, flags, view models,
 * bindings or navigation. Many branches unwrap a Result: Loading shows progress, Success applies
 * data, and Failure shows an error. Other branches take raw payloads such as an Int, a Boolean, a
 * list, Realm results, a response object or a VisitState. All state read or written lives on the
 * target itself, so one observer instance serves one target for its lifetime.
 */
package com.garlero.riseliving.ui.common.login.view

import android.content.Intent
import androidx.lifecycle.Observer
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.TimeSelectActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitState
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmModel
import io.realm.RealmResults
import java.util.Calendar
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import timber.log.Timber

/**
 * One Observer serving several screens, chosen by classId. The target must be the type its branch
 * casts to, or a ClassCastException is thrown. Any classId other than 0 to 16 treats the target as
 * ValetDetailsFragment.
 */
class LoginFragmentObserver(private val target: Any, private val classId: Int): Observer<Any?>{
    /**
     * Each emission is handled by exactly one branch. Branches that cast to a non-null type, such
     * as Int, ArrayList, Boolean or EventDetailResponse, throw if LiveData delivers null. Branches
     * that cast to a nullable type tolerate null.
     */
    override fun onChanged(value: Any?) {
        when (this.classId) {
        // Only a Success result acts here. Loading, Failure and null reach else and change
        // nothing.
        0 -> (target as LoginFragment).run {
            return@run when (value as Result<*>?) {
                is Result.Success -> LoginFragment.run {
                    // Everything after the dismiss runs inside try. An exception from starting an
                    // activity is printed, and it also skips both the Auth0 flag save and finish,
                    // so the login screen stays open.
                    try {
                        loginProgressDialog?.dismiss()
                        when {
                            // A null userType makes the safe toInt() call yield null, which is not
                            // 4, so such users take the else branch.
                            dataManager.userType?.toInt() == 4 -> {
                                 // Missing arguments count as false. If the host is not a
                                 // WelcomeActivity, the safe cast yields null and no screen is
                                 // opened here, yet the activity below still finishes.
                                 if ((arguments?.getBoolean("DEEP_LINK_REDIRECTED") == true) && arguments?.getString("intentData") != null) {
                                     (activity as? WelcomeActivity)?.openHelloActivity()
                                } else {
                                     context?.startActivity<IntroSliderActivity>()
                                }
                             }
                            else -> {
                                // Other user types also need IS_STAFF_DEEPLINK_ENABLE. For
                                // example, a redirect with intentData but without that flag starts
                                // HelloActivity directly instead of going through WelcomeActivity.
                                if ((arguments?.getBoolean("DEEP_LINK_REDIRECTED") == true) && arguments?.getBoolean("IS_STAFF_DEEPLINK_ENABLE") == true && arguments?.getString("intentData") != null) {
                                    (activity as? WelcomeActivity)?.openHelloActivity()
                                } else {
                                    context?.startActivity<HelloActivity>()
                                }
                            }
                        }

                        // This is stored only after navigation has been started, and only if
                        // nothing above threw.
                        dataManager.setLoggedInViaAuth0(loggedInViaAuth0)
                        // Finishing the host activity removes the login screen from the back
                        // stack.
                        activity?.finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> Unit
            }
        }
        // The first cast to ArrayList<*> throws on null. The second cast to ArrayList<String> is
        // unchecked, so element types are not verified here and only fail when an element is read
        // as a String.
        1 -> (target as SellerCommentFragment).run {
            return@run (value as ArrayList<*>).let {
                SellerCommentFragment.run {
                    addNewCommentInThread(list = value as ArrayList<String>)
                }
            }
        }
        // Handles the result of a sold-status change. A null value is ignored.
        2 -> (target as MarketPlaceDetailFragment).run {
            (value as Result<*>?).let {
                MarketPlaceDetailFragment.run {
                    when (value) {
                        is Result.Failure -> {
                            hideProgress()
                            // The generic string is used only when the exception has no message.
                            // If the context is detached, that fallback is null as well.
                            displayError(value.exception.message
                                    ?: context?.resources?.getString(R.string.common_something_went_wrong))
                        }
                        is Result.Success<*> -> {
                            // The sold flag is flipped locally only when it is known, so a null
                            // isSold stays null. The server's own message is then shown, not a
                            // fixed string.
                            marketPlaceDetailResponse?.isSold?.also {
                                marketPlaceDetailResponse?.isSold = !it // update isSold
                            }
                            displayError((value.data as MarketPlaceSoldStatusResponse).message)
                            setMarketPlaceStatus()
                            dbHelper.removeObjectById(marketPlaceId, NewsFeedItem()) // delete market place detail data from db
                            updateMarketPlace(true)
                            hideProgress()
                        }
                        // Only Loading shows progress. Failure and Success both hide it, and null
                        // leaves the current state untouched.
                        Result.Loading -> showProgress()
                        null -> Unit
                    }
                }
            }
        }
        // The response is cast as non-null. The loader is hidden for every response. Details are
        // applied only when there is no error message and eventData is present. Otherwise the
        // snackbar receives errorMessage, which may be null or empty when only eventData is
        // missing.
        3 -> (target as EventDetailsFragment).run {
            return@run (value as EventDetailResponse).let {
                val eventData = value.eventData
                EventDetailsFragment.run {
                    binding?.pbLoader?.gone()  // hide progress bar
                    if (value.errorMessage.isNullOrEmpty() && eventData != null) {
                        try {
                            isServerDataLoaded = true
                            // This must be read before eventDetail is overwritten on the next
                            // line, or it would always be true. True means an earlier load already
                            // filled the screen, and only then is the toolbar title refreshed.
                            val isImageUpdate = eventDetail != null
                            eventDetail = eventData
                            setEventDetails()
                            if (isImageUpdate) {
                                binding?.toolbar?.title = eventDetail?.title
                            }
                            // Exceptions from applying details or setting up the comments fragment
                            // are caught and printed. isServerDataLoaded stays true even then,
                            // because it is set first.
                            initEventsCommentFragment()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else showErrorSnackBarWithAction(value.errorMessage)
                }
            }
        }
        // Handles the ledger balance fetch as a Result. A null value is ignored.
        4 -> (target as AmenityDetailsFragment).run {
            return@run (value as Result<*>?).let {
                value.let {
                    AmenityDetailsFragment.run {
                        when (value) {
                            is Result.Loading -> showProgress()
                            is Result.Failure -> {
                                hideProgress()
                                SnackbarUtil.displaySnackbar(fragmentAmenityDetailsBinding?.root, value.exception.message)
                            }
                            is Result.Success<*> -> {
                                hideProgress()
                                Timber.d("observeOnLedgerBalance, ledgerBalanceResponse: ${(value.data as LedgerBalanceResponse).data?.ledgerBalance.toString()}")
                                // The fetched flag is set even when data or ledgerBalance is null.
                                // In that case Kotlin's Any?.toString() stores the text "null" as
                                // the balance.
                                reservationSharedViewModel.isLedgerBalanceFetched = true
                                reservationSharedViewModel.ledgerBalance = (value.data as LedgerBalanceResponse).data?.ledgerBalance.toString()
                            }
                            null -> Unit
                        }
                    }
                }
            }
        }
        5 -> (target as ReservationsBookingDetailsFragment).run {
            // The cast is to a non-null Int, so a null emission throws. The count goes straight to
            // setCommentCount.
            return@run (value as Int).let {
                ReservationsBookingDetailsFragment.run {
                    setCommentCount(value)
                }
            }
        }
        6 -> (target as AddChatActivity).run {
            return@run (value as AddChatResponse?).let {
                // Progress is hidden for every response, null included.
                hideProgress()
                // Success needs a non-empty chatId. A null response gives a null chatId, so it
                // takes the error path with a null message, and so does an empty chatId.
                if (value?.chatData?.chatId.isNullOrEmpty().not()) {
                    chatCreatedSuccessMsg(resources.getString(R.string.messages_chat_created), value?.chatData?.chatId)
                    // After the success message, an update event for the new chat id, with 1 as
                    // its second argument, is posted on EventBus for its subscribers.
                    EventBus.passEvent(Event().updateSingleChatEvent(value?.chatData?.chatId, 1))
                } else {
                    displayErrorSnackBar(value?.errorMessage)
                }
            }
        }
        // Full handling of a login Result: the button, the progress dialog, logger setup, saving
        // the login data and showing errors. Branch 0, by contrast, reacts only to Success.
        7 -> {
            val fragment = target as LoginFragment
            val loginResponse = value as Result<*>
            with(fragment) {
                // The dialog is dismissed for every result first, so Loading shows it again right
                // after. Success and Failure leave it dismissed.
                fragment.loginProgressDialog?.dismiss()
                when (loginResponse) {
                    is Result.Loading -> {
                        // The button is disabled while loading and re-enabled only on Failure.
                        fragment.binding?.btnLogin?.isEnabled = false
                        fragment.loginProgressDialog?.show()
                    }

                    is Result.Success -> {
                        (loginResponse.data as LoginResponse).loginData?.let {
                            (fragment.context?.applicationContext as? App)?.let { app ->
                                app.plantDatadogLogger(
                                    it.userData?.email,
                                    it.userData?.userDisplayName,
                                    it.propertyData?.id,
                                    it.propertyData?.name
                                )
                            }
                            // The logger is set up first, and only when loginData is present and
                            // the application context is App. Login data is saved at once, unless
                            // a non-empty expiry warning is shown. In that case it is saved only
                            // when the dialog's callback runs.
                            if (it.showPasswordExpiryWarning == true && it.passwordExpiryWarningMessage.isNotEmpty()) {
                                showDialog(it.passwordExpiryWarningMessage) {
                                    loginViewModel.saveLoginData(loginResponse.data as LoginResponse)
                                }
                            } else {
                                loginViewModel.saveLoginData(loginResponse.data as LoginResponse)
                            }
                        }
                    }

                    is Result.Failure -> {
                        // A Failure whose exception is not an ApiException, or has no errorModel,
                        // skips the checks below and shows the exception's own message through the
                        // trailing elvis. Otherwise the checks run in order and the first match
                        // wins.
                        fragment.binding?.btnLogin?.isEnabled = true
                        (loginResponse.exception as? ApiException)?.errorModel?.let { errModel ->
                            if (!errModel.code.isNullOrEmpty() && errModel.code == "force_password_reset") {
                                // With the force_password_reset code and a message, a dialog with
                                // an empty action is shown. Without a message, control falls
                                // through to the checks below.
                                errModel.msg?.let {
                                    fragment.showDialog(it) {}
                                    // This is a non-local return out of onChanged, allowed because
                                    // let is inline. No other error is shown for this failure.
                                    return
                                }
                            }
                            // Any non-empty code together with a non-empty playStoreUrl is handed
                            // to BaseServerDataHelper with the message, and then the method
                            // returns.
                            if (!errModel.code.isNullOrEmpty() && !errModel.playStoreUrl.isNullOrEmpty()
                            ) {
                                errModel.playStoreUrl?.let { playStoreUrl ->
                                    context?.let { context ->
                                        BaseServerDataHelper.checkLoginAndValidateSettingsStatus(
                                            context,
                                            errModel.code,
                                            errModel.msg,
                                            playStoreUrl
                                        )
                                    }
                                }
                                return
                            }
                            // A server message takes priority. Field errors are parsed from
                            // errorResponse only when msg is null or empty.
                            if (!errModel.msg.isNullOrEmpty()) {
                                displayError(errModel.msg)
                            } else {
                                val errorResponse = errModel.errorResponse
                                if (!errorResponse.isNullOrEmpty()) {
                                    // errorResponse must be the text of a JSON object. JSONObject
                                    // throws JSONException otherwise, and it is not caught in this
                                    // method.
                                    val jsonObject = JSONObject(errorResponse)
                                    // optString returns an empty string for a missing key, so an
                                    // absent field is skipped. The email and password checks are
                                    // independent: a response with both keys marks both fields and
                                    // calls displayError twice, with the password message last.
                                    val emailError = jsonObject.optString("email")
                                    if (emailError.isNotEmpty()) {
                                        // Field errors are shown only while a context is attached.
                                        context?.let {
                                            showEmailValidError(it)
                                            displayError(emailError)
                                        }
                                    }
                                    val passwordError = jsonObject.optString("password")
                                    if (passwordError.isNotEmpty()) {
                                        context?.let {
                                            showPasswordValidError(it)
                                            displayError(passwordError)
                                        }
                                    }
                                }
                            }
                        } ?: displayError(loginResponse.exception.message)
                    }
                    else -> Unit
                }
            }

        }

        // Updates one existing seller chat row in place from a comment. A comment with a null or
        // empty id is ignored.
        8 -> {
            val fragment = target as MarketPlaceDetailFragment
            val commentData = value as MarketPlaceCommentData
            fragment.apply {

                if (!commentData.id.isNullOrEmpty()) {
                    // createChatSellerList turns the comment into a chat row. Only its
                    // newsCommentId, message and time are used below, to match and update the row.
                    val chatResponse = createChatSellerList(commentData)
                    if (chatResponse.newsCommentId?.isNotEmpty() == true) {
                        val elementIndex =
                            chatList.indexOfFirst { it.newsCommentId == chatResponse.newsCommentId }
                        // indexOfFirst yields -1 when no row has that newsCommentId, and this
                        // range excludes it. An unknown comment therefore adds nothing to
                        // chatList, and the shared comment state is not restored.
                        if (elementIndex in 0..<chatList.size) {
                            chatList[elementIndex].message = chatResponse.message
                            chatList[elementIndex].time = chatResponse.time
                            chatSellerAdapter?.notifyDataSetChanged()
                            commentSharedViewModel.restorePreviousCommentDataInstance()
                        }
                    }
                }
            }
        }
        // Applies an attendance update response to the occurrence list.
        9 -> {
            val fragment = target as EventDetailsFragment
            val actionUpdateResponse = value as EventActionUpdateResponse
            with(fragment) {
                // Success needs both an empty error message and a non-null attendance status. A
                // response missing either takes the failure path even without an error text, so
                // displayError may receive null.
                if (actionUpdateResponse.errorMessage.isNullOrEmpty() &&
                    actionUpdateResponse.eventAttendanceStatus != null
                ) {
                    // The row is matched by the response's occurrence id, not by the current
                    // selection. An id not in the list changes and notifies nothing.
                    val index =
                        eventOccurrenceList.indexOfFirst { it.id == actionUpdateResponse.eventOccurrenceId }
                    if (index >= 0) {
                        eventOccurrenceList[index].updateAttendingCount(
                            actionUpdateResponse.eventAttendanceStatus
                        )
                        // Only the changed row is rebound.
                        eventOccurrenceAdapter?.notifyItemChanged(index)
                    }
                } else {
                    // The RSVP update failed: stop the progress on the selected occurrence
                    eventOccurrenceList.find {
                        // On failure, the in-progress flag is cleared on the currently selected
                        // occurrence, which may differ from the occurrence named in the response.
                        it.id == currentSelectedOccurrence?.id
                    }?.isRequestInProgress = false
                    displayError(actionUpdateResponse.errorMessage)

                }

                // This runs after either path. The action loader is hidden and the recurring
                // status is checked only when the response belongs to the selected occurrence.
                // Responses for other occurrences leave the loader as it is.
                if (actionUpdateResponse.eventOccurrenceId == currentSelectedOccurrence?.id) {
                    binding?.pbActionLoader?.gone()
                    checkRecurringEventAttendanceStatus()
                }
            }
        }

        // Paged amenity loading: each Success appends one page and advances the page counter.
        10 -> {
            val fragment = target as AmenityListFragment
            val amenityResult = value as Result<*>
            with(fragment) {
                when (amenityResult) {
                    is Result.Loading -> {
                        showVeilShimmer()
                    }

                    is Result.Failure -> {
                        removeLoadMoreLoader()
                        // The load-more row is removed before the failure message is shown.
                        val msg = amenityResult.exception.message
                        SnackbarUtil.displaySnackbar(fragmentAmenitiesBinding?.root, msg)
                    }

                    is Result.Success -> {
                        removeLoadMoreLoader()
                        // A Success without an amenity list still marks data as loaded, but
                        // changes no page state.
                        isServerDataLoaded = true
                        (amenityResult.data as ListAmenityResponse).amenityListData?.amenityList?.let { amenityList ->

                            if (amenityList.isEmpty() || amenityList.size < 20) {
                                // A page shorter than 20 items ends paging. A page of 20 items
                                // leaves lastPage as it is, while a page of 7 or 0 sets it to
                                // true.
                                lastPage = true
                            }
                            // numberOfPages == 1 marks the first page, so the fragment's list is
                            // cleared before adding, and later pages append. The counter becomes 2
                            // after the first page and 3 after the second.
                            if (numberOfPages == 1) {
                                // this.amenityList is the fragment's list. The unqualified
                                // amenityList inside this lambda is the page just received.
                                this.amenityList.clear()
                            }
                            numberOfPages += 1

                            // The page is saved to the database asynchronously while also being
                            // appended in memory.
                            dbHelper.saveAmenityListToDBAsync(amenityList)
                            this.amenityList.addAll(amenityList)

                            // Outside search, the adapter and the empty-state check refresh at
                            // once. During search the page is also copied into tempAmenityList
                            // with isSearchItem set, and the adapter is not notified. These are
                            // the same objects held in amenityList, so the flag shows there too.
                            if (isSearchViewActive.not()) {
                                recyclerViewAdapter?.notifyDataSetChanged()
                                checkDataExistOrNot()
                            } else {
                                for (item in amenityList) {
                                    item.isSearchItem = true
                                    this.tempAmenityList.add(item)
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Loads assignment categories from emitted Realm results.
        11 -> {
            val fragment = target as SelectAssignmentCategoryFragment

            // copyFromRealm makes unmanaged copies of the managed results, so the lists below do
            // not hold live Realm objects.
            val assignmentCategoryList =
                fragment.mRealm.copyFromRealm(value as RealmResults<RealmModel>)
            fragment.apply {
                assignmentCategoryList.let {
                    (it as? ArrayList<Nothing>)?.let { trh ->
                        categoryList.addAll(trh)
                        // Copies are appended to both categoryList and searchResult only when the
                        // copied list is an ArrayList. Nothing is cleared first, so entries from
                        // an earlier emission remain.
                        searchResult.addAll(trh)
                    }
                }
            }
        }

        // Builds the display text and section headers for the valet request list, then replaces
        // the list.
        12 -> {
            val fragment = target as ValetFragment
            val valetListResponse = value as ValetListResponse
            fragment.apply {
                with(valetListResponse) {
                    this.let {
                        // Progress is hidden and content loading is ended for every response,
                        // error or not.
                        binding?.progressBar?.gone()
                        onContentLoadEnd()
                        if (errorMessage.isNullOrEmpty()) {
                            // A null data list leaves the current list and adapter untouched.
                            data?.let { list ->
                                var isHeadersSet = false
                                // These two flags make sure that only the first unsigned item and
                                // the first signed item get a header, in list order.
                                var isCompletedHeaderSet = false
                                list.forEach { valetData ->
                                    valetData.messageKey?.let {
                                        var valetStatus: String? = null
                                        Utils.fetchUpdatedDynamicCharsArray(
                                            valetData.messageDynamicChars,
                                            valetData.messageDynamicTranslationList
                                        )
                                        // Here it is the messageKey from the outer let. With no
                                        // attached context, the message stays as received. Keys
                                        // are compared in lowercase, so they match regardless of
                                        // case. An unknown key leaves valetStatus null and the
                                        // message unchanged.
                                        context?.resources?.let { resource ->
                                            when (it.lowercase(LocaleHelper.getLocale())) {
                                                "valet_resident_new_asap_request_message" -> {
                                                    valetStatus = resource.getString(
                                                        R.string.valet_resident_new_asap_request_message
                                                    )
                                                }

                                                "valet_resident_new_minutes_request_message" -> {
                                                    // Keys with placeholders read messageDynamicChars by
                                                    // position. A list shorter than needed throws
                                                    // IndexOutOfBoundsException, and a null list passes
                                                    // null into the format.
                                                    valetStatus = resource.getString(
                                                        R.string.valet_resident_new_minutes_request_message,
                                                        valetData.messageDynamicChars?.get(0)
                                                    )
                                                }

                                                "valet_resident_request_completed_vehicle_name_message" -> {
                                                    valetStatus = resource.getString(
                                                        R.string.valet_resident_request_completed_vehicle_name_message,
                                                        valetData.messageDynamicChars?.get(0),
                                                        valetData.messageDynamicChars?.get(1)
                                                    )
                                                }

                                                "valet_resident_request_completed_message" -> {
                                                    valetStatus = resource.getString(
                                                        R.string.valet_resident_request_completed_message,
                                                        valetData.messageDynamicChars?.get(0)
                                                    )
                                                }

                                                "valet_vehicle_ready_asap" -> {
                                                    valetStatus = resource.getString(
                                                        R.string.valet_vehicle_ready_asap,
                                                        valetData.messageDynamicChars?.get(0)
                                                    )
                                                }

                                                "valet_vehicle_ready_at_time" -> {
                                                    valetStatus = resource.getString(
                                                        R.string.valet_vehicle_ready_at_time,
                                                        valetData.messageDynamicChars?.get(0),
                                                        valetData.messageDynamicChars?.get(1)
                                                    )
                                                }
                                            }

                                            valetStatus?.let { status ->
                                                valetData.message = status
                                            }
                                        }
                                    }
                                    // The title combines the user's display name with the created
                                    // time as converted by TimeUtil. Items without a created value
                                    // keep their title.
                                    valetData.created?.let {
                                        context?.let { ctx ->
                                            valetData.title =
                                                context?.resources?.getString(
                                                    R.string.valet_at_time,
                                                    valetData.user?.userDisplayName,
                                                    TimeUtil.getTimeFromServerTime(it, ctx)
                                                ).orEmpty()
                                        }
                                    }
                                    // Only isSigned == false counts as in progress, so a null
                                    // isSigned counts as signed. For example, items with false,
                                    // false, true and null get headers on the first and third
                                    // only.
                                    if (valetData.isSigned == false) {
                                        if (isHeadersSet.not()) {
                                            valetData.isHeader = true
                                            valetData.valetStatus =
                                                context?.resources?.getString(R.string.valet_status_in_progress)
                                                    .orEmpty()
                                            isHeadersSet = true
                                        }
                                    } else {
                                        if (isCompletedHeaderSet.not()) {
                                            valetData.isHeader = true
                                            valetData.valetStatus =
                                                context?.resources?.getString(R.string.common_completed)
                                                    .orEmpty()
                                            isCompletedHeaderSet = true
                                        }
                                    }
                                }
                                // The adapter's list is replaced wholesale by the processed list
                                // and then fully redrawn.
                                valetRequestList.clear()
                                valetRequestList.addAll(list)

                                valetAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            displayError(errorMessage)
                        }
                    }
                }
            }
        }

        // Each VisitState opens the matching picker or screen for one visit. Picked values are
        // written into that visit's info, and the whole adapter is refreshed.
        13 -> {
            val activity = target as GuestDetailsScheduleActivity
            val states = value as VisitState<VisitInfo>
            activity.run {
                when (states) {
                    is VisitState.StartTime -> {
                        val info = states.info
                        // The start-time picker gets null as its first argument. The current start
                        // time, or an empty string, is supplied as the initial value, and the
                        // picked time is stored using the formatter it returns.
                        timeDatePickerController.showTimePicker(
                            null,
                            { info.startTime.orEmpty() },
                            { format, time ->
                                info.startTime = format.format(time)
                                adapter.notifyDataSetChanged()
                            }
                        )
                    }

                    is VisitState.EndTime -> {
                        val info = states.info
                        // Here the first argument is the start time. A null startTime is passed as
                        // the text "null" by toString().
                        timeDatePickerController.showTimePicker(
                            info.startTime.toString(),
                            { info.endTime.orEmpty() },
                            { format, time ->
                                info.endTime = format.format(time)
                                adapter.notifyDataSetChanged()
                            }
                        )
                    }

                    is VisitState.SpecificDate -> {
                        val info = states.info
                        // The validity comes from the stored property settings. If it is missing,
                        // no picker opens.
                        val validityBasedDays =
                            dbHelper.getValidateSettingPropertyData()?.visitorPassValidity?.toInt()
                        validityBasedDays?.let {
                            timeDatePickerController.showSpecificDatePicker(
                                info.specificDateServer,
                                it
                            ) { date ->
                                info.specificDateServer = date
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    is VisitState.StartDate -> {
                        val info = states.info
                        val validityBasedDays =
                            dbHelper.getValidateSettingPropertyData()?.visitorPassValidity?.toInt()
                        validityBasedDays?.let {
                            // The start-date picker starts from today and preselects the stored
                            // start date if there is one. The picked date string goes into
                            // startDateServer.
                            timeDatePickerController.showDatePicker(
                                it,
                                { Calendar.getInstance() },
                                { info.startDateServer?.let { DateUtils.getDateByFormat("yyyy-MM-dd", it) } },
                                { date ->
                                    info.startDateServer = date
                                    adapter.notifyDataSetChanged()
                                }
                            )
                        }
                    }

                    is VisitState.EndDate -> {
                        val info = states.info
                        val validityBasedDays =
                            dbHelper.getValidateSettingPropertyData()?.visitorPassValidity?.toInt()

                        // Without advance passes, the picker opens from today with the validity as
                        // its limit. With advance passes, both the limit and the start are
                        // recalculated below.
                        validityBasedDays?.let {

                            var maxDaysForVisitorAdvancePass = it
                            var startDateCal = Calendar.getInstance()

                            if (isVisitorAdvancePassCreationEnabled) {
                                val modifiedHours =
                                    if (visitorAdvancePassDuration > 3) {
                                        visitorAdvancePassDuration.plus(1)
                                    } else {
                                        visitorAdvancePassDuration
                                    }
                                maxDaysForVisitorAdvancePass = modifiedHours
                                val endDateCal = Calendar.getInstance()
                                // endDateCal starts at now and is moved forward according to the
                                // validity: 2 adds 6 days, 3 adds a month, 5 adds six months and 6
                                // adds a year. Any other value, 4 included, leaves it at now.
                                when (it) {
                                    2 -> {
                                        endDateCal.add(
                                            Calendar.DAY_OF_YEAR,
                                            6
                                        )
                                    }

                                    3 -> {
                                        endDateCal.add(
                                            Calendar.MONTH,
                                            1
                                        )
                                    }

                                    5 -> {
                                        endDateCal.add(
                                            Calendar.MONTH,
                                            6
                                        )
                                    }

                                    6 -> {
                                        endDateCal.add(
                                            Calendar.YEAR,
                                            1
                                        )
                                    }
                                }

                                // The picker starts from today when the stored start date lies
                                // after endDateCal, unless the validity is 4. Otherwise it starts
                                // from the stored start date. For example, with validity 3 and a
                                // start date two months away, the start falls back to today.
                                startDateCal.time =
                                    if (DateUtils.getDateByFormat(
                                            "yyyy-MM-dd",
                                            info.startDateServer
                                        ).after(endDateCal.time) &&
                                        it != 4
                                    ) {
                                        Calendar.getInstance().time
                                    } else {
                                        DateUtils.getDateByFormat(
                                            "yyyy-MM-dd",
                                            info.startDateServer
                                        )
                                    }
                            }

                            // The advance-pass flag is passed on to the picker as its final
                            // argument, and the picked date goes into endDateServer.
                            timeDatePickerController.showDatePicker(
                                maxDaysForVisitorAdvancePass,
                                { startDateCal },
                                { info.endDateServer?.let { DateUtils.getDateByFormat("yyyy-MM-dd", it) } },
                                { date ->
                                    info.endDateServer = date
                                    adapter.notifyDataSetChanged()
                                },
                                isVisitorAdvancePassCreationEnabled
                            )
                        }
                    }

                    is VisitState.PassType -> {
                        val info = states.info
                        // The visit is stored on the view model before TimeSelectActivity is
                        // launched for a result.
                        viewModel.visitInfo = info
                        // indexOf uses equals, so a visit not in the list gives -1 and is not
                        // treated as the first visit.
                        val isFirstVisit = visitList.indexOf(info) == 0
                        Intent(
                            this,
                            TimeSelectActivity::class.java
                        ).apply {
                            putExtra("time_type", info.visitorPassType)
                            putExtra(
                                "is_guest_scheduling",
                                true
                            )
                            putExtra("is_first_visit", isFirstVisit)
                        }.also {
                            startForResult.launch(it)
                        }
                    }

                    is VisitState.DeleteVisit -> {
                        val info = states.info
                        val removeIndex = visitList.indexOf(info)
                        // Removes the first visit equal to info, and an unknown visit changes
                        // nothing. If exactly one visit remains, it is expanded: deleting one of
                        // two visits leaves the other open.
                        if (removeIndex in 0..<visitList.size) {
                            visitList.removeAt(removeIndex)
                            if (visitList.size == 1) {
                                visitList[0].expanded = true
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    is VisitState.Idle -> {}
                }
            }
        }

        // Rebuilds the staff choice list for a work order from contacts sorted by display name.
        14 -> {
            val baseFragment = target as AddEditNormalWorkOrderFragment
            val staffs = value as ArrayList<WOStaffUserContact>?

            staffs?.sortedBy { it.getUserDisplayName() }?.also {
                // The list is cleared only when the emitted list is non-null, so a null emission
                // keeps the previous entries.
                baseFragment.addEditWOViewModel.staffAndAssignmentGroupsList.clear()
                // The request's property id wins. The one from dataManager is used only when the
                // request's id is null.
                val propertyId = baseFragment.addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId
                    ?: baseFragment.dataManager.getPropertyId()
                val associatedProperty = AssociatedProperty().apply {
                    this.propertyId = propertyId
                }
                it.forEach { staff ->
                    staff.apply {
                        // contains relies on AssociatedProperty's equals, so a staff member is
                        // kept only if one of their associated properties equals a fresh object
                        // holding just this property id. A staff member without an id gets an
                        // empty id string.
                        if (associatedProperties?.contains(associatedProperty) == true) {
                            baseFragment.addEditWOViewModel.staffAndAssignmentGroupsList.add(
                                Staff(getUserDisplayName(), id ?: "", false, true, false)
                            )
                        }
                    }
                }
            }
        }

        15 -> {
            val activity = target as PackageDetailsActivity
            // Syncs the select-all checkbox and its label with the emitted flag. True checks the
            // box and offers deselect all, and false unchecks it and offers select all.
            val isSelectAll = value as Boolean
            activity.run {
                if (isSelectAll) {
                    activityPackageDetailBinding.cbSelectAll.isChecked = true
                    activityPackageDetailBinding.tvSelectAll.text =
                        resources.getString(R.string.common_deselect_all)
                } else {
                    activityPackageDetailBinding.cbSelectAll.isChecked = false
                    activityPackageDetailBinding.tvSelectAll.text =
                        resources.getString(R.string.common_select_all)
                }
            }
        }
        16 -> {
            val fragment = target as SelectResidentFragment
            val response = value as Result<*>
            fragment.apply {
                // Progress is hidden for every result first, and shown again only for Loading.
                hideProgress()
                when (response) {
                    is Result.Loading -> {
                        showProgress()
                    }
                    is Result.Failure -> {
                        displayError(response.exception.message)
                    }
                    is Result.Success -> {
                        (response.data as AllUserContactsResponse).result?.let { result ->
                            binding?.tvNoResults?.setVisible(result.isEmpty())
                            // A null result list changes nothing. An empty one shows the
                            // no-results view and clears both lists.
                            if (result.isEmpty()) {
                                residentList.clear()
                                searchResult.clear()
                                adapter?.notifyDataSetChanged()
                            }
                            if (result.isNotEmpty()) {
                                // A non-empty result is sorted by display name and replaces both
                                // residentList and searchResult, so both hold the same entries.
                                val tempUserList =
                                    result.sortedBy { it.getUserDisplayName() }
                                        .toMutableList()
                                tempUserList.let {
                                    residentList.clear()
                                    searchResult.clear()
                                    residentList.addAll(it)
                                    searchResult.addAll(it)
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        else -> (target as ValetDetailsFragment).run {
            // The value is nullable. A null response has a null errorMessage, so it counts as
            // success and marks data as loaded, then skips the let and leaves the details unset.
            return@run (value as ResidentValetDetailsResponse?).let {
                ValetDetailsFragment.run {
                    binding?.pbLoader?.gone()  // hide progress bar
                    binding?.nestedScroll?.visible()  // show nested scroll
                    if (value?.errorMessage.isNullOrEmpty()) {
                        isServerDataLoaded = true
                        value?.let {
                            serviceData = value.serviceData
                            setValetDetail()
                            binding?.tvDescription?.text = serviceData?.message
                            // The comments fragment is created only once, on the first successful
                            // response whose arguments include a service_id, and it replaces
                            // fcViewComment. Later responses keep the existing fragment.
                            if (valetCommentsFragment == null) {
                                arguments?.getString("service_id")?.let {requestId ->
                                    valetCommentsFragment = CommentsFragment.newInstance(requestId, "5629c4de3949c780667d5c5e", true, false).also {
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
}
