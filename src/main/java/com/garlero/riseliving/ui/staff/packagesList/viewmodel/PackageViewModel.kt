/*
 * Holds package screen state and forwards list and status requests to PackageRepository. Each
 * request method stores the LiveData that the repository returns in a nullable field and returns
 * that same object. Such a field stays null until its request first runs, and every later call
 * replaces it. The Boolean and ArrayList LiveData fields start as empty instances.
 * resetPreviousInstances swaps four of them for new ones, so anyone still observing the old
 * objects gets no further updates and must observe again.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class PackageViewModel @Inject constructor(private val packageRepository: PackageRepository) : ViewModel() {

    /**
     * Null until getPackageList first runs, then replaced on each call.
     */
    var mutablePackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null
    var mutableResidentPackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null
    var mutableMarkPackageSuccess: MutableLiveData<PackagePickedUnPickedResponse>? = null
    var mutableUnMarkPackageSuccess: MutableLiveData<PackagePickedUnPickedResponse>? = null
    var mutableChangeSelectAllState = MutableLiveData<Boolean>()
    var mutableShowHideSelectAll = MutableLiveData<Boolean>()
    var mutableIsSelectAllCheck = MutableLiveData<Boolean>()
    var mutablePackageLoadLiveData = MutableLiveData<Boolean>()
    var mutablePackageListUpdate = MutableLiveData<Boolean>()
    var mutablePackagesPickUpLiveData = MutableLiveData<ArrayList<String>>()
    var mutablePackagesUnPickUpLiveData = MutableLiveData<ArrayList<String>>()

    fun getPackageList(url: String): MutableLiveData<AdditionalPackageResponse>? {
        mutablePackageLiveData = packageRepository.getPackageList(url)
        return mutablePackageLiveData
    }

    /**
     * Picking and unpicking both call changePackageStatusPickedOrUnpicked with the request as
     * given. They differ only in which field keeps the result.
     */
    fun changePackageStatusPicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse>? {
        mutableMarkPackageSuccess = packageRepository.changePackageStatusPickedOrUnpicked(
            addSignatureRequest)
        return mutableMarkPackageSuccess
    }

    fun changePackageStatusUnPicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse>? {
        mutableUnMarkPackageSuccess = packageRepository.changePackageStatusPickedOrUnpicked(
            addSignatureRequest)
        return mutableUnMarkPackageSuccess
    }

    /**
     * Returns the instance current at call time. If resetPreviousInstances runs later, the caller
     * keeps the old, replaced object.
     */
    fun observeOnChangeSelectAllState(): MutableLiveData<Boolean> {
        return mutableChangeSelectAllState
    }

    /**
     * mutablePackageListUpdate and both pick-up lists are not replaced here, so their values and
     * observers carry over.
     */
    fun resetPreviousInstances() {
        mutableChangeSelectAllState = MutableLiveData()
        mutableShowHideSelectAll = MutableLiveData()
        mutableIsSelectAllCheck = MutableLiveData()
        mutablePackageLoadLiveData = MutableLiveData()
    }

}
