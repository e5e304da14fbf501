/*
 * Declares access to the user's units and residencies: the current unit and residency, the
 * available units, display names, building access options, adding a roommate, deleting a residency
 * and choosing the current unit. Every call answers through LiveData wrapped in Resource.
 */
package com.sollarix.core.repository.unit

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.UnitWithHubs

interface UnitRepository {
    fun getCurrentUnit(): LiveData<Resource<UnitWithHubs>>
    fun getCurrentUnitId(): LiveData<Resource<Long>>
    fun getResidenciesForAvailableUnits(): LiveData<Resource<List<Residency>>>
    fun getAvailableUnits(): LiveData<Resource<List<Long>>>
    /**
     * Each Pair holds two Strings, a building name and a unit name going by the method's name; the
     * list forms take a list of unit ids and answer with one entry per lookup.
     */
    fun getBuildingUnitNamePairForUnit(unitId: Long): LiveData<Resource<Pair<String, String>>>
    fun getBuildingUnitNamePairForCurrentUnit(): LiveData<Resource<Pair<String, String>>>
    fun getBuildingUnitNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<String, String>>>>
    fun getCurrentResidency(): LiveData<Resource<Residency>>
    fun getCurrentResidencyId(): LiveData<Resource<Long>>
    fun getUnit(id: Long): LiveData<Resource<UnitWithHubs>>
    fun getAccessOptionsForCurrentUnit(): LiveData<Resource<List<BuildingAccessOption>>>
    fun addRoommate(unitId: Long, firstName: String, lastName: String, emailAddress: String): LiveData<Resource<Boolean>>
    fun getBuildingNamesForUnits(unitIdList: List<Long>): LiveData<Resource<List<String>>>
    fun deleteResidency(residency: Residency): LiveData<Resource<Boolean>>
    fun getUnitIdNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<Long, String>>>>
    fun selectCurrentUnit(selectedUnitId: Long): LiveData<Resource<Long>>
}
