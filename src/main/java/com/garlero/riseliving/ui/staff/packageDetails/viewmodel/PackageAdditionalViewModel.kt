package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The other unsigned packages of the same resident, requested by a prepared list URL.
 */
@HiltViewModel
class PackageAdditionalViewModel @Inject constructor(private val packageRepository: PackageRepository) : ViewModel() {

    fun getAdditionalPackageList(url: String): MutableLiveData<AdditionalPackageResponse> {
        return packageRepository.getPackageList(url)
    }
}
