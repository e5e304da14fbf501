/*
 * Shows a paged list of packages for the current property and unit, either signed or unsigned
 * depending on the packageStatus argument. Rows come first from the local Realm cache and then
 * from the server. onViewCreated queries the cache and, for status 0, starts a server load at
 * once, while status 1 loads from setMenuVisibility instead. Both sources end in showList, which
 * replaces or appends to packagesItems and then calls updatePackagesList to mark room headers.
 * Checkbox callbacks from the adapter pass through selectPackage into id lists kept in a
 * PackageSelectViewModel scoped to the parent fragment.
 */
package com.garlero.riseliving.ui.resident.packages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageListAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.stripe.android.stripe3ds2.views.ChallengeFragmentExternalSyntheticLambda1
import io.realm.RealmObject
import io.realm.RealmResults

class PackageListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener,
    PackageListAdapter.PackageListener {

    /**
     * Backing list handed by reference to the adapter in initAdapter and never reassigned, so
     * every change here must be followed by a notify call on recyclerViewAdapter.
     */
    var packagesItems = ArrayList<AdditionalPackageItem>()
    /**
     * Receives onLoadListFinish after every showList call and after each successful removeItem.
     */
    @JvmField var listener: Listener? = null
    /**
     * Taken from the parent fragment in onViewCreated; stays null without a parent, and then every
     * selection update is skipped through the safe calls.
     */
    var packageSelectViewModel: PackageSelectViewModel? = null
    var fragmentPackageListBinding: FragmentPackageListBinding? = null
    var packageViewModel: PackageViewModel? = null
    /**
     * Set from showList's totalItem argument and lowered by one in removeItem.
     */
    var totalItemCount = 0
    /**
     * While false, cached rows may be shown and the page counter is not advanced; onRefresh sets
     * it back to false.
     */
    var isServerDataLoaded = false

    /**
     * Returns false in every case; paging state is kept only in numberOfPages.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return false
    }

    override fun getDataListSize(): Int {
        return packagesItems.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    /**
     * The offset is ignored because the page to request comes from numberOfPages.
     */
    override fun getListData(offset: Int) {
        getPackageList()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getPackageList() {
        // Turns the spinner on only if it is not already spinning.
        fragmentPackageListBinding?.refreshLayout?.apply {
            if (!isRefreshing) isRefreshing = true
        }
        val request = RequestHelper("api/packages?")
        // %5B and %5D are percent-encoded brackets, so this parameter name reads
        // filters[property_id][].
        request.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.propertyId)

        //filters[services_category_id]
        request.setParam("filters%5Bservices_category_id%5D", "5629c3cc3949c780667d5c5a")

        // This name uses literal brackets, unlike the encoded names above. The value is the status
        // argument, which is 0 when the key is missing and null when there are no arguments.
        request.setParam("filters[is_signed]", arguments?.getInt(ARG_PACKAGE_STATUS))
        request.setParam("page", numberOfPages)
        // Sorting by package_room_id keeps rows of the same room next to each other, which the
        // header pass in updatePackagesList relies on.
        if (dataManager.isRiseRecivePropertySetting == true) {
            request.setParam("sort_field", "package_room_id")
            request.setParam("sort_direction", "desc")
        }

        request.setParam("filters%5Bunits_id%5D%5B%5D", dataManager.unitsId)

        request.setParam("per_page", 10)

        // The result is observed with the view's lifecycle owner, so observation ends when the
        // fragment's view is destroyed.
        packageViewModel?.getPackageList(request.url)
            ?.observe(this.viewLifecycleOwner, ChallengeFragmentExternalSyntheticLambda1(this, 6))
    }

    override fun initAdapter() {
        // The adapter is built only while a context is attached. It shares packagesItems and the
        // selection view model with this fragment.
        context?.let {
            recyclerViewAdapter =
                PackageListAdapter(it, packagesItems, packageSelectViewModel, dataManager,
                    packageListener = this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from PackageDetailsActivity triggers a reload; a cancelled result
        // leaves the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodes.PACKAGE_LIST_REQUEST_CODE -> {
                    // Resetting to page 1 makes showList replace the list instead of appending to
                    // it.
                    numberOfPages = 1
                    onContentLoadStart()
                }
            }
        }
    }

    override fun onRefresh() {
        // A refresh drops every selection in both the signed and unsigned lists.
        packageSelectViewModel?.selectedUnpickedPackages?.clear()
        packageSelectViewModel?.selectedPickedPackages?.clear()
        // Both values go through postValue, and LiveData keeps only the latest posted value until
        // the main thread runs, so observers may see only true.
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
        isServerDataLoaded = false
        onContentLoadStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let {
            // Scoped to the parent fragment, so the signed and unsigned list fragments under one
            // parent share the same selection lists.
            packageSelectViewModel =
                ViewModelProvider(it).get(PackageSelectViewModel::class.java)
        }
        initUi()
        // Asks the cache for rows whose is_signed equals true for status 1 and false otherwise.
        // The result arrives in onDBDataLoaded.
        dbHelper.getObjectListsAsync("is_signed", arguments?.getInt(ARG_PACKAGE_STATUS) == 1, AdditionalPackageItem(), this)
        // Status 0 loads from the server right away; status 1 waits until its tab becomes visible.
        if (arguments?.getInt(ARG_PACKAGE_STATUS) == 0) {
            onContentLoadStart()
        }
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Cache results that arrive after server data has loaded are ignored, so they cannot
        // overwrite newer rows.
        if (!isServerDataLoaded) {
            val packages: ArrayList<AdditionalPackageItem> = ArrayList()
            for (rm in realmObject) {
                if (rm as? AdditionalPackageItem != null)
                    packages.add((rm as? AdditionalPackageItem)!!)
            }
            // Goes on only if every row cast to AdditionalPackageItem; a result with any other
            // type is dropped whole.
            if(packages.size == realmObject.count()){
                // copyFromRealm returns unmanaged copies, so flags such as isHeader can be changed
                // outside a write transaction. If the returned List is not an ArrayList, the safe
                // cast gives null and nothing is shown.
                val packets = mRealm.copyFromRealm(packages) as? ArrayList<AdditionalPackageItem>
                if (packets != null && packets.isNotEmpty()) {
                    // The shimmer is hidden only when the cache has rows; an empty cache keeps the
                    // placeholder until the server answers.
                    shimmerViewContainer?.gone()
                    // If getting old packages list from DB
                    var packageList = ArrayList<AdditionalPackageItem>()
                    for (packageOld in packets) {
                        // Status 1 keeps signed packages, and any other status keeps unsigned
                        // ones.
                        if (packageOld.isSigned == (arguments != null && arguments?.getInt(ARG_PACKAGE_STATUS) == 1)) {
                            packageList.add(packageOld)
                        }
                    }
                    // Any exception thrown while showing cached rows is discarded, and the list
                    // keeps its previous contents.
                    try {
                        showList(packageList, packageList.size)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Only the signed list (status 1) loads on visibility.
        if (arguments != null && arguments?.getInt(ARG_PACKAGE_STATUS) == 1) {
            // Reloads each time the tab becomes visible until server data has arrived.
            if (menuVisible && !isServerDataLoaded) {
                onContentLoadStart()
            }
        }
        super.setMenuVisibility(menuVisible)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentPackageListBinding = FragmentPackageListBinding.inflate(inflater, container, false)
        return fragmentPackageListBinding?.root
    }

    fun initUi() {
        // Scoped to this fragment, so each list keeps its own request state, unlike the shared
        // selection model.
        packageViewModel = ViewModelProvider(this).get(PackageViewModel::class.java)
    }

    /**
     * There are three cases. Any page after the first appends, even an empty page. Page 1 with a
     * positive total replaces the list. A zero total clears the list, shows the empty message and
     * resets to page 1. For example, with numberOfPages 2 and 10 incoming rows on top of 10
     * existing ones, the list grows to 20.
     */
    fun showList(packages: ArrayList<AdditionalPackageItem>?, totalItem: Int) {
        totalItemCount = totalItem

        if (numberOfPages > 1) {
            fragmentPackageListBinding?.tvNoResults?.gone()
            packages?.let { packagesItems.addAll(it) }
            updatePackagesList(packagesItems)
        } else if (totalItem > 0) {
            fragmentPackageListBinding?.tvNoResults?.gone()
            packagesItems.clear()
            packages?.let {
                packagesItems.addAll(it)
            }
            updatePackagesList(packagesItems)
        } else {
            packagesItems.clear()
            showNoResult()
            numberOfPages = 1
            updatePackagesList(packagesItems)
        }

        // Called in every branch, so the listener hears about appends, replacements and empty
        // results alike.
        listener?.onLoadListFinish()
    }

    fun showNoResult() {
        // Goes by the rows currently held, not by totalItemCount.
        if (packagesItems.isEmpty()) {
            fragmentPackageListBinding?.tvNoResults?.visibility = View.VISIBLE
        } else {
            fragmentPackageListBinding?.tvNoResults?.visibility = View.GONE
        }
    }

    fun removeItem(id: String) {
        try {
            // An unknown id gives index -1, so the lookup below throws and the catch leaves the
            // list unchanged.
            val index = packagesItems.indexOfFirst { it.id == id}

            //add package header
            if(packagesItems[index].isHeader){
                // When a header row is removed, the next row becomes the header and its header
                // checkbox starts unchecked.
                val i = index + 1
                if(packagesItems.size>i) {
                    packagesItems[i].isHeader = true
                    packagesItems[i].isHeaderCbCheck = false
                }
            }

            packagesItems.removeAt(index)
            totalItemCount--

            listener?.onLoadListFinish()
            // Rows after the removed one are rebound first so that their shifted positions and
            // header flags are redrawn.
            recyclerViewAdapter?.notifyItemRangeChanged(index, packagesItems.size - index)
            recyclerViewAdapter?.notifyItemRemoved(index)
            showNoResult()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun packageDetail(layoutPosition: Int) {
        // The bounds check guards against positions that are stale after the list changed. The
        // result comes back in onActivityResult.
        if((layoutPosition < packagesItems.size) && (layoutPosition >= 0)) {
            val intent = Intent(activity, PackageDetailsActivity::class.java)
            intent.putExtra("service_id", packagesItems[layoutPosition].id)
            startActivityForResult(intent, RequestCodes.PACKAGE_LIST_REQUEST_CODE)
        }
    }

    override fun selectPackage(position: Int, isSelected: Boolean, isHeader: Boolean) {
        if((position < packagesItems.size) && (position >= 0)) {
            val mAdditionPackageItem = packagesItems[position]
            val isSigned = mAdditionPackageItem.isSigned

            // A row whose signed state is null cannot be selected. Otherwise the signed state
            // decides which of the two shared id lists is updated.
            if (isSigned != null) {
                if (!isSigned) {
                    packageSelectViewModel?.selectedUnpickedPackages?.let {
                        selectPickedOrUnPickedPackages(it, mAdditionPackageItem, position, isSelected, isHeader, isSigned)
                    }
                } else {
                    packageSelectViewModel?.selectedPickedPackages?.let {
                        selectPickedOrUnPickedPackages(it, mAdditionPackageItem, position, isSelected, isHeader, isSigned)
                    }
                }
            }
        }
    }

    fun selectPickedOrUnPickedPackages(selectedPackages: ArrayList<String>, mAdditionPackageItem: AdditionalPackageItem, position: Int, isSelected: Boolean, isHeader: Boolean, isSigned: Boolean) {
        // A header tap checks or unchecks every row of its room; a single-row tap changes only
        // that row and then recomputes the header.
        if (isHeader) {
            packagesItems[position].isHeaderCbCheck = isSelected

            // Select all packages
            if(isSelected){
                // Each id in the room is added at most once, and every matching row is marked both
                // header-checked and package-checked.
                packagesItems.filter { it.pacakgeRoom?.id == mAdditionPackageItem.pacakgeRoom?.id && !selectedPackages.contains(mAdditionPackageItem.pacakgeRoom?.id)}.map{ packageItem ->
                    packageItem.isHeaderCbCheck = isSelected
                    packageItem.isPackageCheck = isSelected
                    packageItem.id?.let { if (!selectedPackages.contains(it)) selectedPackages.add(it) }
                }
            }else{
                // Only rows whose ids are currently selected are unchecked and removed from the
                // selection.
                packagesItems.filter { it.pacakgeRoom?.id == mAdditionPackageItem.pacakgeRoom?.id }.map { rm ->
                    val index = selectedPackages.filter { it == rm.id }
                    index.map {
                        rm.isHeaderCbCheck = isSelected
                        rm.isPackageCheck = isSelected
                        selectedPackages.remove(it)
                    }
                }
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            packagesItems[position].isPackageCheck = isSelected
            if (!isSelected) {
                // Removes the first matching id, so a duplicated id would leave one copy behind.
                selectedPackages.find { it == mAdditionPackageItem.id }?.let { selectedPackages.remove(it) }
            } else{
                mAdditionPackageItem.id?.let { selectedPackages.add(it) }
            }

            // The header checkbox is ticked only if every row sharing this room and signed state
            // is checked. For example, with 2 of 3 rows checked it stays clear, and checking the
            // third ticks it.
            if(dataManager.isRiseRecivePropertySetting == true) {
                val id = packagesItems[position].pacakgeRoom?.id
                val isPacketSigned = packagesItems[position].isSigned
                var isHeaderIsSelected = false
                for (rm in packagesItems) {
                    if (rm.pacakgeRoom?.id != id || rm.isSigned != isPacketSigned) continue
                    //check is All packages selected
                    if (!rm.isPackageCheck) {
                        isHeaderIsSelected = false
                        break
                    }
                    isHeaderIsSelected = true
                }

                val header = packagesItems.find { it.pacakgeRoom?.id == id && it.isHeader && it.isSigned == isPacketSigned }
                header?.isHeaderCbCheck = isHeaderIsSelected
                recyclerViewAdapter?.notifyDataSetChanged()
            }else{
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        // Posts the tapped row's signed state to drive the sign-off button visibility.
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(isSigned)
    }

    fun updatePackagesList(packageList: ArrayList<AdditionalPackageItem>) {
        // When the room setting is on, the first row of each room id becomes its header and later
        // rows do not. For example, rooms A, A, B give headers true, false, true.
        if (dataManager.isRiseRecivePropertySetting == true) {
            val packageListABCStack = ArrayList<String>()
            // Holds the index of the most recent header. Later rows inherit its checked header
            // only while rows of one room stay adjacent.
            var previousPackageIDIndex = 0
            for (i in packageList.indices) {
                packageList[i].pacakgeRoom?.let {
                    if (it.id != null && packageListABCStack.contains(it.id)) {
                        // Indexes packagesItems with packageList positions, which match only when
                        // both are the same list, as in every call here.
                        packagesItems[i].isHeader = false
                        // If Header CheckBox is selected mark all packages
                        if (packagesItems[previousPackageIDIndex].pacakgeRoom?.id == it.id && packagesItems[previousPackageIDIndex].isHeaderCbCheck) {
                            if (packageList[i].isSigned == true) {
                                // If the room's header is checked, rows added by a later page join
                                // the selection, without duplicates.
                                packageList[i].id?.let { id -> if (packageSelectViewModel?.selectedPickedPackages?.contains(id) == false) packageSelectViewModel?.selectedPickedPackages?.add(id) }
                            } else {
                                packageList[i].id?.let { id ->
                                    if (packageSelectViewModel?.selectedUnpickedPackages?.contains(id) == false) packageSelectViewModel?.selectedUnpickedPackages?.add(id)
                                }
                            }
                        }
                    } else {
                        it.id?.let { id -> packageListABCStack.add(id) }
                        packagesItems[i].isHeader = true
                        previousPackageIDIndex = i
                    }
                } ?: run {
                    //if user don't aviable room id
                    //generate room id
                    val room = PackageRoom()
                    // Rows without a room get the synthetic id otherroom1 and the package_other
                    // label, so all roomless rows group under one header.
                    room.id = "otherroom1"
                    room.name = context?.resources?.getString(R.string.package_other)
                    packageList[i].pacakgeRoom = room
                    packageList[i].pacakgeRoom?.let {
                        if (it.id != null && packageListABCStack.contains(it.id)) {
                            packagesItems[i].isHeader = false
                            // If Header CheckBox is selected mark all packages
                            if (packagesItems[previousPackageIDIndex].pacakgeRoom?.id == it.id && packagesItems[previousPackageIDIndex].isHeaderCbCheck) {
                                if (packageList[i].isSigned == true) {
                                    // Unlike the room branch above, this adds the id without first
                                    // checking whether it is already selected.
                                    packageList[i].id?.let { id -> packageSelectViewModel?.selectedPickedPackages?.add(id) }
                                } else {
                                    packageList[i].id?.let { id ->
                                        packageSelectViewModel?.selectedUnpickedPackages?.add(id)
                                    }
                                }
                            }
                        } else {
                            it.id?.let { id -> packageListABCStack.add(id) }
                            packagesItems[i].isHeader = true
                            previousPackageIDIndex = i
                        }
                    }
                }
            }
        }

        // The adapter is refreshed whether or not headers were recomputed.
        recyclerViewAdapter?.notifyDataSetChanged()

        // Only server data advances the page, so rendering cached rows does not skip a page.
        if(isServerDataLoaded)
            numberOfPages += 1
    }

    companion object {
        /**
         * Bundle key holding the signed or unsigned status chosen in newInstance.
         */
        private const val ARG_PACKAGE_STATUS = "packageStatus"

        /**
         * 1 builds the signed-package list. Any other value builds the unsigned list, and only 1
         * also loads when the list becomes visible.
         */
        fun newInstance(packageStatus: Int): PackageListFragment {
            val fragment = PackageListFragment()
            val args = Bundle()
            args.putInt(ARG_PACKAGE_STATUS, packageStatus)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callback that fires after the shown list changes through showList or removeItem.
     */
    interface Listener {
        fun onLoadListFinish()
    }
}
