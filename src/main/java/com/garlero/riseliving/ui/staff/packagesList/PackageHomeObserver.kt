/*
 * Acts as one LiveData observer shared by four screens: classId decides which fragment first is
 * cast to and what each emitted value is cast to. Id 0 applies a package pick/unpick response, and
 * id 1 rebuilds the marketplace filter lists and re-applies them. Id 2 follows the Loading,
 * Failure and Success states of adding a reservation. Any other id fills a discover category
 * detail screen. Each branch reads and writes the fragment's own bindings and view models inside
 * apply, so a classId paired with the wrong fragment throws ClassCastException on the first
 * emission.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.BookAmenityActionListener
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.visible

/**
 * This PackageHomeObserver is used for observers
 * */
class PackageHomeObserver(
    private val first: BaseFragment,
    private val classId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                (first as PackageHomeFragment).apply {
                    val response = value as PackagePickedUnPickedResponse
                    hideProgress()
                    // show response in Dialog
                    if (response.messageKey != null) {

                        response.messageKey?.toInt()
                            ?.let {
                                showDialogAlert(
                                    this.context?.resources?.getString(
                                        it
                                    ), ""
                                )
                            }
                        isPackageListRefresh = true
                        // Removes each selected package from the page currently shown. A failure
                        // is printed rather than thrown, so the selection is still cleared and the
                        // sign-off button still updated.
                        try {
                            for (packageItem in selectPackageViewModel.selectedUnpickedPackages) {
                                adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)
                                    ?.removeItem(packageItem)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        selectPackageViewModel.selectedUnpickedPackages.clear()
                        btnSignOffVisible()
                        // if unpicked empty then hide select all
                        if (adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)?.packagesItems?.isEmpty() == true) {
                            fragmentPackageBinding?.llSelectAll?.gone()
                        }
                    } else {
                        // Without a messageKey only errorMessage is shown, and nothing at all if
                        // it is null; progress was already hidden above.
                        response.errorMessage?.let { showDialogAlert(it, "") }
                    }
                }
            }
            1 -> {
                (first as MarketPlaceListFragment).apply {
                    val filterList = value as java.util.ArrayList<NewsFeedFilter>
                    // Both lists are emptied and refilled from the same emission. The search
                    // filter goes only into the fragment's list: with search "bike" and two
                    // emitted filters, the fragment holds three entries (SEARCH_FILTER first) and
                    // the view model holds two.
                    this.filterList.clear()
                    marketPlaceFilterViewModel.marketPlaceFilterList.clear()
                    // Add search filter
                    if (searchString.isNotEmpty()) {
                        this.filterList.add(
                            NewsFeedFilter(
                                "SEARCH_FILTER", searchString, isFilterVisible = true
                            )
                        )
                    }
                    this.filterList.addAll(filterList)
                    marketPlaceFilterViewModel.marketPlaceFilterList.addAll(filterList)
                    // Runs only after both lists are rebuilt, so the filter sees the complete set.
                    applyFilter()
                }
            }
            2 -> {
                (first as ReservationConfirmationFragment).apply {
                    // A value that is none of the three Result types is ignored.
                    when (value) {
                        is Result.Loading -> {
                            showProgress(false)
                        }
                        is Result.Failure -> {
                            hideProgress()
                            displayError(value.exception.message)
                        }
                        is Result.Success<*> -> {
                            hideProgress()
                            val data = (value.data as AddReservationsResponse).data
                            // The confirmation dialog opens only when the response carries a
                            // reservation id; otherwise the branch ends with progress hidden.
                            data?.id?.let {
                                actionAlertDialog?.show(
                                    BookAmenityActionListener(
                                        this, it
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                (first as DiscoverDetailFragment).apply {
                    val response = value as DiscoverCategoryDetailResponse
                    fragmentDiscoverDetailBinding?.pbLoader?.gone()
                    // A null or empty errorMessage is treated as success.
                    if (response.errorMessage.isNullOrEmpty()) {
                        response.discoverCategoryDetailData?.categoryDetail?.let {
                            it.discoverTitle
                        }
                        val discoverLinkList = response.discoverCategoryDetailData?.discoverLinkList
                        val bundle = Bundle().apply {
                            putBoolean("IS_CATEGORY_DETAIL_LISTING", true)
                        }
                        val fragment =
                            DiscoverLinkFragment.newInstance(
                                bundle
                            )
                        fragment?.let {
                            try {
                                // The child fragment is replaced on every emission.
                                // commitAllowingStateLoss lets the commit go through even after
                                // the fragment's state has been saved.
                                childFragmentManager.beginTransaction().replace(
                                    R.id.fcvDiscoverLink,
                                    it
                                ).commitAllowingStateLoss()
                                // The link list is posted to the view model only when it has
                                // entries; otherwise the container is hidden. postValue delivers
                                // the list on the main thread later.
                                if (!discoverLinkList.isNullOrEmpty()) {
                                    fragmentDiscoverDetailBinding?.fcvDiscoverLink?.visible()
                                    discoverViewModel?.observeOnDiscoverLinkList()
                                        ?.postValue(
                                            discoverLinkList
                                        )
                                } else {
                                    fragmentDiscoverDetailBinding?.fcvDiscoverLink?.gone()
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                        fragmentDiscoverDetailBinding?.discoverItem =
                            response.discoverCategoryDetailData?.categoryDetail
                        // Forces the new discoverItem into the views now instead of on the next
                        // frame.
                        fragmentDiscoverDetailBinding?.executePendingBindings()
                        val imageArray =
                            response.discoverCategoryDetailData?.categoryDetail
                        // Images with an empty url are skipped: three images with one empty url
                        // give two carousel entries.
                        val discoverImageList = ArrayList<CarouselImage>()
                        imageArray?.images?.filterNot { it.url.isEmpty() }?.forEach {
                            discoverImageList.add(CarouselImage(it.url))
                        }
                        // ivProfile's visibility follows whether the carousel list is empty.
                        fragmentDiscoverDetailBinding?.ivProfile?.setVisible(discoverImageList.isEmpty())
                        try {
                            carouselViewModel?.mutableCarouselImage?.postValue(discoverImageList)
                            // The carousel container is made visible even when the posted list is
                            // empty.
                            fragmentDiscoverDetailBinding?.flCarouselImage?.visible()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        response.discoverCategoryDetailData?.categoryDetail?.categoryDescription?.let {
                            // A whitespace-only description hides tvDescription, while a null
                            // description leaves the view untouched.
                            if (it.trim().isNotEmpty()) {
                                fragmentDiscoverDetailBinding?.tvDescription?.displayExpandableText(
                                    it
                                )
                            } else {
                                fragmentDiscoverDetailBinding?.tvDescription?.gone()
                            }
                        }
                    }else{
                        this.showErrorSnackBarWithAction(response.errorMessage)
                    }
                }
            }
        }
    }
}
