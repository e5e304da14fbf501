/*
 * Builds the staff package filter on top of the shared search-criteria screen. It hides the
 * generic search controls, then sets up carrier chips, optional pickup-location chips, a
 * date-range calendar and status checkboxes. Chip taps and calendar picks write into inherited
 * filter fields (carrier, packageLocationId, startDate, endDate). The same fields are read back to
 * pre-select chips and fill date labels when the UI is rebuilt. Pickup locations come from an
 * async local database query answered in onDBDataLoaded, which feeds showPackageLocations. A view
 * model is also asked for locations when a property id exists.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.backgroundColor
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.common.editProfile.ScreenObserver
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults

@SuppressLint("ValidFragment")
open class SearchCriteriaPackagesFragment : SearchCriteriaFragment(),
    OnDBDataLoadedListener {
    /**
     * Assigned only in initRangeCalendar and only when the package calendar view exists, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var calendarMultiDayController: CalendarMultiDayController
    /**
     * Null until initDefaultPackageUI runs, so the clear methods' notify calls do nothing before
     * then.
     */
    var carrierAdapter : FilterDateAdapter? = null
    /**
     * Stays null when the pickup-location setting is off, because the adapter is only created in
     * that branch.
     */
    private var locationAdapter : FilterDateAdapter? = null
    /**
     * Delay in milliseconds before initCheckboxes applies the status string.
     */
    private val delayDuration = 500L
    /**
     * Both chip lists are handed to their adapters and changed in place, followed by
     * notifyDataSetChanged.
     */
    private val locationList: ArrayList<FilterDateItem> = ArrayList()
    val carrierList: ArrayList<FilterDateItem> = ArrayList()

    /**
     * Package status codes to tick, comma separated; empty unticks every status box.
     */
    var status = ""
    /**
     * initCheckboxes only ever sets entries to checked; the only place they are reset here is
     * uncheckAllCheckboxes.
     */
    val packagesStatusCheckBoxes = ArrayList<PackageStatusCheckBox>()

    /**
     * code is compared for exact equality against each status code.
     */
    class PackageStatusCheckBox(val code: String, var isChecked: Boolean = false)

    fun uncheckAllCheckboxes() {
        packagesStatusCheckBoxes.forEach { it.isChecked = false }
    }

    // Refreshes the pickup location list whenever the view model delivers new locations
    private val packageLocationObserver = Observer<ArrayList<PackageRoom>> {
        showPackageLocations(it)
    }

    /**
     * The separator is hidden at once. The status is applied on the main thread after
     * delayDuration, so status and the checkbox list are read at that moment, not at call time.
     * Boxes already ticked are never unticked unless status is empty.
     */
    override fun initCheckboxes() {
        fragmentSearchCriteriaBinding?.ivCheckAllSeparator?.gone()

        Handler(Looper.getMainLooper()).postDelayed({
            if (status != "") {
                if (status.contains(",")) { // Check if abbreviation status is seperated by ,
                    // For "A,B," the split gives ["A","B",""] and dropLastWhile removes the
                    // trailing empty part, so A and B are ticked. Codes with no matching box are
                    // ignored.
                    val statusCodes = status.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray() //Remove all empty string after split
                    for (abbreviation in statusCodes) {
                        packagesStatusCheckBoxes.forEach {
                            if (it.code == abbreviation) {
                                it.isChecked = true
                            }
                        }
                    }

                } else {
                    // With no comma the whole string must equal a code, so "A" ticks only the box
                    // whose code is "A".
                    packagesStatusCheckBoxes.forEach {
                        if (it.code == status) {
                            it.isChecked = true
                        }
                    }
                }

            } else {
                uncheckAllCheckboxes()
            }
        }, delayDuration)
    }

    @SuppressLint("SetTextI18n")
    override fun initDefaultPackageUI(view: View) {
        fragmentSearchCriteriaBinding?.rlSearchParent?.gone()
        fragmentSearchCriteriaBinding?.viewBottom?.gone()
        fragmentSearchCriteriaBinding?.clPackageSearch?.visible()
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.gone()

        fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.setTitleFormatter(
            MonthArrayTitleFormatter(
                resources.getTextArray(R.array.custom_months)
            )
        )
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.setWeekDayFormatter(
            ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays))
        )

        // The 30dp top margin goes on the pickup-location section when that setting is on, and on
        // the carrier section otherwise.
        if(dataManager.isRiseRecivePropertySetting() == true){
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.clPickupLocation?.setMargins(0, view.context.resources.getDimensionPixelSize(R.dimen.dimen_30dp), 0, 0)
        }else{
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.clCarrier?.setMargins(0, view.context.resources.getDimensionPixelSize(R.dimen.dimen_30dp), 0, 0)
        }
        fragmentSearchCriteriaBinding?.clCTAButton?.backgroundColor(R.color.themeBackgroundColor)
        fragmentSearchCriteriaBinding?.btnReset?.setBackgroundResource(R.drawable.background_blue_stroke)

        //set pickup location adapter
        if (App.dataManager?.isRiseRecivePropertySetting() == true) {
            val propertyId = App.dataManager?.propertyId
            locationAdapter =
                FilterDateAdapter(locationList, view.context, "PACKAGE_LOCATION")
            val flow = FlexboxLayoutManager(view.context)
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.rvPickupLocation?.adapter =
                locationAdapter
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.rvPickupLocation?.layoutManager =
                flow

            // Taps make the location chips single-select by clearing every flag before setting
            // one. The chosen id goes into packageLocationId.
            RvItemClickSupport.addTo(fragmentSearchCriteriaBinding?.layoutPackageSearch?.rvPickupLocation)
                .setOnItemClickListener { _, position, _ ->
                    locationList.forEach { item -> item.isSelected = false }
                    locationList[position].isSelected = true
                    locationAdapter?.notifyDataSetChanged()
                    packageLocationId = locationList[position].id
                }

            // The results of this async query come back through onDBDataLoaded on this fragment.
            dbHelper.getObjectListByClassAndFieldsAsync("", 0, "", "", PackageRoom(), this)

            val packageLocationViewModel: PackageLocationViewModel =
                ViewModelProvider(this).get(PackageLocationViewModel::class.java)
            // No view-model request is made when the property id is null.
            if (propertyId != null) {
                packageLocationViewModel.getPackageLocations(propertyId)?.observe(this, ScreenObserver(this, 4))
            }
        } else {
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.clPickupLocation?.gone()
        }

        //set carrier
        carrierList.clear()
        // The carrier list is rebuilt on every call. Each carrier takes its colour from
        // CARRIER_COLOR at the same index, so that array must be at least as long. A chip starts
        // selected when its name equals the current carrier, ignoring case.
        Constants.AVAILABLE_CARRIERS.forEachIndexed { index, element ->
            carrierList.add(
                FilterDateItem(
                    element,
                    "",
                    carrier.equals(element, true),
                    "DEFAULT",
                    Constants.CARRIER_COLOR[index].toInt()
                )
            )
        }
        carrierAdapter =
            FilterDateAdapter(carrierList, view.context, "PACKAGE_CARRIER")
        val flow = FlexboxLayoutManager(view.context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.rvCarrier?.adapter = carrierAdapter
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.rvCarrier?.layoutManager = flow
        // Taps make the carrier chips single-select, and the chip's name is stored in carrier.
        RvItemClickSupport.addTo(fragmentSearchCriteriaBinding?.layoutPackageSearch?.rvCarrier)
            .setOnItemClickListener { _, position, _ ->
                carrierList.forEach { item -> item.isSelected = false }
                carrierList[position].isSelected = true
                carrierAdapter?.notifyDataSetChanged()
                carrier = carrierList[position].name
            }

        // Each label is filled only when its date is set, so an empty date leaves the existing
        // text in place.
        if (startDate.isNotEmpty()) {
            val isoStartDate = getConvertedDateWithTimeZone(startDate)
            fragmentSearchCriteriaBinding?.tvStartDate?.text = isoStartDate
        }

        if (endDate.isNotEmpty()) {
            val isoEndDate = getConvertedDateWithTimeZone(endDate)
            fragmentSearchCriteriaBinding?.tvEndDate?.text = isoEndDate
        }

        // The range text appears only when both dates are set. Otherwise just the colour changes
        // to grey.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.let {
            if (startDate.isNotEmpty() && endDate.isNotEmpty()
            ) {
                it.text = getConvertedDateWithTimeZone(startDate) + " - " + getConvertedDateWithTimeZone(endDate)
                changeTextColor(it, R.color.textColorSecondary)
            } else {
                changeTextColor(it, R.color.cement_gray)
            }
        }

        // Closing clears the search text, location and carrier, but leaves dates and status boxes
        // as they are.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.ivClose?.setOnClickListener {
            clearSearchValue()
            clearPackageLocation()
            clearSelectedCarrier()
        }

        // The calendar hidden above is shown only on this tap.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.setOnClickListener {
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.visible()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initRangeCalendar(v: View) {
        // The parent setup runs first, before the package calendar gets its own controller.
        super.initRangeCalendar(v)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.let { calendar ->
            calendarMultiDayController = CalendarMultiDayController(calendar, v.context, null, object : CalendarMultiDayController.Listener {
                override fun onInvalidDateSelected() {
                    // No implementation required
                }

                override fun onDateSelected() {
                    // The start is the beginning of dateFrom in the property timezone, and the end
                    // is the end of dateTo. Both labels are then refreshed.
                    startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(calendarMultiDayController.dateFrom, dataManager.propertyTimezone)
                    endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarMultiDayController.dateTo)
                    val isoStartDate = getConvertedDateWithTimeZone(startDate)
                    val isoEndDate = getConvertedDateWithTimeZone(endDate)
                    fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.let {
                        it.text = isoStartDate + " - " + isoEndDate
                    }
                    fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.let {
                        changeTextColor(
                            it,
                            R.color.textColorSecondary
                        )
                    }
                }
            }, isCheckInOutBooking = false)
            calendarMultiDayController.initCalendar(v.context, "PACKAGE")
            calendarMultiDayController.setDatesDecorator()
        }
    }



    /**
     * Both the applied id and the temporary id are cleared, so neither restores a selection.
     */
    fun clearPackageLocation() {
        packageLocationId = ""
        tempPackageLocationId = ""
        locationList.forEach { item -> item.isSelected = false }
        locationAdapter?.notifyDataSetChanged()
    }

    fun clearSelectedCarrier() {
        carrier = ""
        carrierList.forEach { item -> item.isSelected = false }
        carrierAdapter?.notifyDataSetChanged()
    }

    /**
     * Clearing the unit also clears the resident.
     */
    fun clearSelectedUnit() {
        unitId = ""
        unitNumber = ""
        tempUnitId = ""
        clearSelectedResident()
    }


    fun clearSelectedResident() {
        residentId = ""
        residentName = ""
    }

    /**
     * An empty list is ignored and the old chips stay. Rooms with a null name or id are skipped. A
     * room is pre-selected only when its id equals a non-empty packageLocationId, so selection
     * survives a refresh.
     */
    fun showPackageLocations(list: ArrayList<PackageRoom>) {
        if (list.isNotEmpty()) {
            locationList.clear()
            for (packageRoom in list) {
                val rname = packageRoom.name
                val rid = packageRoom.id
                if (rname != null && rid != null) {
                    val isSelected = packageLocationId.isNotEmpty() && packageRoom.id == packageLocationId
                    locationList.add(FilterDateItem(rname, rid, isSelected))
                }
            }
            locationAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only PackageRoom rows are kept. If any row has another type, the whole batch is dropped. An
     * empty result passes the size check but shows nothing, since showPackageLocations ignores
     * empty lists.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {

        val objects = ArrayList<PackageRoom>()
        for (obj in realmObject) {
            if (obj is PackageRoom) {
                objects.add(obj)
            }
        }

        if (objects.size == realmObject.size) {
            showPackageLocations(objects)
        }
    }

    override fun onResume() {
        super.onResume()
        //send FireBaseAnalytics Screen view event
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageFilter)
    }

    /**
     * Only location and carrier are reset here. Dates and status boxes are left untouched.
     */
    override fun resetCheckBoxList() {
        clearPackageLocation()
        clearSelectedCarrier()
    }

    /**
     * Does the same clearing as the close button, with the search text cleared last.
     */
    fun removeSearchOnTypeChange(){
        clearPackageLocation()
        clearSelectedCarrier()
        clearSearchValue()
    }
}
