/*
 * Screen where staff pick reservation statuses to filter by. onCreate loads every status row from
 * BaseUtil and the ids already chosen from the "selected_items" argument. initAdapter then checks
 * each row that holds any of those ids. Taps in handleClick add or remove a row's ids in
 * selectedList and update the row's checkbox. Apply goes back and posts selectedList to the
 * activity-scoped ReservationSharedViewModel for the reservation list to read.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.garlero.riseliving.databinding.FragmentStatusFilterBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.network.BasePreferenceHelper
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class StatusFilterFragment : BaseFragment() {

    private var fragmentStatusFilterBinding: FragmentStatusFilterBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var statusList: ArrayList<ReservationStatusModel> = arrayListOf()
    var statusFilterAdapter: StatusFilterAdapter? = null
    /**
     * Status ids currently chosen, as opposed to rows. One row can stand for several ids.
     */
    private var selectedList: ArrayList<String> = arrayListOf()

    companion object {
        fun newInstance(bundle: Bundle) = StatusFilterFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            statusList = BaseUtil.getStatusFilterList(it)
        }
        // Without this argument, selectedList stays empty and no row starts checked.
        arguments?.let {
            it.getSerializable("selected_items")?.let { items ->
                selectedList = items as ArrayList<String>
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentStatusFilterBinding =
            FragmentStatusFilterBinding.inflate(inflater, container, false)
        if (context == null) return fragmentStatusFilterBinding?.root
        return fragmentStatusFilterBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffStatusFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentStatusFilterBinding?.ivBack?.setOnClickListener { v ->
            activity?.onBackPressed()
            BaseUtil.hideSoftKeyboard(requireContext(), v)
        }
        fragmentStatusFilterBinding?.btnApply?.setOnClickListener { v ->
            activity?.onBackPressed()
            BaseUtil.hideSoftKeyboard(requireContext(), v)

            // Hand the selected statuses back to the reservation list
            val bundle = bundleOf(
                AppConstants.BundleKeys.COURT_BOOKINGS_STATUS to selectedList
            )
            // The bundle carries the selectedList instance itself under COURT_BOOKINGS_STATUS, and
            // isClicked is KEY_SUCCESS so the shared view model can tell this result came from
            // Apply.
            reservationSharedViewModel.statusFilter(
                isClicked = BasePreferenceHelper.KEY_SUCCESS,
                bundle = bundle
            )
        }
        initAdapter()
    }

    /**
     * A row starts checked when any of its ids is already in selectedList. Rows are never
     * unchecked here, so a model whose isSelected is already true keeps it. tempList holds the
     * same model objects as statusList, so the adapter's updates also change statusList.
     */
    fun initAdapter() {

        val tempList = arrayListOf<ReservationStatusModel>()

        for (model in statusList) {
            model.idList?.forEach {
                if (this.selectedList.contains(it)) {
                    model.isSelected = true
                }
            }
            tempList.add(model)
        }

        statusFilterAdapter = StatusFilterAdapter(tempList, object : OnStatusFilterListItemClickListener {
            override fun onItemClick(position: Int, id: ArrayList<String>) {
                handleClick(position, id)
            }
        })
        fragmentStatusFilterBinding?.rvData?.apply {
            layoutManager = WrapContentLinearLayoutManager(this.context)
            adapter = statusFilterAdapter
        }
    }

    /**
     * rowSelected is fixed before the loop, so every id moves the same way. For example, with
     * idList ["a","b"] and selectedList ["a"], both "a" and "b" are removed and the row is
     * unchecked. Removing "b" does nothing. When no id is present, all ids are added, which cannot
     * create duplicates. An empty idList changes nothing.
     */
    fun handleClick(position: Int, idList: ArrayList<String>) {
        // The row's ids change together: when any is selected all are removed, otherwise all are
        // added, and the row's check state is updated to match.
        val rowSelected = idList.any { this.selectedList.contains(it) }
        for (id in idList) {
            if (rowSelected) {
                this.selectedList.remove(id)
                this.statusFilterAdapter?.updateItem(position, false)
            } else {
                this.selectedList.add(id)
                this.statusFilterAdapter?.updateItem(position, true)
            }
        }
    }
}
