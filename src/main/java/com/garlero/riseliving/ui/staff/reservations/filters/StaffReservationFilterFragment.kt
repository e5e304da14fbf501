/*
 * Collects staff reservation filter choices (a date range, amenities and statuses) and shows a
 * summary text for each on the filter screen. onCreate seeds the start and end dates, the
 * multi-date flag and copies of the selected id lists from the arguments. onViewCreated then
 * installs fresh LiveData in the activity-scoped ReservationSharedViewModel, so the amenity,
 * status and date screens opened through HandleBackStack can post their picks back into this state
 * and its summaries. Apply publishes the state twice, as a fragment result under
 * "applyFilterResult" and through applyAllFilterLiveData, then goes back, while Reset clears it in
 * place.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffReservationFilterScreenBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.BaseUtil.Companion.getStatusFilterList
import com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat

class StaffReservationFilterFragment : BaseFragment() {
    /**
     * Set in onCreateView. Every summary setter writes through safe calls, so a call made while no
     * view exists changes no text.
     */
    var fragmentStaffReservationFilterFragmentBinding: FragmentStaffReservationFilterScreenBinding? =
        null
    /**
     * An empty start date means no date filter, and setStatusDate then shows the "all" text.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Chooses between a single formatted date and a "start - end" range in the date summary.
     */
    var isMultipleDateSelected = false
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * These hold ids, not display names. getStatusText matches each id in selectedStatusList
     * against every status model's idList.
     */
    var selectedAmenityList = arrayListOf<String>()
    var selectedStatusList = arrayListOf<String>()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): StaffReservationFilterFragment {
            val fragment = StaffReservationFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys that are absent leave the defaults: empty dates, a false flag and empty lists.
        arguments?.getString("start_date")?.let {
            this.startDate = it
        }
        arguments?.getString("end_date")?.let {
            this.endDate = it
        }
        arguments?.getBoolean("is_multiple_date").let {
            if (it != null) {
                this.isMultipleDateSelected = it
            }
        }
        arguments?.getSerializable("selected_amenity")?.let {
            // The list is cloned, so edits made here, including Reset's clear(), leave the
            // caller's list untouched.
            selectedAmenityList = (it as ArrayList<String>).clone() as ArrayList<String>
        }
        arguments?.getSerializable("selected_status")?.let {
            selectedStatusList = (it as ArrayList<String>).clone() as ArrayList<String>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentStaffReservationFilterFragmentBinding =
            FragmentStaffReservationFilterScreenBinding.inflate(inflater, container, false)
        if (context == null) return fragmentStaffReservationFilterFragmentBinding?.root
        return fragmentStaffReservationFilterFragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Sends screen view event to firebase
        sendFirebaseAnalyticsScreenView(
            analyticsNames.staffReservationFragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reservationSharedViewModel.apply {
            // A new MutableLiveData starts with no value, so this observer is not handed an old
            // value held by an earlier instance.
            applyStatusFilterLiveData = MutableLiveData()
            applyStatusFilterLiveData.observe(viewLifecycleOwner) {
                // A clone is stored so later edits by the sender do not change this screen's
                // selection.
                selectedStatusList = it?.clone() as ArrayList<String>
                setStatusStatus(it)
            }

            applyAmenityFilterLiveData = MutableLiveData()
            applyAmenityFilterLiveData.observe(viewLifecycleOwner) {
                selectedAmenityList = it?.clone() as ArrayList<String>
                setStatusAmenity(it)
            }

            applyDateFilterLiveData = MutableLiveData()
            applyDateFilterLiveData.observe(viewLifecycleOwner) {
                // The date result holds the start, the end and whether several days were picked.
                setStatusDate(it.startDate, it.endDate, it.isMultipleDate)
                startDate = it.startDate
                endDate = it.endDate
                isMultipleDateSelected = it.isMultipleDate
            }
        }

        fragmentStaffReservationFilterFragmentBinding?.apply {
            btnApply?.setOnClickListener {
                val bundle = Bundle().apply {
                    // Copies give the receivers snapshots that later edits on this screen cannot
                    // alter.
                    putSerializable("AmenityList", ArrayList(selectedAmenityList))
                    putSerializable("startDate", startDate)
                    putSerializable("endDate", endDate)
                    putSerializable("isMultipleDateSelected", isMultipleDateSelected)
                    putSerializable("StatusList", ArrayList(selectedStatusList))
                }

                // The result goes out under the "applyFilterResult" key with "AmenityList",
                // "startDate", "endDate", "isMultipleDateSelected" and "StatusList".
                setFragmentResult("applyFilterResult", bundle)
                // The reservation list takes the filters from the shared view model, and this
                // screen sits on the tab's stack (HandleBackStack), which the back action pops.
                reservationSharedViewModel.applyAllFilterLiveData.value = StaffReservationFilterModel(
                    startDate, endDate, isMultipleDateSelected, ArrayList(selectedAmenityList), ArrayList(selectedStatusList))
                activity?.onBackPressed()
            }

            ivBack?.setOnClickListener {
                // The back icon pops without publishing anything, so selections made on this
                // screen are not sent on.
                parentFragmentManager.popBackStack()
            }

            clAmenityFilter?.setOnClickListener {
                val bundle = Bundle().apply {
                    // Each sub-screen gets a copy of the current selection under "selected_items"
                    // and reports back through the shared LiveData installed above.
                    putSerializable("selected_items", ArrayList(selectedAmenityList))
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AmenityFilterFragment.newInstance(bundle))
            }

            clStatusFilter?.setOnClickListener {
                val bundle = Bundle().apply {
                    putSerializable("selected_items", ArrayList(selectedStatusList))
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, StatusFilterFragment.newInstance(bundle))
            }

            clDateFilter?.setOnClickListener {
                // The date filter opens on the stored range: a single day when there is no end
                // date or the end equals the start.
                val bundle = Bundle().apply {
                    // The date screen receives the same three keys that onCreate reads, so one
                    // argument layout serves both screens.
                    putString("start_date", startDate)
                    putString("end_date", endDate)
                    putBoolean("is_multiple_date", isMultipleDateSelected)
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, DateFilterFragment.newInstance(bundle))
            }

            btnReset?.setOnClickListener {
                // The lists are cleared in place. isMultipleDateSelected keeps its value, but it
                // has no effect on the summary while the start date is empty.
                startDate = ""
                endDate = ""
                selectedAmenityList.clear()
                selectedStatusList.clear()
                setStatusAmenity(selectedAmenityList)
                setStatusStatus(selectedStatusList)
                setStatusDate(startDate, endDate, isMultipleDateSelected)
            }
        }
        // The first summaries come from the argument values, and the LiveData observers refresh
        // them later.
        setStatusAmenity(selectedAmenityList)
        setStatusDate(startDate, endDate, isMultipleDateSelected)
        setStatusStatus(selectedStatusList)
    }

    //Set the selected Amenity to textView
    fun setStatusAmenity(list: ArrayList<String>) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterAmenityStatus?.text =
            when (list.isEmpty()) {
                true -> resources.getString(R.string.common_all)
                false -> {
                    "${list.size} ${resources.getString(R.string.common_selected)}"
                }
            }
    }

    //Set the selected Date to textView
    fun setStatusDate(start: String, end: String, isMultipleDate: Boolean) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterDateStatus?.text =
            when (start == "") {
                true -> resources.getString(R.string.common_all)
                false -> {
                    // Both ends use the pattern "MMM dd, yyyy", so a range reads as the formatted
                    // start, " - ", then the formatted end.
                    when (isMultipleDate) {
                        true -> "${
                            getDateByFormat(
                                "MMM dd, yyyy",
                                start,
                                context
                            )
                        } - ${getDateByFormat("MMM dd, yyyy", end, context)}"
                        false -> getDateByFormat(
                            "MMM dd, yyyy",
                            start,
                            context
                        )
                    }

                }
            }
    }

    //Set the selected Status to textView
    fun setStatusStatus(list: ArrayList<String>) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterStatusStatus?.text =
            when (list.isEmpty()) {
                true -> resources.getString(R.string.common_all)
                false -> {
                    // The text comes from selectedStatusList, not from the list passed in. Every
                    // caller passes that same field, and the observer sets it just before calling.
                    getStatusText()
                }
            }
    }

    // Joins the distinct names of the statuses matching the selected ids
    fun getStatusText(): String? {
        // One selected id can match several models, and several ids can match one model. For
        // example, ids "1" and "2" both in the idList of a model named "A" add it twice, and
        // distinct() below leaves a single "A".
        val statusList = getStatusFilterList(context)
        val selectedList = arrayListOf<ReservationStatusModel>()
        for (selectedStatus in selectedStatusList) {
            for (status in statusList) {
                if (status.idList?.contains(selectedStatus) == true) {
                    selectedList.add(status)
                }
            }
        }

        // Null names are dropped, and joinToString uses its default ", " separator.
        val statusString =
            selectedList.mapNotNull { it.name }.distinct().joinToString { it ->
                "$it"
            }

        // When no selected id matches any status, the text falls back to the "all" string even
        // though the selection is not empty.
        return when (statusString.isEmpty()) {
            true -> {
                resources.getString(R.string.common_all)

            }
            false -> {
                return statusString
            }
        }
    }
}
