/*
 * Shows staff the Schlage doors of one door type, taken from the "DOOR_TYPE" argument, by merging
 * paged server devices, paged reader devices, nearby devices from the shared view model and a
 * Realm cache. deviceItemListOnline always starts with two header items, followed by online doors
 * and at most one loading item, and the paging arithmetic subtracts those two headers.
 * onContentLoadStart starts a Bluetooth search and the reader-page chain, while DeviceListObserver
 * merges each server page into the list. Each reader page is written to the database cache.
 * updateNearbyDeviceList derives the nearby subset and pushes it to the child nearby fragment.
 * Filter text from the view model triggers a full refresh.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSchlageStaffDoorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.network.ObserverAdapter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class SchlageStaffDoorFragment :
    BaseFragmentWithScrollRecyclerView() {

    /**
     * Set true once the last server page has arrived or page 1 came back empty. onContentLoadStart
     * resets it only when no filter is set, and DeviceFilterObserver resets it on every new
     * filter.
     */
    var isAllDataLoaded = false
    /**
     * Becomes true when a reader page comes back empty or on logout, and from then on
     * getSchlageReaderDevices sends no more requests.
     */
    var isReaderAllDataLoaded = false
    var fragmentSchlageStaffDoorBinding: FragmentSchlageStaffDoorBinding? = null
    var schlageViewModel: SchlageViewModel? = null
    var filterText: String? = null
    /**
     * Stays false until the first server response, success or failure. Until then
     * isLoadMoreInProgress reports true, so no loader is appended.
     */
    var isServerDataLoaded: Boolean = false
    private var schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment? = null
    /**
     * The same three sentinel instances are reused for the whole fragment life, so removeAll by
     * their flags drops every copy that was added.
     */
    private val loadingItem: SchlageDevice = SchlageDevice()
    private val headerNearbyDoorItem = SchlageDevice()
    private val onlineSectionHeaderDoorItem = SchlageDevice()
    /**
     * Serves as a gate for reader requests. It starts true so the first call can fire, turns false
     * while a request is outstanding and turns true again in every observer callback.
     */
    var isReaderApiFailed = true
    /**
     * After each successful page this holds the next page to request, because onSuccess stores the
     * response page and then adds one.
     */
    var currentLoadedPage: Int = 1
    var readerDeviceCurrentLoadedPage: Int = 1
    val schlageReaderDevices: ArrayList<SchlageDevice> = arrayListOf()
    /**
     * Snapshot of deviceItemListOnline taken right after the headers are added in initAdapter. It
     * is restored whenever page 1 arrives, so a fresh first page never piles up on old rows.
     */
    val tempList: ArrayList<SchlageDevice> = arrayListOf()
    /**
     * Devices saved to the database and used as the offline reference in updateNearbyDeviceList.
     * The Realm listener fills it only while it is still empty.
     */
    private val schlageCacheList: ArrayList<SchlageDevice> = arrayListOf()
    var deviceItemListOnline: ArrayList<SchlageDevice> = arrayListOf()
    var schlageNearbyDeviceList: ArrayList<SchlageDevice> = arrayListOf()
    private val fetchDeviceListObserver = DeviceListObserver()
    private val fetchReaderDeviceListObserver = ReaderDeviceListObserver()
    private val unlockDeviceObserver = UnlockDeviceObserver()

    /**
     * Creates the nearby child fragment (DOOR_TYPE defaults to 2 there) and the adapter over
     * deviceItemListOnline. It then seeds the two headers and starts observing nearby devices and
     * filter text with the view lifecycle.
     */
    override fun initAdapter() {
        context?.let { context ->
            schlageStaffNearbyDoorFragment = SchlageStaffNearbyDoorFragment.newInstance(arguments?.getInt("DOOR_TYPE") ?: 2)
            recyclerViewAdapter = SchlageDoorAdapter(context, false, arguments?.getInt("DOOR_TYPE"), dataManager, deviceItemListOnline, childFragmentManager, schlageStaffNearbyDoorFragment, object : OnItemClickListener {
                override fun onClick(itemPos: Int) {
                    // The position comes from the adapter and can be out of range after the list
                    // was rebuilt, so the unlock call is skipped in that case.
                    if (itemPos >= 0 && itemPos < deviceItemListOnline.size) {
                        val deviceId = deviceItemListOnline[itemPos].id
                        schlageViewModel?.unlockSchlageDevice(
                            deviceId,
                            itemPos
                        )?.observe(viewLifecycleOwner, unlockDeviceObserver)
                    }
                }
            })
            loadingItem.showLoading = true
            headerNearbyDoorItem.isNearbyDoorHeader = true
            onlineSectionHeaderDoorItem.isOnlineSectionHeader = true
            // Headers are removed before being re-added so a repeated initAdapter call does not
            // duplicate them. For example, an empty list ends up as [nearbyHeader, onlineHeader],
            // and tempList copies exactly that.
            deviceItemListOnline.removeAll { it.isNearbyDoorHeader || it.isOnlineSectionHeader }
            deviceItemListOnline.add(headerNearbyDoorItem)
            deviceItemListOnline.add(onlineSectionHeaderDoorItem)
            tempList.clear()
            tempList.addAll(deviceItemListOnline)
            recyclerViewAdapter?.notifyDataSetChanged()
            // Each nearby emission replaces the whole nearby list, recomputes the subset shown in
            // the child fragment and refreshes the empty-state views.
            schlageViewModel?.observeOnSchlageDoorListNearby()?.observe(viewLifecycleOwner) { schlageItems ->
                val doorType = arguments?.getInt("DOOR_TYPE")
                Timber.d("SchlageStaffDoorFragment - observeNearbyDeviceListItems, doorType: ${doorType}, schlageItems: $schlageItems, schlageNearbyDeviceList: $schlageNearbyDeviceList")
                schlageNearbyDeviceList.clear()
                schlageNearbyDeviceList.addAll(schlageItems)
                updateNearbyDeviceList()
                recyclerViewAdapter?.notifyDataSetChanged()
                onContentLoadEnd()
            }

            schlageViewModel?.observeOnDeviceFilter()?.observe(viewLifecycleOwner, DeviceFilterObserver())
        }
    }

    /**
     * Checks if any loading items are currently being displayed in the [deviceItemListOnline].
     *
     * @return `true` if any loading items are present or the server data has not been loaded yet; `false` otherwise.
     */
    override fun isLoadMoreInProgress(): Boolean = deviceItemListOnline.any { item -> item.showLoading } || !isServerDataLoaded

    /**
     * isLoadMoreInProgress is true while any loader is present or before the first server
     * response, so at most one loader is ever appended.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            deviceItemListOnline.add(loadingItem)
        }
    }

    /**
     * Removes every item flagged showLoading, which in practice is the shared loadingItem.
     */
    private fun removeLoadMoreLoader() {
        deviceItemListOnline.removeAll { it.showLoading }
    }

    /**
     * Replaces the online doors after the two header items with the doors of [list] whose name contains [text].
     */
    fun filterDoorList(text: String, list: ArrayList<SchlageDevice>) {
        // The first two entries of the source list are skipped as headers, and name matching
        // ignores case; a null name never matches. For example, [h1, h2, "Lobby", "Gym"] with
        // "lob" leaves [h1, h2, "Lobby"].
        val filteredList = list.subList(2, list.size).filter { device -> device.name?.contains(text, true) == true }
        deviceItemListOnline.subList(2, deviceItemListOnline.size).clear()
        deviceItemListOnline.addAll(filteredList)
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getDataListSize(): Int {
        // Excludes the two header rows, so a list of headers, three doors and a loader gives 4.
        return deviceItemListOnline.size.minus(2)
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // The no-results text appears only when there are no online doors and the nearby
        // fragment's list is null or empty.
        fragmentSchlageStaffDoorBinding?.tvNoResults?.setVisible(getDataListSize() <= 0 && schlageStaffNearbyDoorFragment?.nearbySchlageDoorList.isNullOrEmpty())

        context?.let { context ->
            fragmentSchlageStaffDoorBinding?.tvNoResults?.text = filterText.isNullOrEmpty().let {
                if (it) context.resources.getString(R.string.common_no_results)
                else String.format(context.getString(R.string.common_search_result_not_found), filterText)
            }
        }
        fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(getDataListSize() > 0 || schlageStaffNearbyDoorFragment?.nearbySchlageDoorList.isNullOrEmpty().not())
    }

    /**
     * Hides the empty state, then either starts a Bluetooth device search or, when searching is
     * not allowed or permission is missing, posts true to the SDK-operation live data. Paging is
     * reset only without a filter, and the reader-page chain is restarted last.
     */
    override fun onContentLoadStart() {
        fragmentSchlageStaffDoorBinding?.tvNoResults?.gone()
        fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(getDataListSize() > 0)
        super.onContentLoadStart()
        context?.applicationContext?.let { applicationContext ->
            if (SchlageHelper.getInstance(applicationContext).canSchlageDeviceSearchPerformed() && IntegrationHelper.getInstance(applicationContext).hasLocationBluetoothPermission()) {
                SchlageHelper.getInstance(applicationContext).searchDevices()
            } else {
                schlageViewModel?.observeOnStaffSchlageSdkOperation()?.postValue(true)
            }
        }
        if (filterText.isNullOrEmpty()) {
            isAllDataLoaded = false
            currentLoadedPage = 1
        }
        getSchlageReaderDevices()
    }

    override fun getListData(page: Int) {
        // The swipe-refresh indicator is forced only for a filtered search while a single page is
        // known.
        if (numberOfPages == 1 && !filterText.isNullOrEmpty()) {
            startSwipeRefresh()
        }
        // The boolean passed is true only for door type 2, and the filter text goes with every
        // page request.
        schlageViewModel?.fetchStaffSchlageDeviceList(arguments?.getInt("DOOR_TYPE") == 2, page, filterText)?.observe(viewLifecycleOwner, fetchDeviceListObserver)
    }

    fun getSchlageReaderDevices() {
        // A request is sent only when none is outstanding and more reader pages remain, and the
        // gate is closed before the call is issued.
        if (isReaderApiFailed && !isReaderAllDataLoaded) {
            isReaderApiFailed = false
            schlageViewModel?.fetchStaffSchlageReaderDeviceList(arguments?.getInt("DOOR_TYPE") == 2, readerDeviceCurrentLoadedPage)?.observe(viewLifecycleOwner, fetchReaderDeviceListObserver)
        }
    }

    companion object {
        /**
         * Stores the door type under "DOOR_TYPE", and every method of the fragment reads it back
         * from there.
         */
        fun newInstance(type: Int): SchlageStaffDoorFragment {
            val fragment = SchlageStaffDoorFragment()
            val args = Bundle()
            args.putInt("DOOR_TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the view model is scoped to the activity, nearby devices, filter text and SDK
        // operation state are shared with other fragments of that activity.
        activity?.let { schlageViewModel = ViewModelProvider(it).get(SchlageViewModel::class.java) }
        fragmentSchlageStaffDoorBinding = FragmentSchlageStaffDoorBinding.inflate(inflater,container,false)
        return fragmentSchlageStaffDoorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.resources?.getString(R.string.select_door_staff)?.let {
            fragmentSchlageStaffDoorBinding?.tvHeading?.text = String.format(it, context?.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale()))
        }
        // Door type 1 reads cached common doors, and any other type reads unit-mapped doors.
        val filterField = if (arguments?.getInt("DOOR_TYPE") == 1) "isCommonDoor" else "isUnitMapped"
        getDataListByParameter(filterField)
    }

    /**
     * Runs an async Realm query on the given boolean field. Its change listener fires on load and
     * on later changes, but the consumer copies results only while schlageCacheList is still
     * empty.
     */
    private fun getDataListByParameter(filterField: String) {
        val consumer = object : OnCacheLoadListener<SchlageDevice> {
            override fun onResponse(response: List<SchlageDevice>) {
                Timber.d("SchlageStaffDoorFragment - getDataListByParameter - onResponse, doorType: ${arguments?.getInt("DOOR_TYPE")}, response: $response")
                if(schlageCacheList.isEmpty()){
                    schlageCacheList.clear()
                    schlageCacheList.addAll(response)
                }
            }
        }
        try {
            dbHelper.mRealm.where(SchlageDevice::class.java)?.apply {
                this.equalTo(filterField, true)
            }?.findAllAsync()?.addChangeListener { realmData ->
                if(realmData.isLoaded && realmData.filterIsInstance<SchlageDevice>().size == realmData.size && realmData.isValid){
                    consumer.onResponse(realmData.filterIsInstance<SchlageDevice>())
                }
                dbHelper.mRealm.executeTransactionAsync { }
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }

    /**
     * Observes and handles the response for fetching the Schlage devices list.
     * @see ObserverAdapter
     */
    private inner class DeviceListObserver : ObserverAdapter<SchlageDeviceResponse>() {

        /**
         * Handles the success response when retrieving the Schlage devices list.
         *
         * @param deviceListResponse The [SchlageDeviceResponse] object representing the retrieved Schlage devices.
         *
         * @see SchlageDeviceResponse
         */
        override fun onSuccess(deviceListResponse: SchlageDeviceResponse) {
            // Example with 3 total pages: page 1 with 10 items resets the list to the headers and
            // adds the items. totalCount becomes 0+10, and since 1<3 a loader is appended;
            // currentLoadedPage then becomes 2.
            isServerDataLoaded = true
            isRefreshDataLoading = false
            fragmentSchlageStaffDoorBinding?.nestedScroll?.setOnTouchListener(null)
            val items: ArrayList<SchlageDevice> = deviceListResponse.schlageDeviceList ?: arrayListOf()
            // An empty first page leaves only the headers and sets numberOfPages to 1. Since 1<1
            // is false below, all data counts as loaded, and currentLoadedPage still moves to 2.
            if (items.isEmpty() && currentLoadedPage == 1) {
                deviceItemListOnline.clear()
                deviceItemListOnline.addAll(tempList)
                removeLoadMoreLoader()
                numberOfPages = currentLoadedPage
                isAllDataLoaded = true
                endContent()
            } else {
                if (deviceListResponse.currentPage == 1) {
                    deviceItemListOnline.clear()
                    deviceItemListOnline.addAll(tempList)
                } else {
                    removeLoadMoreLoader()
                }
                currentLoadedPage = deviceListResponse.currentPage
                // The total is computed from the doors already shown plus this page rather than
                // read from the server count.
                deviceListResponse.totalCount = getDataListSize() + items.size
                totalCount = deviceListResponse.totalCount
                numberOfPages = deviceListResponse.totalPages
                // items refers to this same list whenever the response list is non-null, so this
                // also strips loading-flagged entries before they are added.
                deviceListResponse.schlageDeviceList?.removeAll { it.showLoading }
                deviceItemListOnline.addAll(items)
            }
            if (currentLoadedPage < numberOfPages) {
                // isServerDataLoaded is already true here, so only an existing loader prevents
                // another one being added.
                if (!isLoadMoreInProgress()) {
                    deviceItemListOnline.add(loadingItem)
                }
            } else {
                isAllDataLoaded = true
            }
            currentLoadedPage += 1
            updateNearbyDeviceList()
            recyclerViewAdapter?.notifyDataSetChanged()

            totalPages = numberOfPages
            endContent()
        }

        /**
         * Handles the failure response when retrieving the Schlage devices list.
         *
         * @param stringId The string ID of the error message or code.
         * @param message  The error message as a [String].
         *
         * @see showErrorMessage
         */
        override fun onFailure(stringId: Int, message: String?, isApiCallRequired: Boolean) {
            isServerDataLoaded = true
            isRefreshDataLoading = false
            // After page 1 a trailing loader is removed and totalPages becomes 1; otherwise
            // totalPages becomes 0.
            totalPages = if (currentLoadedPage > 1 && recyclerViewAdapter != null) {
                if (deviceItemListOnline[deviceItemListOnline.size - 1].showLoading) {
                    deviceItemListOnline.removeAt(deviceItemListOnline.size - 1)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
                1
            } else {
                0
            }
            endContent()
            showErrorMessage(stringId, message)
        }
    }

    /**
     * Pages through reader devices one page per response, and each success re-enters
     * getSchlageReaderDevices, so the chain continues until an empty page, a logout or a failure
     * without a retry.
     */
    private inner class ReaderDeviceListObserver : ObserverAdapter<SchlageDeviceResponse>() {
        override fun onSuccess(deviceListResponse: SchlageDeviceResponse) {
            isRefreshDataLoading = false
            fragmentSchlageStaffDoorBinding?.nestedScroll?.setOnTouchListener(null)
            val items: ArrayList<SchlageDevice> = deviceListResponse.schlageDeviceList ?: arrayListOf()
            // An empty page ends the chain and leaves the page counter where it is.
            if (items.isEmpty()) {
                isReaderAllDataLoaded = true
            } else {
                readerDeviceCurrentLoadedPage += 1
                // Reader devices are kept only if they are locks with a device id, and only
                // while BaseUtil.checkConnection returns false.
                schlageReaderDevices.addAll(items.filter { device -> device.isLock == true && device.deviceId.isNullOrEmpty().not() && BaseUtil.checkConnection(context).not() })
                // The nearby list is recomputed early only when reader devices were collected
                // while offline.
                if(schlageReaderDevices.isNullOrEmpty().not() && BaseUtil.checkConnection(context).not()){
                    updateNearbyDeviceList()
                    recyclerViewAdapter?.notifyDataSetChanged()
                    endContent()
                }
            }
            // The cache and database are rewritten after every reader page, including the empty
            // last one.
            storeLockReaderCacheList()
            isReaderApiFailed = true
            endContent()
            // isReaderApiFailed was just reopened, so this requests the next page unless
            // isReaderAllDataLoaded is set.
            getSchlageReaderDevices()
        }

        /**
         * The page number is unchanged on failure, so the next load requests the same reader page
         * again.
         */
        override fun onFailure(stringId: Int, message: String?, isApiCallRequired: Boolean) {
            storeLockReaderCacheList()
            isReaderApiFailed = true
            // Without isApiCallRequired the failure is silent apart from updating the cache and
            // reopening the gate.
            if (isApiCallRequired) {
                totalPages = if(currentLoadedPage > 1 && recyclerViewAdapter != null){
                    if (deviceItemListOnline[deviceItemListOnline.size - 1].showLoading) {
                        deviceItemListOnline.removeAt(deviceItemListOnline.size - 1)
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    1
                } else{
                    0
                }
                endContent()
                showErrorMessage(stringId, message)
            }
        }

        /**
         * The gate is reopened but all data is marked loaded, so the following call sends nothing.
         */
        override fun onLogout() {
            isReaderApiFailed = true
            isReaderAllDataLoaded = true
            getSchlageReaderDevices()
        }
    }

    /**
     * The cache becomes the non-header items of tempList plus all collected reader devices. The
     * two field names passed to updateSchlageDoors swap order depending on door type.
     */
    fun storeLockReaderCacheList(){
        schlageCacheList.clear()
        schlageCacheList.addAll(tempList.filter { item -> !item.isNearbyDoorHeader && !item.isOnlineSectionHeader })
        schlageCacheList.addAll(schlageReaderDevices)
        if ((arguments?.getInt("DOOR_TYPE") ?: 2) == 1) {
            dbHelper.updateSchlageDoors("isCommonDoor", "isUnitMapped", schlageCacheList)
        } else {
            dbHelper.updateSchlageDoors("isUnitMapped", "isCommonDoor", schlageCacheList)
        }
    }

    /**
     * A local list shadows the tempList field. Offline with no online doors, nearby devices are
     * kept only if cached, compared by equals. Otherwise they are kept only if they are listed
     * online, and nearby reader devices matching the filter are appended.
     */
    fun updateNearbyDeviceList(){
        val tempList : ArrayList<SchlageDevice> = arrayListOf()
        tempList.addAll(schlageNearbyDeviceList)
        if(BaseUtil.checkConnection(context).not() && getDataListSize()<= 0){
            tempList.retainAll(schlageCacheList)
        } else{
            tempList.retainAll(deviceItemListOnline.subList(2, deviceItemListOnline.size))
            tempList.addAll(schlageNearbyDeviceList.filter { device -> schlageReaderDevices.any { checkDevice -> checkDevice == device } && (filterText.isNullOrEmpty() || device.name?.contains(filterText ?: "",true) == true) })
        }
        filterText?.let { text ->
            if(getDataListSize() <= 0 || (text.isNotEmpty() && BaseUtil.checkConnection(context).not() && getDataListSize() <= 0)){
                tempList.retainAll(tempList.filter { item -> item.name?.contains(text,true) ?: false })
            }
        }
        val response = SchlageDeviceResponse()
        response.doorType = arguments?.getInt("DOOR_TYPE") ?: 1
        response.schlageDeviceList = arrayListOf()
        response.schlageDeviceList?.addAll(tempList)
        // The child fragment receives the computed subset directly.
        schlageStaffNearbyDoorFragment?.setDoorListNearby(tempList)
    }

    /**
     * Observes and handles the response after an unlock Schlage device API call.
     * @see ObserverAdapter
     */
    private inner class UnlockDeviceObserver : ObserverAdapter<UnlockDeviceResponse>() {

        /**
         * Handles the success response after an unlock Schlage device API call.
         *
         * @param response The [UnlockDeviceResponse] object representing the unlock response.
         *
         * @see UnlockDeviceResponse
         */
        override fun onSuccess(response: UnlockDeviceResponse) {
            // A successful unlock reloads the whole list through the base refresh.
            onRefresh()
        }

        /**
         * Handles the failure response after an unlock Schlage device API call.
         *
         * @param stringId The string ID of the error message or code.
         * @param message  The error message as a [String].
         *
         * @see showErrorMessage method
         */
        override fun onFailure(stringId: Int, message: String?, isCallRequired: Boolean) {
            // The base handling runs first, then the error message is shown.
            super.onFailure(stringId, message, isCallRequired)
            showErrorMessage(stringId, message)

        }
    }

    private inner class DeviceFilterObserver : ObserverAdapter<String>() {
        /**
         * The new filter is stored on the fragment, all data counts as unloaded again, and the
         * list is refreshed.
         */
        override fun onSuccess(filterText: String) {
            this@SchlageStaffDoorFragment.filterText = filterText
            // A loader is added only for a non-empty filter and only if the list holds no loader
            // and no header item at all.
            if (filterText.isNotEmpty() && deviceItemListOnline.none { it.showLoading || it.isNearbyDoorHeader || it.isOnlineSectionHeader }) {
                deviceItemListOnline.add(loadingItem)
            }
            isAllDataLoaded = false
            onRefresh()
        }
    }

}
