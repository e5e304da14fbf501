package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Package rooms of a property and the registration of a new package; each call hands back the
 * repository's LiveData for that request.
 */
@HiltViewModel
class PackageLocationViewModel @Inject constructor(private val packageRepository: PackageRepository) : ViewModel() {

    fun getPackageLocations(propertyId: String): MutableLiveData<PackageRoomResponse> {
        return packageRepository.getPackageLocations(propertyId)
    }

    fun createNewPackage(newPackageRequest: NewPackageRequest): MutableLiveData<NewPackageRequest> {
        return packageRepository.createNewPackage(newPackageRequest)
    }
}
