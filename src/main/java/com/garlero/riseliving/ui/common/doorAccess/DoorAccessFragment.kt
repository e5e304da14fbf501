/*
 * Shows a list of doors in a RecyclerView and marks which ones can be opened based on the beacons
 * currently in range. The activity-scoped view model supplies the door list and the booking-date
 * flag. EventBus beacon events update the in-range set, which flags matching doors and reorders
 * them. Both paths copy into doorBeaconsList (all doors) and searchDoorBeaconList (shown doors),
 * then push the shown list to the adapter after elevator and search filtering. Taps come back as
 * positions on the fragment-scoped view model and become open-door calls on the shared one.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDoorAccessBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import org.altbeacon.beacon.Beacon
import timber.log.Timber
import java.util.Locale

class DoorAccessFragment : BaseFragment() {

    private var binding: FragmentDoorAccessBinding? = null

    /**
     * Holds the EventBus subscription made in onViewCreated; it is disposed in onDestroyView, so
     * each view has one live subscription.
     */
    private var disposable: Disposable? = null

    var doorAccessAdapter: DoorAccessAdapter? = null

    /**
     * The last beacon set received from EventBus, used to skip repeat events and to match doors.
     */
    private val beaconsList = arrayListOf<Beacon>()

    /**
     * Fragment-scoped instance handed to the adapter; its open-door and open-elevator position
     * LiveData are observed here.
     */
    private val doorAccessViewModel: DoorAccessViewModel by viewModels()
    /**
     * Activity-scoped instance of the same class, shared with the host: it supplies the door list
     * and booking flag, receives the loaded flags and performs the open-door call.
     */
    private val doorAccessSharedViewModel: DoorAccessViewModel by activityViewModels()

    private var doorAccessType: String = "DOOR_ACCESS_MAIN"
    /**
     * Stays true until the shared view model emits otherwise; while false, beacon events and the
     * initial beacon match are skipped.
     */
    private var isBookingDateCondition = true

    /**
     * Full list as delivered; searches always rebuild the shown list from it. Both lists hold the
     * same item objects, so flags set on shown items carry over.
     */
    var doorBeaconsList = arrayListOf<DoorBeaconItem>()

    /**
     * Shown list, also the list first given to the adapter. filterDoorAccessList can replace it
     * with a new ArrayList, which is why updateList is called after every filter.
     */
    var searchDoorBeaconList = arrayListOf<DoorBeaconItem>()
    var searchText: String = ""

    companion object {
        /**
         * Create a new DoorAccessFragment Instance
         * @param type - define the type of door access, e.g. DOOR_ACCESS_MAIN
         *
         * @param serviceId - define the service id
         */
        fun newInstance(
            type: String,
            serviceId: String,
            backgroundColor: Int,
            doorAccessBookingReservationId: String? = null
        ): DoorAccessFragment {
            // This form stores no IS_ELEVATOR key, so observeElevatorAccess takes its last branch
            // and filterDoorAccessList keeps every door type.
            return DoorAccessFragment().apply {
                arguments = Bundle().apply {
                    putString("DOOR_ACCESS_TYPE", type)
                    putString("service_id",serviceId)
                    putString("DOOR_ACCESS_BOOKING_RESERVATION_ID",doorAccessBookingReservationId)
                    putInt("DOOR_ACCESS_VIEW_BACKGROUND_COLOR",backgroundColor)
                }
            }
        }

        fun newInstance(
            isElevator : Boolean
        ): DoorAccessFragment {
            // Only the elevator flag is stored, so the type falls back to DOOR_ACCESS_MAIN and the
            // background colour reads as 0 (Bundle.getInt default).
            return DoorAccessFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_ELEVATOR",isElevator)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDoorAccessBinding.inflate(inflater,container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the Door Access Type from Bundle
        doorAccessType = arguments?.getString("DOOR_ACCESS_TYPE") ?: "DOOR_ACCESS_MAIN"

        // Reset Previous instances objects
        doorAccessSharedViewModel.resetPreviousInstances()

        // Init UI Stuffs
        initUi()

        // Init Adapter
        initAdapter()

        // Observers are attached after initAdapter so list updates find the adapter built.
        observeMvvmObservers()

        // Events Handling using EVENT BUS
        addObservableEventBus()

        observeElevatorAccess()

        // Runs last so the colour is applied once the view is fully configured.
        setBackgroundColor(view)
    }

    private fun observeElevatorAccess() {

        // Three cases. A true flag listens for elevator taps and reports the lift screen loaded. A
        // false flag listens for door taps and reports the door screen loaded. A missing key
        // listens for door taps only.
        if(arguments?.containsKey("IS_ELEVATOR") == true) {
            if(isElevatorInBundle()) {
                doorAccessViewModel.mutableOpenElevatorAPI.observe(viewLifecycleOwner) {
                    it?.let { position -> openDoorAccessAPI(position) }
                }
                doorAccessSharedViewModel.mutableLiftAccessFragmentLoaded.postValue(true)
            }else{
                doorAccessViewModel.mutableOpenDoorAPI.observe(viewLifecycleOwner) {
                    it?.let { position -> openDoorAccessAPI(position) }
                }
                doorAccessSharedViewModel.mutableDoorAccessFragmentLoaded.postValue(true)
            }
        } else {
            doorAccessViewModel.mutableOpenDoorAPI.observe(viewLifecycleOwner) {
                it?.let { position -> openDoorAccessAPI(position) }
            }
        }
    }

    /**
     * Observer for the open door access result
     */
    private val openDoorAccessObserver = Observer<Any?> {

    }

    private fun observeMvvmObservers() {

        // Each new list replaces both copies, then filtering, the optional beacon match and the
        // header update run in that order.
        doorAccessSharedViewModel.observeOnDoorBeaconList().observe(viewLifecycleOwner) { list ->
            binding?.tvNoResults?.gone()
            binding?.rvData?.visible()
            doorBeaconsList.clear()
            searchDoorBeaconList.clear()
            doorBeaconsList.addAll(list)
            searchDoorBeaconList.addAll(list)
            updateDoorAccessListData()
            // Beacons already in range are matched now, as a later event with the same set is skipped.
            if (isBookingDateCondition) filterDoorsWithBeacons()
            showHeader()
            Timber.d("DoorAccessFragment - observeOnDoorBeaconList - doorBeaconList:- $list")
        }

        // Observe booking date condition
        doorAccessSharedViewModel.observeOnBookingDate().observe(viewLifecycleOwner) {
            // Only changes the flag; it does not reprocess the current list.
            isBookingDateCondition = it
        }
    }

    // Function to show the header when the list is not empty
    private fun showHeader() {
        // Makes the header visibility follow whether the shown list has any doors.
        binding?.tvHeader?.setVisible(searchDoorBeaconList.isNotEmpty())
    }

    /**
     * Add Observable from Event Bus
     */
    private fun addObservableEventBus() {
        // The error handler only logs; under RxJava rules an error ends the subscription, so later
        // events are not received.
        disposable = EventBus.events.subscribe({ event ->
            Timber.d("DoorAccessFragment - addObservableEventBus - Event : ${event.event}")
            when(event.event){

                // Handle Door Accesses available or not
                // In case of beacons rendering no need to handle it here
                // That's why DOOR_ACCESS_TYPE is checked
                "event_beacons" -> {
                    Timber.d("DoorAccessFragment - addObservableEventBus - doorAccessType: $doorAccessType, isBookingDateCondition: $isBookingDateCondition, beacons: ${event.beacons}")
                    // Beacon events are handled unless the type equals the literal
                    // DOOR_ACCESS_TYPE, and only while the booking flag is true.
                    if (doorAccessType != "DOOR_ACCESS_TYPE" && isBookingDateCondition) {
                        // The set is reprocessed when it is empty, when no previous set exists, or
                        // when membership or size differs. For example, [A,B] after [B,A] is
                        // skipped, while [A] after [A,B] passes because the sizes differ.
                        event.beacons?.let { beacons ->
                            if (beacons.isEmpty() || beaconsList.isEmpty() || !beaconsList.containsAll(beacons) || (beacons.size != beaconsList.size)) {
                                if (searchDoorBeaconList.isNotEmpty()) {
                                    // Clears earlier matches: doors that need a beacon are
                                    // disabled until filterDoorsWithBeacons matches them again,
                                    // and doors that open without one stay enabled.
                                    searchDoorBeaconList.forEach { item ->
                                        item.isCorrespondingBeaconEnabled = item.doorOpenWithoutBeacon == true
                                    }
                                    updateDoorList()
                                }
                                // Stored before filtering because filterDoorsWithBeacons reads
                                // beaconsList. An empty set skips the matching but still refreshes
                                // the list.
                                beaconsList.clear()
                                beaconsList.addAll(beacons)
                                filterDoorsWithBeacons()
                            }
                        }
                    }
                    Timber.d("DoorAccessFragment - addObservableEventBus - EVENT_BEACONS, beaconsList: " + beaconsList.toString())
                }
            }
        }) { throwable ->
            Timber.d("DoorAccessFragment - addObservableEventBus - throwable : $throwable")
        }
    }

    // Function to update door list filters and conditions
    private fun updateDoorList() {
        // Step 1: Sort the list alphabetically (Case-insensitive)
        if(searchDoorBeaconList.size > 1) {
            searchDoorBeaconList.sortBy { it.name?.lowercase(Locale.ROOT) }
        }

        // Step 2: Sort the list alphabetically in reverse (Case-insensitive)
        if(searchDoorBeaconList.size > 1) {
            // For any type other than main this descending order is the final order, with null
            // names last.
            searchDoorBeaconList.sortByDescending { it.name?.lowercase(Locale.ROOT) }
        }

        // Only for the main door access screen
        if (doorAccessType == "DOOR_ACCESS_MAIN") {

            // Step 3: Find the first item that satisfies all conditions
            val firstValidItem = searchDoorBeaconList.firstOrNull {
                // Runs only if at least one door that needs a beacon currently has it in range and
                // is within its allowed time.
                !it.doorOpenWithoutBeacon && it.isCorrespondingBeaconEnabled && it.isDoorEnabled
            }

            if (firstValidItem != null) {
                // Step 4: Sort the list again
                if(searchDoorBeaconList.size > 1) {
                    searchDoorBeaconList.sortBy { it.name?.lowercase(Locale.ROOT) }
                }

                // Step 4.2: Separate the list into two parts
                val truePartIndex = searchDoorBeaconList.indexOfFirst { !it.isDoorEnabled }

                // The split is at the first disabled door in A–Z order, not a split into enabled
                // and disabled doors. For example, Alpha(on), Beta(off), Gamma(on) splits at 1,
                // giving Alpha then Gamma, Beta. An index of 0 or -1 leaves the list A–Z.
                if (truePartIndex > 0) {
                    // Both parts are views over searchDoorBeaconList, so sorting falsePart
                    // reorders the backing list in place.
                    val truePart = searchDoorBeaconList.subList(0, truePartIndex) // Sorted Part
                    var falsePart =
                        searchDoorBeaconList.subList(truePartIndex, searchDoorBeaconList.size) // Other Part

                    // Step 4.3: Sort the falsePart alphabetically in reverse (Case-insensitive)
                    if (falsePart.size > 1) {
                        falsePart.sortByDescending { it.name?.lowercase(Locale.ROOT) }
                    }

                    // Step 4.4: Merge both parts: truePart first, then falsePart
                    val updatedList = arrayListOf<DoorBeaconItem>()
                    // Appending to the view inserts a copy of the suffix into the backing list;
                    // updatedList takes prefix plus reversed suffix, and the clear-and-refill
                    // below leaves each item once.
                    truePart.addAll(falsePart)
                    updatedList.addAll(truePart)

                    // Step 4.5: Update the main list
                    searchDoorBeaconList.clear()
                    searchDoorBeaconList.addAll(updatedList)

                }
            }
        }
    }

    /**
     * Initializing UI Elements
     */
    private fun initUi() {

        // Vertical scrolling is forced on, whatever the wrap-content manager would decide.
        binding?.rvData?.layoutManager =
            object : WrapContentLinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }

        /**
         * Door Access Main Screen Configurations
         */
        binding?.rvData?.visible()
        if (doorAccessType == "DOOR_ACCESS_MAIN") {
            binding?.clMainDoorAccessBlock?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT // match parent
            // The title is a format string filled with the lowercase word for elevator or door,
            // chosen by the bundle flag.
            binding?.tvHeader?.text = context?.resources?.getString(R.string.access_select_door)?.let { title ->

                val elements = if (isElevatorInBundle()) {
                    context?.resources?.getString(R.string.access_elevator)?.lowercase(
                        Locale.ROOT
                    )
                } else {
                    context?.resources?.getString(R.string.access_door)?.lowercase(
                        Locale.ROOT
                    )
                }

                java.lang.String.format(
                    title,
                    elements
                )
            }
            binding?.tvHeader?.setMargins(
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp), //left
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_10dp), // top
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp), // right
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp) // bottom
            )

        }
        /**
         * Door Access Booking Screen Configurations
         */
        else {
            // Booking screens size the block to its content and drop the list padding.
            binding?.clMainDoorAccessBlock?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT // wrap content
            binding?.rvData?.setPadding(
                0,
                0,
                0,
                0
            )

            binding?.tvHeader?.text = context?.resources?.getString(R.string.reservation_unlock_beacon_door_booking_page)

        }

        context?.let {
            // Compared with one fixed service id: a match gets the 14sp medium font, every other
            // id gets 16sp light.
            if (arguments?.getString("service_id") == "5629c5583949c780667d5c5f") {
                binding?.tvHeader?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.resources.getDimension(R.dimen.dimen_14sp)
                )
                // Sizes use COMPLEX_UNIT_PX because getDimension already returns pixels; passing
                // them as sp would scale them twice.
                binding?.tvHeader?.typeface =
                    ViewUtil.getFontTypeFace(it, "sf_pro_text_medium.ttf")
            } else {
                binding?.tvHeader?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.resources.getDimension(R.dimen.dimen_16sp)
                )
                binding?.tvHeader?.typeface =
                    ViewUtil.getFontTypeFace(it, "sf_pro_display_light.otf")
            }
        }
    }

    /**
     * Initialize the Adapter
     */
    private fun initAdapter() {
        context?.let {
            // Built only when a context exists, so later updateList calls are skipped while it is
            // null.
            doorAccessAdapter =
                DoorAccessAdapter(
                    it,
                    searchDoorBeaconList,
                    dataManager.isResident,
                    arguments?.getString("service_id"), doorAccessViewModel)
            binding?.rvData?.adapter = doorAccessAdapter
        }
    }

    /**
     * Function to filter the door access as per the conditions
     */
    private fun filterDoorAccessList() {
        // Applied only when IS_ELEVATOR was passed: elevator screens keep type 4, door screens
        // drop it, and other fragments keep all types.
        if(arguments?.containsKey("IS_ELEVATOR") == true) {
            if(isElevatorInBundle()) {
                searchDoorBeaconList = ArrayList(searchDoorBeaconList.filter { it.type == 4 })
            } else {
                searchDoorBeaconList = ArrayList(searchDoorBeaconList.filter { it.type != 4 })
            }
        }
    }

    /**
     * Function to update this filter with beacons
     */
    private fun filterDoorsWithBeacons() {
        Timber.d("DoorAccessFragment - filterDoorsWithBeacons - beaconsList: ${beaconsList.size}")
        // Matching and reordering need both lists non-empty, but the refresh at the end runs in
        // every case.
        if (beaconsList.isNotEmpty() && searchDoorBeaconList.isNotEmpty()) {
            searchDoorBeaconList.forEach {
                var doorBeacon: DoorBeaconItem.Beacons
                beaconsList.forEach { beaconObj ->
                    try {
                        // Built from the first three identifiers as uuid, major and minor; with
                        // fewer identifiers it stays empty and is still compared.
                        doorBeacon = DoorBeaconItem().Beacons()
                        if (beaconObj.identifiers.size >= 3) {
                            doorBeacon.uuid = beaconObj.id1.toString()
                            doorBeacon.major = beaconObj.id2.toString()
                            doorBeacon.minor = beaconObj.id3.toString()
                        }

                        // Only sets the flag to true; clearing it is done by the beacon-event
                        // handler before this runs.
                        if (it.beacons?.contains(doorBeacon) == true || it.doorOpenWithoutBeacon == true) {
                            it.isCorrespondingBeaconEnabled = true
                        }

                        // Set door enabled boolean when door access type is main
                        if (doorAccessType == "DOOR_ACCESS_MAIN" && it.restriction != null && it.restriction?.enable == true) {
                            // Re-evaluated for each beacon, using the door's day and time
                            // restriction; only main screens with an enabled restriction are
                            // affected.
                            it.isDoorEnabled =
                                BaseUtil.isCurrentDayTimeInBetweenDoorDayTime(context, it, dataManager)
                        }
                    } catch (e: Exception) {
                        // A failure on one door–beacon pair is printed and the loops continue with
                        // the next pair.
                        e.printStackTrace()
                    }
                }
            }
            // Reorders only after every door has been checked against every beacon.
            updateDoorList()
        }
        Timber.d("DoorAccessFragment - filterDoorsWithBeacons - Final list, beaconsList: $beaconsList, doorBeaconsList:- $doorBeaconsList")

        // With an active query this rebuilds the shown list from doorBeaconsList in stored order,
        // so the reordering above is not kept.
        updateDoorAccessListData()
    }

    /**
     * A public method to search the blocks
     */
    fun searchDoorAccess(query: String) {
        // Saved so later list updates re-apply the same query.
        searchText = query
        searchDoorBeaconList.clear()
        for (data in doorBeaconsList) {
            // Case-insensitive substring match using the root locale; an empty query keeps every
            // door with a non-null name, and doors with null names never match.
            if (data.name?.lowercase(Locale.ROOT)
                    ?.contains(query.lowercase(Locale.ROOT)) == true
            ) {
                searchDoorBeaconList.add(data)
            }
        }
        filterDoorAccessList()
        doorAccessAdapter?.updateList(searchDoorBeaconList)
        setDoorAccessListVisibility()
    }

    /**
     * Function to open the door access for the item at the given position
     */
    private fun openDoorAccessAPI(itemPosition : Int) {
        // Positions come from the adapter and may be stale after the list changes, so out-of-range
        // values are ignored.
        if (itemPosition >= 0 && itemPosition < searchDoorBeaconList.size) {

            // A beacon check is requested for booking-with-beacon screens, and on the main screen
            // only for doors that need a beacon.
            val beacon: Boolean = ((doorAccessType == "DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON" ||
                    (doorAccessType == "DOOR_ACCESS_MAIN" && !searchDoorBeaconList[itemPosition].doorOpenWithoutBeacon)))
            val liveDataOpenDoorAccess = doorAccessSharedViewModel.openDoorAccess(
                false,
                arguments?.getString("DOOR_ACCESS_BOOKING_RESERVATION_ID"),
                searchDoorBeaconList[itemPosition].id,
                dataManager.isResident,
                beacon, // check for tracker
            )
            // The LiveData may be null, in which case nothing is observed.
            liveDataOpenDoorAccess?.observe(viewLifecycleOwner, openDoorAccessObserver)

        }
    }

    /**
     * Function to update recycler view data
     */
    private fun updateDoorAccessListData() {

        filterDoorAccessList()

        // An active query routes through searchDoorAccess, which does its own filtering, adapter
        // update and visibility.
        if (searchText.isEmpty()) {
            setDoorAccessListVisibility()
            doorAccessAdapter?.updateList(searchDoorBeaconList)
        } else searchDoorAccess(searchText)
    }

    /**
     * Set Background Color
     */
    fun setBackgroundColor(view : View) {
        arguments?.let {
            // A missing colour key reads as 0, which Android draws as transparent.
            view.setBackgroundColor(it.getInt("DOOR_ACCESS_VIEW_BACKGROUND_COLOR"))
        }
    }

    /**
     * Function to set the visibility of the door access
     */
    private fun setDoorAccessListVisibility() {
        // An empty shown list hides the list and header and shows the no-results text.
        binding?.rvData?.setVisible(searchDoorBeaconList.isNotEmpty())
        binding?.tvHeader?.setVisible(searchDoorBeaconList.isNotEmpty())
        binding?.tvNoResults?.setVisible(searchDoorBeaconList.isEmpty())
    }

    /**
     * Function to init the Door Access Adapter with new data
     */
    fun setListData(doorBeaconList: ArrayList<DoorBeaconItem>?) {
        binding?.tvNoResults?.gone()
        binding?.rvData?.visible()
        searchDoorBeaconList.clear()
        doorBeaconsList.clear()
        // A null list leaves both lists empty, so the screen shows no results.
        doorBeaconList?.let { doorBeaconsList.addAll(it) }
        doorBeaconList?.let { searchDoorBeaconList.addAll(it) }
        updateDoorAccessListData()

        binding?.tvHeader?.setVisible(searchDoorBeaconList.isNotEmpty())
        // Only residents get beacon matching here; other users see the list without it.
        if (dataManager.isResident) {
            filterDoorsWithBeacons()
        }
        Timber.d("DoorAccessFragment - setListData - doorBeaconsList:- $doorBeaconsList")
    }

    // A function to parse isElevator Boolean
    private fun isElevatorInBundle() : Boolean {
        // False when there are no arguments or no flag.
        return arguments?.getBoolean("IS_ELEVATOR") == true
    }
}
