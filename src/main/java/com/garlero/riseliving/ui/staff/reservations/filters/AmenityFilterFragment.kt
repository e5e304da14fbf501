/*
 * Shows the property's amenities as a tappable list and collects the ids the user picks, starting
 * from any ids passed in the "selected_items" argument. onViewCreated wires the back and Apply
 * buttons, observes the local amenity LiveData and requests it. initAdapter observes the
 * filter-list LiveData and builds the adapter over amenityList. Taps toggle ids in selectedList,
 * and Apply hands that list to the activity-scoped shared view model before popping this screen.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentAmenityFilterBinding
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * This class is responsible for displaying amenity filter list and letting the user select amenities
 *
 */
class AmenityFilterFragment : BaseFragmentWithScrollRecyclerView() {
    private val amenityFilterViewModel: AmenityFilterViewModel by viewModels()
    /**
     * Scoped to the activity, so the value set on Apply outlives this fragment once it is popped.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var fragmentAmenityFilterBinding: FragmentAmenityFilterBinding? = null
    var isServerDataLoaded = false
    var selectedList = ArrayList<String>()
    var amenityList = ArrayList<FilterAmenityItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val serializable = it.getSerializable("selected_items")
            if (serializable != null) {
                // The argument must be an ArrayList; any other serializable type makes this cast
                // throw ClassCastException.
                selectedList = serializable as ArrayList<String>
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAmenityFilterBinding = FragmentAmenityFilterBinding.inflate(inflater, container, false)
        context ?: return fragmentAmenityFilterBinding?.root
        return fragmentAmenityFilterBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.amenityFilterFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops without calling setAmenityList, so only Apply publishes the selection.
        fragmentAmenityFilterBinding?.ivBack?.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        fragmentAmenityFilterBinding?.btnApply?.setOnClickListener {
            reservationSharedViewModel.setAmenityList(selectedList)
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Drops amenity items kept from an earlier view of this fragment before the local list is
        // requested again.
        amenityList.clear()
        // Bound to viewLifecycleOwner, so updates stop once this view is destroyed.
        amenityFilterViewModel.amenityLocalListLiveData.observe(viewLifecycleOwner, AmenityLocalListObserver(this))
        amenityFilterViewModel.getAmenityLocalList()
    }

    override fun initAdapter() {
        // getDataListSize reads this same list that the adapter below is built over.
        amenityList = arrayListOf()
        amenityFilterViewModel.amenityFilterListLiveData.observe(viewLifecycleOwner, AmenityFilterListObserver(this))
        // Set adapter
        recyclerViewAdapter =
            AmenityFilterAdapter(amenityList, object : OnFilterListItemClickListener{
                // Toggles by id: if "a" is absent it is added and the row at position is marked
                // selected; a second tap removes "a" and unmarks the row.
                override fun onItemClick(position: Int, id: String) {
                    if(selectedList.contains(id)){
                        selectedList.remove(id)
                        (recyclerViewAdapter as AmenityFilterAdapter).updateItem(position, false)
                    }
                    else{
                        selectedList.add(id)
                        (recyclerViewAdapter as AmenityFilterAdapter).updateItem(position, true)
                    }
                }
            })
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // No paging load is ever reported as running.
        return false
    }

    override fun getListData(pageNumber: Int) {
        // pageNumber is ignored, so every call requests the whole amenity list for the current
        // property with an empty second argument.
        amenityFilterViewModel.getAmenityList(dataManager.propertyId, "")
    }

    override fun getDataListSize(): Int {
        return amenityList.size
    }

    companion object {
        /**
         * This method is used to create an instance of the AmenityFilterFragment
         * @param bundle: A Bundle object containing any necessary parameters for the fragment.
         * @return AmenityFilterFragment instance initialized with the provided bundle.
         */
        fun newInstance(bundle: Bundle) = AmenityFilterFragment().apply { arguments = bundle }
    }
}
