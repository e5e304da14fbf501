/*
 * Shows a two-column grid of non-calendar amenity subcategories for the amenity id passed in the
 * fragment arguments, and opens a detail screen when an item is tapped. The list request goes
 * through a fragment-scoped AmenitiesListViewModel, whose LiveData drives the progress bar, an
 * error snackbar, or a refresh of the grid. A successful result is also saved to the local
 * database. An activity-scoped ReservationSharedViewModel lets another screen signal that this one
 * should close. The observers and the adapter are set up before the request is sent, so the
 * response always finds the grid ready to show it.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.garlero.riseliving.databinding.FragmentReservationsSubcategoryBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity.NonCalendarAmenityDetailFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

class AvailableSubCategoryFragment : BaseFragment() {
    private var binding: FragmentReservationsSubcategoryBinding? = null
    private var amenityNonCalendarAdapter: AmenityNonCalendarAdapter? = null
    private val amenitiesListViewModel by viewModels<AmenitiesListViewModel>()
    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    /**
     * The adapter is given this same list instance, so it must be changed in place and never
     * reassigned, or the grid would keep showing the old list.
     */
    private var amenityList: ArrayList<AmenityNonCalendarItem> = arrayListOf()

    companion object {
        // The args should carry "amenity_id", which is read both to build the list request and to
        // pass on to the detail screen.
        fun newInstance(args: Bundle): AvailableSubCategoryFragment {
            val fragment = AvailableSubCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReservationsSubcategoryBinding.inflate(inflater, container, false)
        context?.let {}
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a different screen name for resident and staff users.
        sendFirebaseAnalyticsScreenView(if (dataManager.isResident()) analyticsNames.residentAmenities else analyticsNames.staffAmenities)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets a fresh LiveData, so a value set on the previous instance is not
        // delivered to this observer.
        reservationSharedViewModel.closeNonCalendarSubCategoryFragment = MutableLiveData()
        reservationSharedViewModel.closeNonCalendarSubCategoryFragment.observe(this.viewLifecycleOwner) {
            kotlin.run {
                // Asks the amenity list screen to close as well, then pops this fragment.
                reservationSharedViewModel.closeAmenityListScreen.postValue(true)
                activity?.onBackPressed()
            }
        }

        amenitiesListViewModel.amenitySubCategoryListLiveData.observe(this.viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    binding?.progressBar?.visible()
                }

                is Result.Failure -> {
                    binding?.progressBar?.gone()
                    SnackbarUtil.displaySnackbar(binding?.root, result.exception.message)
                }

                is Result.Success -> {
                    binding?.progressBar?.gone()
                    // Assumes the success payload is a ListReservationsResponse. A null result
                    // list leaves the current items on screen.
                    val items = (result.data as ListReservationsResponse).result
                    if (items != null) {
                        // Caches the fetched items in the local database without blocking the UI
                        // update below.
                        dbHelper.saveArrayToDBAsync(items)

                        // Items replace the contents of the existing list instance, which the adapter holds.
                        amenityList.clear()
                        amenityList.addAll(items)
                        amenityNonCalendarAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Only residents get a title built from the stored reservation title; staff keep the
        // layout's default text.
        if (dataManager.isResident())
            binding?.tvTitle?.let {
                it.text = BaseUtil.getReservationTitle(context, dataManager.getReservationTitle())
            }

        context?.let { ctx ->
            val manager = GridLayoutManager(ctx, 2)
            binding?.rvData?.layoutManager = manager
            amenityNonCalendarAdapter =
                AmenityNonCalendarAdapter(ctx, amenityList, object : OnRecyclerItemClickListener {
                    override fun onItemClick(pos: Int) {
                        // Ignores positions outside the current list, for example a tap that
                        // arrives just after the list was cleared.
                        if (pos >= 0 && pos < amenityList.size) {
                            val bundle = Bundle()
                            bundle.putString("amenity_id", this@AvailableSubCategoryFragment.arguments?.getString("amenity_id"))
                            // The tapped item's id goes with the parent amenity id; tapping
                            // position 1 sends amenityList[1].id.
                            bundle.putString("amenity_non_calendar_sub_item_id", amenityList[pos].id)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            // Pushes the detail fragment onto the back stack of the menu tab that
                            // is active now.
                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.getActiveMenu(), NonCalendarAmenityDetailFragment.newInstance(bundle)
                            )
                        }
                    }
                })
            binding?.rvData?.adapter = amenityNonCalendarAdapter
        }

        // Property id and amenity id together set which subcategories are returned.
        val request = ListReservationsRequest()
        request.amenityId = this.arguments?.getString("amenity_id")
        request.propertyId = dataManager.getPropertyId()

        // Results do not come back from this call; they arrive through the
        // amenitySubCategoryListLiveData observer registered above.
        amenitiesListViewModel.getSubCategoryAmenityList(request)
        // The toolbar back icon uses the activity's back handling, the same path the close signal
        // uses.
        binding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
    }
}
