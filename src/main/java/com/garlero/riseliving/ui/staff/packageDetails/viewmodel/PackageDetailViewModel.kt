package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The detail of one package, loaded through the package repository.
 */
@HiltViewModel
class PackageDetailViewModel @Inject constructor(private val packageRepository: PackageRepository) : ViewModel() {

    fun getPackageDetail(packageId: String): MutableLiveData<PackageDetailsResponse?> {
        return packageRepository.getPackageDetail(packageId)
    }

    /**
     * Moves the package to another room; the LiveData gets the server's message, or "" on failure.
     */
    fun changePackageLocation(packageServiceId: String, request: PackageLocationUpdateRequest): MutableLiveData<String>? {
        return packageRepository.changePackageLocation(packageServiceId, request)
    }
}
