/*
 * Serves unit resident data to the UI by returning the LiveData that
 * UnitResidentRepository.getUnitResident gives for a unit, and keeps the most recent one in a
 * field.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UnitResidentViewModel @Inject constructor(
    private val unitResidentRepository: UnitResidentRepository
): ViewModel() {

    var mutableUnitResidentLiveData: MutableLiveData<UnitResidentResponse>? = null

     /**
      * Each call swaps in a fresh LiveData from the repository, so observers of an earlier object
      * do not follow to the new one; a null unit is passed on unchanged.
      */
     fun getUnitResident(
        unit: String? = null
    ) : MutableLiveData<UnitResidentResponse>? {
        mutableUnitResidentLiveData = unitResidentRepository.getUnitResident(unit)
        return mutableUnitResidentLiveData
    }
}
