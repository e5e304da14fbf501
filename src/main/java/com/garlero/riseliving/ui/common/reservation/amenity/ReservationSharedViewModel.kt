/*
 * Holds reservation state that several screens read and write, along with MutableLiveData fields
 * that carry one screen's result or open/close signal to whoever observes them. Plain fields such
 * as the selected item, ledger balance, booking questions, add-on amenities and layouts are set by
 * callers and read back later, with no notification. The filter methods turn filter-screen results
 * (amenity ids, a date range, status ids from a Bundle) into values on the matching LiveData.
 * getOnlyAllowedItems narrows a question list.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.network.BasePreferenceHelper
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.utils.AppConstants

import dagger.hilt.android.lifecycle.HiltViewModel

import io.realm.RealmList

import java.util.ArrayList

import javax.inject.Inject

/**
 * Hilt builds this with the Application and an amenities repository. Being a ViewModel, its fields
 * survive configuration changes for as long as the scope that owns it lives.
 */
@HiltViewModel
class ReservationSharedViewModel @Inject constructor(
    val context: Application,
    val repo: IAmenitiesListRepository
) : AndroidViewModel(context) {

    /**
     * Null until a caller sets it.
     */
    var availableReservationsItem: AvailableReservationsItem? = null
    var ledgerBalance: String? = null
    /**
     * Kept apart from ledgerBalance, so a fetch that left the balance null can still be told apart
     * from no fetch at all.
     */
    var isLedgerBalanceFetched = false
    var customBookingQuestions: RealmList<Question>? = null

    /**
     * Every LiveData here starts with no value. Each keeps its last value, so an observer that
     * subscribes later gets that value again on subscribing.
     */
    var updateBookedReservationListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var applyAmenityFilterLiveData : MutableLiveData<ArrayList<String>> = MutableLiveData()
    var applyStatusFilterLiveData : MutableLiveData<ArrayList<String>> = MutableLiveData()
    var applyDateFilterLiveData : MutableLiveData<DateChooserResultModel> = MutableLiveData()
    var applyAllFilterLiveData : MutableLiveData<StaffReservationFilterModel> = MutableLiveData()
    var amenityDetailsScreenClosed: MutableLiveData<Boolean> = MutableLiveData()
    var disclaimerChecked = MutableLiveData<Boolean>()
    var openReservationDetails : MutableLiveData<String> = MutableLiveData<String>()

    var closeAmenityListScreen : MutableLiveData<Boolean> = MutableLiveData()
    var closeAmenityDetailsScreen : MutableLiveData<Boolean> = MutableLiveData()
    var disclaimerOkButtonPressed  : MutableLiveData<Boolean> = MutableLiveData()
    var updateAddOnAmenities : MutableLiveData<ArrayList<AddonAmenitiesSelectable>> = MutableLiveData()

    var nextButtonPressed : MutableLiveData<Boolean> = MutableLiveData()
    var previousButtonPressed : MutableLiveData<Boolean> = MutableLiveData()
    var updateCustomLayout : MutableLiveData<String> = MutableLiveData()
    var confirmSignature : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Updated directly, with no connection to updateAddOnAmenities.
     */
    var addonAmenities : ArrayList<AddonAmenitiesSelectable>? = null
    var layoutModel : ArrayList<LayoutResponse>? = null

    var closeSelectUnitFragment : MutableLiveData<String> = MutableLiveData()
    var closeSelectResidentFragment : MutableLiveData<String> = MutableLiveData()

    var closeNonCalendarSubCategoryFragment : MutableLiveData<Boolean> = MutableLiveData()
    var closeNonCalendarAmenityDetailFragment : MutableLiveData<String> = MutableLiveData()
    var openBookingDetailNonCalFragment : MutableLiveData<String> = MutableLiveData()
    var closeAmenityBookingScreen : MutableLiveData<String> = MutableLiveData()
    var closeCreateReservationFragment : MutableLiveData<String> = MutableLiveData()
    var closeReservationConfirmationFragment : MutableLiveData<String> = MutableLiveData()
    var closeResidentReservationList : MutableLiveData<Int> = MutableLiveData()
    var updateBookingList : MutableLiveData<Int> = MutableLiveData()

    // Keeps only the questions that are shown on other web portals.
    fun getOnlyAllowedItems(list: RealmList<Question>?): RealmList<Question> {
        val itemList: RealmList<Question> = RealmList()
        // Null and empty input both skip the loop and give an empty list.
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                i.run {
                    // Written as == true, so a null flag excludes the question just as false does.
                    if (showOnOtherWebPortals == true)
                        itemList.add(this)
                }
            }
        }
        // Always a new list, never null, holding the same Question instances that passed the
        // check.
        return itemList
    }

    /**
     * The amenity filter's Apply: the chosen amenity ids go to the filter screen.
     */
    fun setAmenityList(amenityIds: ArrayList<String>) {
        applyAmenityFilterLiveData.value = amenityIds
    }

    /**
     * The date filter's Apply: [dateList] holds the first and the last day picked (the same day
     * twice for a single day).
     */
    fun setDateRange(dateList: List<String?>) {
        // ["a"] gives start = end = "a" with the range flag false. An empty list gives "" for
        // both. ["a", null] gives end "" and the flag true, because the ends differ.
        val startDate = dateList.firstOrNull().orEmpty()
        val endDate = dateList.lastOrNull().orEmpty()
        applyDateFilterLiveData.value = DateChooserResultModel(startDate, endDate, startDate != endDate)
    }

    /**
     * The status filter's Apply: when it succeeded, the status ids that [bundle] carries go to the
     * filter screen.
     */
    fun statusFilter(isClicked: String, bundle: Bundle) {
        // Any other isClicked value leaves the status LiveData unchanged.
        if (isClicked == BasePreferenceHelper.KEY_SUCCESS) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (bundle.getSerializable(AppConstants.BundleKeys.COURT_BOOKINGS_STATUS) as? ArrayList<String>)?.let {
                applyStatusFilterLiveData.value = it
            }
        }
    }
}
