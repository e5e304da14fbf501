package com.garlero.riseliving.ui.staff.reservations.filters

import androidx.lifecycle.Observer

import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.visible

/**
 * Shows the amenities kept on the device while the server list loads. Rows whose id is already
 * chosen start checked.
 */
class AmenityLocalListObserver(private val fragment: AmenityFilterFragment) : Observer<Result<ArrayList<FilterAmenityItem>>> {
    override fun onChanged(value: Result<ArrayList<FilterAmenityItem>>) {
        // Once the server list is in, the stored copy no longer replaces it.
        if (value is Result.Success && !fragment.isServerDataLoaded) {
            fragment.showAmenities(value.data)
        }
    }
}

/**
 * Shows the property's amenities from the server; a failure is shown as an error and leaves the
 * list as it was.
 */
class AmenityFilterListObserver(private val fragment: AmenityFilterFragment) : Observer<Result<ListAmenityResponse>> {
    override fun onChanged(value: Result<ListAmenityResponse>) {
        when (value) {
            is Result.Success -> {
                fragment.isServerDataLoaded = true
                val items = ArrayList<FilterAmenityItem>()
                value.data.amenityListData?.amenityList?.forEach { amenity ->
                    items.add(FilterAmenityItem().apply {
                        id = amenity.id
                        name = amenity.name
                    })
                }
                fragment.showAmenities(items)
                fragment.onContentLoadEnd()
            }
            is Result.Failure -> {
                fragment.onContentLoadEnd()
                fragment.displayError(value.exception.message)
            }
            else -> {}
        }
    }
}

/**
 * Replaces the shown rows with these amenities, checking those already chosen; with none, the
 * no-results text shows.
 */
fun AmenityFilterFragment.showAmenities(items: List<FilterAmenityItem>) {
    amenityList.clear()
    items.forEach { it.isSelected = selectedList.contains(it.id) }
    amenityList.addAll(items)
    recyclerViewAdapter?.notifyDataSetChanged()
    if (amenityList.isEmpty()) {
        fragmentAmenityFilterBinding?.tvNoResults?.visible()
    } else {
        fragmentAmenityFilterBinding?.tvNoResults?.gone()
    }
}
