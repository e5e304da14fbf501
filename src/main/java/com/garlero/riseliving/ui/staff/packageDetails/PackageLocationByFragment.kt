/*
 * Shows a bottom sheet listing package rooms and reports the staff member's pick to a listener.
 * setListener should run before the sheet is shown, so the listener, analytics names and current
 * room id are set. When the view is created, the list is first filled from the local cache and
 * then refreshed from the view model for the property. Both paths end in showPackageLocations,
 * which marks the current room. A row click marks that row alone as selected, dismisses the sheet
 * and calls the listener, which reads packageRoomList directly.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageLocationBinding
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseBottomSheetDialogFragment
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageRoomAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that lets staff pick the room where a package is stored.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
@SuppressLint("ValidFragment")
class PackageLocationByFragment : Hilt_PackageLocationByFragment() {
    private var fragmentPackageLocationBinding : FragmentPackageLocationBinding? = null
    private var packageRoomAdapter: PackageRoomAdapter? = null
    /**
     * The same instance is given to the adapter and read by the listener; it is only cleared and
     * refilled, never reassigned.
     */
    val packageRoomList = ArrayList<PackageRoom>()
    /**
     * Stays empty until setListener supplies an id; while it is empty, showPackageLocations marks
     * nothing.
     */
    private var packageRoomId: String = ""
    private var packageLocationViewModel: PackageLocationViewModel? = null
    private var analyticsNames: AnalyticsNames? = null

    interface Listener {
        fun onPackageSelect()
    }

    private var mListener: Listener? = null

    /**
     * An error message takes precedence over any result and is only shown as a toast; a result
     * that arrives after the fragment is detached is dropped.
     */
    private val packageLocationObserver = Observer<PackageRoomResponse> {
        when {
            !it.errorMessage.isNullOrEmpty() -> {
                showToast(it.errorMessage)
            }
            else -> {
                if (!isAdded()) {
                    return@Observer
                }
                // A null result leaves the list as it was. Otherwise the fresh rooms replace the
                // list and are written to the cache for the next opening, and then the current
                // room is marked.
                it.result?.let {
                    packageRoomList.run {
                        clear()
                        ArrayList(it).forEach {
                            add(it)
                        }
                    }.run {
                        dbHelper?.insertOrUpdateObjectListForCache(packageRoomList)
                        showPackageLocations()
                    }
                    if (packageRoomList.isNotEmpty()) {
                        packageRoomAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        resources.run {
            // In portrait the sheet gets 8dp side margins and a 10dp bottom margin; assigning
            // layoutParams back makes the parent lay it out again with them.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                (view?.parent as View).let {
                    if (it.layoutParams is CoordinatorLayout.LayoutParams) {
                        (it.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                            getDimensionPixelSize(R.dimen.dimen_8dp),
                            0,
                            getDimensionPixelSize(R.dimen.dimen_8dp),
                            getDimensionPixelSize(R.dimen.dimen_10dp)
                        )
                        it.layoutParams = (it.layoutParams as CoordinatorLayout.LayoutParams)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The show listener expands the sheet fully as soon as the dialog appears.
        dialog?.setOnShowListener(PackageLocationByFragmentShowListener())
        fragmentPackageLocationBinding = FragmentPackageLocationBinding.inflate(inflater, container, false)

        return context?.let {
            fragmentPackageLocationBinding?.getRoot()
        } ?: fragmentPackageLocationBinding?.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // analyticsNames is null unless setListener ran before the sheet resumed.
        sendFirebaseAnalyticsScreenView(analyticsNames?.staffPackageEdit, analyticsNames)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        packageLocationViewModel = ViewModelProvider(this)[PackageLocationViewModel::class.java]
        packageRoomAdapter = PackageRoomAdapter(context, packageRoomList)
        val packageRoomLayoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentPackageLocationBinding?.rvPackageRoom?.adapter = packageRoomAdapter
        fragmentPackageLocationBinding?.rvPackageRoom?.layoutManager = packageRoomLayoutManager

        // Every row's flag is rewritten, so only the clicked position stays selected. The listener
        // runs after dismiss and finds that flag in packageRoomList.
        RvItemClickSupport.addTo(fragmentPackageLocationBinding?.rvPackageRoom)
            .setOnItemClickListener { _, position, _ ->
                packageRoomList.forEachIndexed { index, packageRoom ->
                    packageRoom.isSelectedRoom = index == position
                }
                packageRoomAdapter?.notifyDataSetChanged()
                dismiss()
                mListener?.onPackageSelect()
            }

        /** Add Cache Data First */
        dbHelper.getObjectListByClassForCacheListWithoutSort(PackageRoom())?.let { results ->
            results.filterIsInstance<PackageRoom>().takeIf { it.size == results.size }?.let {
                // The cache is used only if every entry is a PackageRoom. copyFromRealm detaches
                // the objects so they can be changed outside a Realm transaction.
                val cachedRooms = mRealm.copyFromRealm(it)
                if (!cachedRooms.isNullOrEmpty()) {
                    packageRoomList.run {
                        clear()
                        addAll(cachedRooms)
                    }
                    showPackageLocations()
                }
            }
        }
        // With no property id no request is made and only cached rooms are shown.
        dataManager.getPropertyId()?.let {
            packageLocationViewModel?.getPackageLocations(
                it
            )?.observe(this@PackageLocationByFragment, packageLocationObserver)
        }
        fragmentPackageLocationBinding?.tvCancel?.setOnClickListener { v: View? ->
            dismiss()
        }
    }

    /**
     * packageRoomId is the room to show as current; call this before the sheet is shown.
     */
    fun setListener(
        analyticsNames: AnalyticsNames,
        listener: Listener,
        packageRoomId: String,
    ) {
        this.packageRoomId = packageRoomId
        mListener = listener
        this.analyticsNames = analyticsNames
    }

    /** Marks the room matching [packageRoomId] as selected and refreshes the list. */
    fun showPackageLocations() {
        // Only the first match is marked, and no flag is cleared here; for example, with
        // packageRoomId "r2" and rooms r1 and r2, r2 is set and r1 is left as it was.
        packageRoomList.firstOrNull {
            packageRoomId.isNotEmpty() && it.id == packageRoomId
        }?.let {
            it.isSelectedRoom = true
        }
        packageRoomAdapter?.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "RESIDENT_FRAGMENT"
    }
}
