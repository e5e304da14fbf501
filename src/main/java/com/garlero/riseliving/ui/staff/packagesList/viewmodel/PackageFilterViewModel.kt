package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.staff.packages.PackageFilter

/**
 * The package search filter shared by the staff package home and its list pages: the filter
 * values, whether a search is applied, and the reset and apply signals.
 */
class PackageFilterViewModel : ViewModel() {

    var mutablePackageFilter = MutableLiveData<PackageFilter>()
    var mutableIsSearchApply = MutableLiveData<Boolean>()
    var mutableIsPackageFilterReset = MutableLiveData<Boolean>()
    var mutableIsPackageSearchOnApply = MutableLiveData<Boolean>()

    /**
     * Swaps in fresh LiveData, so a filter posted for an earlier screen is not redelivered.
     */
    fun resetPreviousInstances() {
        mutablePackageFilter = MutableLiveData()
        mutableIsSearchApply = MutableLiveData()
        mutableIsPackageFilterReset = MutableLiveData()
        mutableIsPackageSearchOnApply = MutableLiveData()
    }
}
