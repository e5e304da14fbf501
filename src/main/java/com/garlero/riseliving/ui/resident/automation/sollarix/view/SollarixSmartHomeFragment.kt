/*
 * Shows the signed-in user's Sollarix rooms and devices in a centred, wrapping grid, signs the
 * user in to Sollarix first when needed, and routes each tap either to a detail screen or to an
 * on/off toggle. On start, checkSollarixAuth either loads rooms at once or requests the Sollarix
 * config; when the config arrives, its observer authorizes with the SOLLARIX_TOKEN argument, sets
 * the authorized flag and then loads rooms. Room data comes from the Sollarix room repository,
 * goes through the view model's getSmartHomeList, and returns on smartHomeListLiveData, whose
 * observer refills the shared list. The activity-scoped shared view model holds the selected
 * device and its id, and the device is re-posted after every reload.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceCategory
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixSmartHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.visible
import timber.log.Timber

class SollarixSmartHomeFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Fragment-scoped view model; it is also handed to SmartHomeRoomAdapter, so item clicks return
     * through observeOnSmartDeviceClick, and it owns the config and room-list LiveData observed in
     * initAdapter.
     */
    val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()
    /**
     * Activity-scoped, so the thermostat, dimmer and blinds screens added from here read the same
     * smartHomeDeviceLiveData and smartDeviceId that this fragment writes.
     */
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()

    /**
     * The adapter gets this same list instance, so it is only changed in place, and every change
     * is followed by a notify call; click positions are indexes into it.
     */
    val sollarixSmartHomeDeviceList = arrayListOf<SollarixRoom>()

    /**
     * Set in onCreateView and always reached through safe calls, so view updates do nothing while
     * it is null.
     */
    private var fragmentSmartHomeBinding: FragmentSollarixSmartHomeBinding? = null

    companion object {
        fun newInstance(arguments: Bundle? = null): SollarixSmartHomeFragment {
            // Arguments are attached only when given, so a fragment built without them has null
            // arguments and checkSollarixAuth leaves the screen.
            return SollarixSmartHomeFragment().apply { arguments?.let { setArguments(it) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs each time the view is created, and again before each tap is handled, so shared
        // state from an earlier selection is reset before this screen uses it.
        sollarixSmartHomeSharedViewModel.resetPreviousInstance() // reset previous instance
        fragmentSmartHomeBinding = FragmentSollarixSmartHomeBinding.inflate(inflater, container, false)
        context ?: return fragmentSmartHomeBinding?.root
        return fragmentSmartHomeBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Call for Auth SOLLARIX User's and get SOLLARIX Data
        checkSollarixAuth()

        // back button
        fragmentSmartHomeBinding?.ivBack?.setOnClickListener {  // On Back click Go to previous fragment
            // Back goes through the activity's normal back handling instead of popping a fragment
            // here.
            activity?.onBackPressed()
        }

        // observing RecyclerView item's child clicks
        sollarixSmartHomeViewModel.observeOnSmartDeviceClick().observe(viewLifecycleOwner) { clickedItemPosition ->
            Timber.d("SollarixSmartHomeFragment - observeOnSmartRoomStateChangeClick - clickedItemPosition: $clickedItemPosition")
            // Drops positions that no longer fit the list; for example, a click for index 5 that
            // arrives after a reload cut the list to 3 items is ignored.
            if (clickedItemPosition in 0 until getDataListSize()) { // position must be a valid index of sollarixSmartHomeDeviceList

                // Resetting previously stored instance
                sollarixSmartHomeSharedViewModel.resetPreviousInstance()

                // getting current item
                val device: SollarixRoom = sollarixSmartHomeDeviceList[clickedItemPosition]

                // Navigating user to respective Screens
                when {
                    // Categories are compared as strings against the enum's toString(), and the
                    // first match wins; a room with no sollarixSmartDevice has a null category, so
                    // it falls to the toggle branch.
                    device.sollarixSmartDevice?.category == DeviceCategory.THERMOSTAT.toString() -> { // if current device is SOLLARIX THERMOSTAT

                        // navigate to SollarixThermostatManageFragment
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SollarixThermostatManageFragment.newInstance(Bundle().apply {
                                // The thermostat title comes from a fixed string resource, while
                                // dimmer and blinds use the device's own name.
                                putString("title", context?.resources?.getString(R.string.sollarix_thermostat))
                                // Both false flags are passed in the bundle for the destination
                                // screen to read; the dimmer and blinds branches pass the same
                                // pair.
                                putBoolean("isVisibleBottomTabs", false)
                                putBoolean("isDefaultToolbarVisible", false)
                            })
                        )

                        // Storing current device in SollarixSmartHomeSharedViewModel
                        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(device)

                        // Storing selected smartDeviceId
                        sollarixSmartHomeSharedViewModel.smartDeviceId = device.sollarixSmartDevice?.deviceId

                    }
                    device.sollarixSmartDevice?.category == DeviceCategory.DIMMER.toString() -> { // if current device is SOLLARIX DIMMER

                        // navigate to SollarixDimmerManageFragment
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SollarixDimmerManageFragment.newInstance(Bundle().apply {
                                putString("title", device.sollarixSmartDevice?.deviceName)
                                putBoolean("isVisibleBottomTabs", false)
                                putBoolean("isDefaultToolbarVisible", false)
                            })
                        )

                        // Storing current device in SollarixSmartHomeSharedViewModel
                        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(device)

                        // Storing selected smartDeviceId
                        sollarixSmartHomeSharedViewModel.smartDeviceId = device.sollarixSmartDevice?.deviceId

                    }
                    device.sollarixSmartDevice?.category == DeviceCategory.BLINDS.toString() -> { // if current device is SOLLARIX BLINDS

                        // navigate to SollarixBlindsManageFragment
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SollarixBlindsManageFragment.newInstance(Bundle().apply {
                                putString("title", device.sollarixSmartDevice?.deviceName)
                                putBoolean("isVisibleBottomTabs", false)
                                putBoolean("isDefaultToolbarVisible", false)
                            })
                        )

                        // Storing current device in SollarixSmartHomeSharedViewModel
                        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(device)

                        // Storing selected smartDeviceId
                        sollarixSmartHomeSharedViewModel.smartDeviceId = device.sollarixSmartDevice?.deviceId

                    }
                    else -> { // otherwise
                        // Marks the device busy and redraws only that item before the request, so
                        // the tile can show the pending state while updateDeviceStatus runs.
                        device.sollarixSmartDevice?.deviceStateChangeInProgress = true
                        (recyclerViewAdapter?.notifyItemChanged(clickedItemPosition))

                        // Each toggle tap observes a new LiveData returned for that one request,
                        // bound to the view lifecycle, so the reply is dropped once the view is
                        // destroyed.
                        sollarixSmartHomeViewModel.updateDeviceStatus(device).observe(viewLifecycleOwner) { success ->
                            Timber.d("SollarixSmartHomeFragment - changeDeviceState - clickedItemPosition: $clickedItemPosition, success: $success")
                            device.sollarixSmartDevice?.deviceStateChangeInProgress = false
                            // The state flips only on success, and null counts as off: null or
                            // false becomes true, and true becomes false.
                            if (success) device.sollarixSmartDevice?.activeState = device.sollarixSmartDevice?.activeState != true
                            // Redraws on failure as well, because the busy flag was cleared just
                            // above.
                            recyclerViewAdapter?.notifyItemChanged(clickedItemPosition)
                        }
                    }
                }
            }
        }
        
    }

    /**
     * Chooses one of three paths: already authorized, so rooms load now; not authorized but
     * holding a non-empty SOLLARIX_TOKEN argument, so the config is fetched and authorization
     * follows; or neither, so the screen is left through back navigation.
     */
    fun checkSollarixAuth() {
        // The flag is compared with true, so a null value counts as not authorized.
        if (dataManager.isUserAuthorizedOnSollarix == true) { // if user already logged in from sollarix

            // fetch sollarix devices
            fetchSollarixDevices()

        } else if (!arguments?.getString("SOLLARIX_TOKEN").isNullOrEmpty()) { // handling a case, when we have token in argument, but dataManager.isUserAuthorizedOnSollarix is still false.

            // Disabling shimmer
            fragmentSmartHomeBinding?.veilRecyclerView?.gone()
            // No room data loads on this path until authorization succeeds, so the loading state
            // is ended here and the progress message shows instead.
            onContentLoadEnd()

            // First getting Sollarix configurations, then the user is authorized once they arrive
            showProgress(context?.resources?.getString(R.string.sollarix_authorizing_user))
            // The outcome arrives in the sollarixConfigLiveData observer set up in initAdapter, which
            // then authorizes with the SOLLARIX_TOKEN argument.
            sollarixSmartHomeViewModel.getSollarixConfig()

        } else activity?.onBackPressed()

    }

    /**
     * Starts a room load and leaves the result to the smartHomeListLiveData observer; it is also
     * the retry action for a failed load.
     */
    fun fetchSollarixDevices() {
        // Checked again because this is also reached from the retry action and after
        // authorization, not only from checkSollarixAuth.
        if (dataManager.isUserAuthorizedOnSollarix == true) { // if user already logged in from sollarix

            fragmentSmartHomeBinding?.veilRecyclerView?.visible() // showing shimmer effect
            fragmentSmartHomeBinding?.pbLoader?.setVisible(sollarixSmartHomeDeviceList.isEmpty()) // showing the loader only while the list is empty

            // Fetching sollarix devices
            Timber.d("SollarixSmartHomeFragment - fetchSollarixDevices - Inside the method call") // logging
            // Every resource emitted by getRooms is passed to getSmartHomeList, which turns it
            // into the Result seen by the list observer in initAdapter.
            SollarixHelper.getInstance(sollarixSmartHomeViewModel.context.applicationContext).sollarixCore.getRoomRepository().getRooms().observe(viewLifecycleOwner) { resource ->
                sollarixSmartHomeViewModel.getSmartHomeList(resource)
            }
        }
    }

    /**
     * The click handler uses this size to bound positions.
     */
    override fun getDataListSize(): Int {
        return sollarixSmartHomeDeviceList.size
    }

    /**
     * Flex rows wrap and are centred on both axes, so with tiles one third of the screen wide, as
     * set in initAdapter, a short last row sits in the middle.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        return layoutManager
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter() {

        // adapter initialization
        recyclerViewAdapter = SmartHomeRoomAdapter(activity?.getScreenWidthPixel()?.div(3), sollarixSmartHomeDeviceList, sollarixSmartHomeViewModel)

        // observing changes in sollarixConfigLiveData LiveData
        sollarixSmartHomeViewModel.getSollarixConfigLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                }
                is Result.Failure -> {
                    // Clears the authorizing message shown by checkSollarixAuth before showing the
                    // error; its retry runs the whole auth check again.
                    hideProgress()
                    // showing error
                    displayErrorWithActionListener(result.exception.message) { // failure Callback:
                        checkSollarixAuth()
                    }
                }
                is Result.Success -> {
                    // A missing or empty token makes a successful config load do nothing further.
                    arguments?.getString("SOLLARIX_TOKEN")?.takeIf { it.isNotEmpty() }?.let {
                        showProgress(context?.resources?.getString(R.string.sollarix_authorizing_user))
                        context?.applicationContext?.let { c ->
                            SollarixHelper.getInstance(c).authorizeUser(arguments?.getString("SOLLARIX_TOKEN"), dataManager, viewLifecycleOwner) { result1 ->
                                hideProgress()
                                // A result whose data is not a Boolean gives null here, which
                                // neither counts as an error nor sets the authorized flag.
                                val data = result1.data as? Boolean
                                // On error, the retry restarts the Sollarix OAuth flow instead of
                                // reusing the same token.
                                if (result1.status == Status.ERROR) {
                                    Timber.d("SollarixSmartHomeFragment - authorizeUser - Error logging in: ${result1.message}")
                                    (result1.message ?: context?.resources?.getString(R.string.operation_failed_try_again)).let { errorMessage ->

                                        // show error at bottom
                                        displayErrorWithActionListener(errorMessage) { // failure Callback:
                                            // restart the Sollarix OAuth flow
                                            IntegrationHelper.getInstance(c).startSollarixOAuth(context)
                                        }
                                    }
                                } else {
                                    // Authorization counts only when the data is exactly true.
                                    if (data == true) {
                                        // The flag must be set before fetchSollarixDevices runs,
                                        // because that method does nothing unless
                                        // isUserAuthorizedOnSollarix is true.
                                        dataManager.setUserAuthorizedOnSollarix(true)
                                        fetchSollarixDevices()
                                    }
                                }
                            }
                        }
                    }
                }
                else -> Unit
            }
        }

        // observing changes in smartHomeListLiveData LiveData
        sollarixSmartHomeViewModel.getSmartHomeListLiveData().observe(viewLifecycleOwner) {result ->
            when (result) {
                is Result.Loading -> {
                    // Loading shows the shimmer placeholder.
                    showVeilShimmer()
                }
                is Result.Failure -> {
                    // stop pb and show the error
                    fragmentSmartHomeBinding?.pbLoader?.gone()
                    // Retrying a failed list load calls fetchSollarixDevices, which does nothing
                    // unless the user is still authorized.
                    displayErrorWithActionListener(result.exception.message) { // failure Callback:
                        fetchSollarixDevices()
                    }
                }
                is Result.Success -> {
                    // Removes any error snackbar left from an earlier failure.
                    snackbar?.dismiss()
                    fragmentSmartHomeBinding?.pbLoader?.gone()
                    // Clear and addAll replace the contents without swapping the list, so the
                    // adapter's reference stays valid and notifyDataSetChanged redraws everything.
                    sollarixSmartHomeDeviceList.clear()
                    sollarixSmartHomeDeviceList.addAll(result.data)
                    (recyclerViewAdapter?.notifyDataSetChanged())
                    onContentLoadEnd()
                    // After each reload, the room whose device id matches the stored selection is
                    // re-posted, so an open manage screen gets the fresh object; if no room
                    // matches, nothing is posted.
                    sollarixSmartHomeSharedViewModel.smartDeviceId?.let { smartDeviceId ->
                        val smartHomeForDimmerManage: SollarixRoom? = sollarixSmartHomeDeviceList.find { it.sollarixSmartDevice?.deviceId == smartDeviceId }
                        if (smartHomeForDimmerManage != null) {
                            sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(smartHomeForDimmerManage)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Refreshing re-runs the auth check, which loads rooms, only when the user is authorized;
     * otherwise it only ends the refresh state.
     */
    override fun onRefresh() {
        if (dataManager.isUserAuthorizedOnSollarix == true) {
            checkSollarixAuth()
        } else {
            onContentLoadEnd()
        }
    }

    override fun getListData(offset: Int) {
        // No use of this method in the class
    }

    /**
     * Always reports a load in progress; since getListData does nothing, this screen uses no
     * page-by-page loading.
     */
    override fun isLoadMoreInProgress(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Logs the resident screen name when dataManager.isResident is true, and the staff screen
        // name otherwise.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentSmartHomeRoomListScreen.takeIf { dataManager.isResident } ?: analyticsNames.staffSmartHomeRoomListScreen)
    }

}
