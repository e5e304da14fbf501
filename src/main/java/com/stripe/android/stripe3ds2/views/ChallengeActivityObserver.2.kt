package com.stripe.android.stripe3ds2.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Amenity
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationAdapter
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import timber.log.Timber

// Shared observer; classId selects which screen's handler runs.
internal class ChallengeActivityObserver(
    private val target: Any,
    private val classId: Int,
) : Observer<Any> {
    /**
     * Each classId expects its own target type and value type. A mismatched pair fails with a
     * ClassCastException when the value arrives, not at construction.
     */
    override fun onChanged(value: Any?) {
        when (classId) {
            // For classId 0 the target is itself a function, and the value is passed to it
            // unchanged.
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> {
                with(target as MarketPlaceFilterFragment) {
                    val categoryFilterList = value as ArrayList<NewsFeedFilterPostTypeFilter>?
                    with(MarketPlaceFilterFragment) {
                        if (!categoryFilterList.isNullOrEmpty()) {
                            val isSelectedList: List<NewsFeedFilterPostTypeFilter> = categoryFilterList!!.filter { it.isChecked }
                            if (isSelectedList.isEmpty()) {
                                binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_default)
                            } else if (isSelectedList.size in 1 until categoryFilterList.size) {
                                // The list's toString gives "[A, B]" and stripping the brackets
                                // leaves "A, B". Brackets inside filter names are stripped too.
                                binding.tvCategoryValue.text = isSelectedList.map { it.filterName }.toString().replace("[", "").replace("]", "")
                            } else {
                                binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_all)
                            }
                        } else {
                            // A null or empty category list shows "all", the same as every filter
                            // being checked.
                            binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_all)
                        }
                        binding.executePendingBindings()
                    }
                }
            }
            2 -> {
                with(target as AddNewsFeedFragment) {
                    with(AddNewsFeedFragment) {
                        with(value as Result<*>?) {
                            // Progress is hidden for every result. A Loading result then shows it
                            // again.
                            hideProgress()
                            when (this) {
                                is Result.Success -> {
                                    val response = data as AddEditNewsFeedResponse
                                    response.newsFeedItem?.let {
                                        // The edited item goes to the shared view model before
                                        // leaving, so the previous screen can pick up the change.
                                        newsFeedSharedViewModel.setNewsFeedEditedItem(it)
                                    }
                                    activity?.onBackPressed()
                                }
                                is Result.Failure -> {
                                    displayError(exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                                }
                                is Result.Loading -> showProgress()
                            }
                        }
                    }
                }
            }
            3 -> {
                with(target as OpenPathViewHolder) {
                    (value as ArrayList<*>).also {
                        Timber.d("observeOnOpenPathDoorList, openPathDoorList: ${it.size}")
                        // The mobile key setup signal is posted whether or not any doors came
                        // back.
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        if (it.isNotEmpty()) {
                            loadDoorList()
                            loadOpenPathDoorFragment(it)
                            showFrame()
                        } else {
                            hideFrame()
                        }
                    }
                }
            }
            4 -> {
                with(target as DiscoverLinkFragment) {
                    with(DiscoverLinkFragment) {
                        with(value as DiscoverLinkDetailResponse) {
                            hideProgress()
                            if (errorMessage.isNullOrEmpty()) {
                                // With no error and no link data, nothing happens beyond hiding
                                // progress.
                                discoverDynamicLinkData?.also { data ->
                                    when {
                                        // A link method means the link must be generated through
                                        // the view model first. Without one, the URL is opened
                                        // directly.
                                        !data.dynamicLinkMethod.isNullOrEmpty() -> {
                                            // The result is observed with the view lifecycle, so
                                            // the observation stops when the fragment's view is
                                            // destroyed.
                                            discoverViewModel?.generateDynamicLinkRequest(
                                                data.dynamicUrl,
                                                data.dynamicLinkMethod,
                                                data.dynamicLink,
                                            )?.observe(viewLifecycleOwner, generateDiscoverLinkObserver)
                                        }
                                        else -> WebViewHelper.openWebUrl(
                                            context,
                                            data.dynamicUrl,
                                        )
                                    }
                                }
                            } else {
                                displayError(errorMessage)
                            }
                        }
                    }
                }
            }
            5 -> {
                with(target as NotificationsFragment) {
                    with(NotificationsFragment) {
                        with(value as NotificationsRecentResponse) {
                            // Load-more placeholder rows are removed before results are added, so
                            // they never sit between pages.
                            notificationsList.removeAll(removeLoadMoreLoaderPredicate)
                            if (notificationsList.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
                            onContentLoadEnd()
                            val notifications = results
                            if (errorMessage.isNullOrEmpty() && notifications != null) {
                                notifications.map {
                                    if (!it.messageKey.isNullOrEmpty())
                                        it.message = getListItemMessage(
                                            it.messageKey,
                                            it.message,
                                            it.messageDynamicChars,
                                            it.messageDynamicTranslationList,
                                        )
                                }
                                // A successful fetch resets the host's notification bell count to
                                // 0.
                                if (dataManager.isResident()) (activity as? ResidentHostActivity)?.updatedNotificationBellCount(0)
                                else (activity as? StaffHostActivity)?.updatedNotificationBellCount(0)
                                isServerDataFetched = true
                                // Pages hold 20 items. For example, 12 results means no further
                                // page is requested.
                                if (notifications.isEmpty() || notifications.size < 20) {
                                    lastPage = true
                                }
                                // The first page replaces any existing rows, and later pages
                                // append to them.
                                if (numberOfPages == 1) {
                                    notificationsList.clear()
                                }
                                notificationsList.addAll(notifications)
                                recyclerViewAdapter?.notifyDataSetChanged()
                                // After a successful load, numberOfPages points at the next page
                                // to fetch.
                                numberOfPages++
                                fragmentNotificationsBinding?.tvNoResults?.setVisible(notificationsList.isEmpty())
                            } else {
                                showSnackBarWithAction(errorMessage)
                            }
                        }
                    }
                }
            }
            6 -> {
                with(target as ResidentsReservationListFragment) {
                    with(ResidentsReservationListFragment) {
                        with(value as Int?) {
                            // -1 on either side means there is no pending update.
                            if (lastClickedItemPosition >= 0 && this != -1) {
                                (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition, this!!)
                                // The position is cleared so that a later emission does not update
                                // the same row again.
                                lastClickedItemPosition = -1
                            }
                        }
                    }
                }
            }
            else -> {
                with(target as StaffReservationFilterFragment) {
                    with(StaffReservationFilterFragment) {
                        // This branch handles every classId not matched above.
                        selectedAmenityList = value as ArrayList<Amenity>
                        setStatusAmenity(selectedAmenityList)
                    }
                }
            }
        }
    }
}
