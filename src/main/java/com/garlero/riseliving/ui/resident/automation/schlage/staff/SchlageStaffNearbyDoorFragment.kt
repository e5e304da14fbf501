/*
 * Shows a heading and a list of nearby Schlage doors that callers push in through
 * setDoorListNearby. newInstance stores the door type in the arguments, and onCreateView inflates
 * the binding and fetches the activity-scoped SchlageViewModel. The base class's hooks then obtain
 * the list size, layout manager and adapter from here. Each push refills one list object that the
 * adapter was given, toggles the views and posts to the view model.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentSchlageStaffNearByDoorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class SchlageStaffNearbyDoorFragment : BaseFragmentWithScrollRecyclerView() {

    private var fragmentSchlageStaffNearByDoorBinding: FragmentSchlageStaffNearByDoorBinding? = null

    var schlageViewModel: SchlageViewModel? = null

    var nearbySchlageDoorList: ArrayList<SchlageDevice> = arrayListOf()

    companion object {
        // The DOOR_TYPE stored here is read back only for logging in setDoorListNearby.
        fun newInstance(doorType: Int): SchlageStaffNearbyDoorFragment {
            val fragment = SchlageStaffNearbyDoorFragment()
            val args = Bundle()
            args.putInt("DOOR_TYPE", doorType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity lets this fragment share SchlageViewModel with others under the
        // same activity; with no activity it stays null, and the later post to it is skipped.
        activity?.let {
            schlageViewModel =
                ViewModelProvider(it)[SchlageViewModel::class.java]
        }
        fragmentSchlageStaffNearByDoorBinding =
            FragmentSchlageStaffNearByDoorBinding.inflate(inflater, container, false)
        return fragmentSchlageStaffNearByDoorBinding?.root
    }

    override fun getDataListSize(): Int {
        return nearbySchlageDoorList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * The adapter is handed nearbySchlageDoorList itself, which is why setDoorListNearby clears
     * and refills that list instead of assigning a new one; with no context, no adapter is
     * created.
     */
    override fun initAdapter() {
        context?.let {
            fragmentSchlageStaffNearByDoorBinding?.rvData?.isNestedScrollingEnabled = false
            recyclerViewAdapter = SchlageDoorAdapter(
                it, true, null,
                dataManager, nearbySchlageDoorList, childFragmentManager
            )
        }
    }

    override fun getListData(page: Int) {
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    /**
     * Clearing first means a null or empty argument leaves no doors and hides the heading and the
     * list; before onCreateView, the safe calls turn the view changes into no-ops.
     */
    fun setDoorListNearby(doors: ArrayList<SchlageDevice>?) {
        val type = arguments?.getInt("DOOR_TYPE")
        Timber.d("SchlageStaffNearbyDoorFragment - setDoorListNearby - Door type: $type, Doors Count: ${doors?.size}, schlageDoorList: $doors")
        nearbySchlageDoorList.clear()
        if (doors.isNullOrEmpty()) {
            fragmentSchlageStaffNearByDoorBinding?.tvHeadingNearBy?.gone()
            fragmentSchlageStaffNearByDoorBinding?.rvData?.gone()
        } else {
            fragmentSchlageStaffNearByDoorBinding?.tvHeadingNearBy?.visible()
            fragmentSchlageStaffNearByDoorBinding?.rvData?.visible()
            nearbySchlageDoorList.addAll(doors)
            // For example, passing three doors leaves three entries in the list; then dataListSize
            // is posted to mutableSchlage and the adapter redraws.
            schlageViewModel?.mutableSchlage?.postValue(dataListSize)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }
}
