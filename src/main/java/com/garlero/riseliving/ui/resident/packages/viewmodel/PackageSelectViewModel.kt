package com.garlero.riseliving.ui.resident.packages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The package selection shared by the package pages of one screen: the ids chosen on the unpicked
 * and picked lists (and on the detail's additional list), and the select-all and sign-off button
 * states that the pages and the host observe.
 */
class PackageSelectViewModel : ViewModel() {

    val selectedUnpickedPackages = ArrayList<String>()
    val selectedPickedPackages = ArrayList<String>()
    val selectedUnpickedDetailPackages = ArrayList<String>()

    var mutableButtonMarkedSignOffVisible = MutableLiveData<Boolean>()
    var mutableButtonMarkedSignOffVisibleOnDetail = MutableLiveData<Boolean>()
    var mutableIsAllPackageSelected = MutableLiveData<Boolean>()
    var mutableIsAllPackageSelectedOnDetail = MutableLiveData<Boolean>()
    var mutableChangeEventSelectAllState = MutableLiveData<Boolean>()
    var mutableAddAllSelectedUnPickedPackages = MutableLiveData<Boolean>()
    var mutableAddAllSelectedPickedPackages = MutableLiveData<Boolean>()

    /**
     * Clears the selections and swaps in fresh LiveData, so a value posted for an earlier screen is
     * not redelivered.
     */
    fun resetPreviousInstances() {
        selectedUnpickedPackages.clear()
        selectedPickedPackages.clear()
        selectedUnpickedDetailPackages.clear()
        mutableButtonMarkedSignOffVisible = MutableLiveData()
        mutableButtonMarkedSignOffVisibleOnDetail = MutableLiveData()
        mutableIsAllPackageSelected = MutableLiveData()
        mutableIsAllPackageSelectedOnDetail = MutableLiveData()
        mutableChangeEventSelectAllState = MutableLiveData()
        mutableAddAllSelectedUnPickedPackages = MutableLiveData()
        mutableAddAllSelectedPickedPackages = MutableLiveData()
    }

    /**
     * The ids chosen among the detail screen's additional packages.
     */
    fun getSelectedHiddenPackages(): ArrayList<String> = selectedUnpickedDetailPackages

    /**
     * Select all on the detail screen: the detail's select-all box and mark button turn on.
     */
    fun selectAllHiddenPackages() {
        mutableIsAllPackageSelectedOnDetail.postValue(true)
        mutableButtonMarkedSignOffVisibleOnDetail.postValue(true)
    }
}
