/*
 * Holds the state of an emergency work order form and runs its network calls. Callers fill in a
 * single request object, which is then serialized and submitted, while the unit and suite lookups
 * read its property and unit ids. Each lookup or submit runs in viewModelScope and reports through
 * its own LiveData via tryToExecute. This class never adds to the name and id lists; the getters
 * return those same instances, so changes made through any reference are shared. Set the request's
 * property id before calling getUnitList, getSuites or verifyAndUpdateUnitList.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

@HiltViewModel
class AddEditEmergencyWorkOrderViewModel @Inject constructor(
    context: Application,
    private val repo: IAddEditWorkOrderRepository,
    private val unitListRepo: IUnitListRepositoryImpl
): AndroidViewModel(context) {

    @JvmField val suiteNameList = ArrayList<String>()
    @JvmField val suiteIdList = ArrayList<String>()
    @JvmField val unitNameList = ArrayList<String>()
    @JvmField val unitIdList = ArrayList<String>()
    @JvmField val suitesList = ArrayList<SuitInfo>()
    /**
     * Cached answer from repo.isBuildingEngineEnabled. Null means either not asked yet or that the
     * repository itself returned null.
     */
    private var buildingEngineEnabled : Boolean? = null
    var selectedSuiteName: String = ""
    var residentId: String? = null
    var isEdit : Boolean = false
    var isOfficeType : Boolean = false
    private var mutableSuitesListLiveData = MutableLiveData<Result<SuitesListResponse>>()
    private var mutableWorkOrderDataLiveData = MutableLiveData<Result<AddEditWorkOrderResponse>>()
    /**
     * One request instance lives for the whole view model, so fields set by callers persist across
     * submits until they are overwritten.
     */
    @JvmField val addEditEmergencyWORequest = AddEditEmergencyWorkOrderRequest()
    private var mutableUnitList = MutableLiveData<Result<UnitListResponse>>()

    fun getUnitList() {
        // With no property id the call returns at once, and mutableUnitList gets neither Loading
        // nor a result, so observers keep their previous state.
        val propertyId = addEditEmergencyWORequest.propertyId ?: return
        viewModelScope.launch {
            tryToExecute({ unitListRepo.getUnitList(propertyId) }, mutableUnitList)
        }
    }

    fun addEditEmergencyWorkOrder(workOrderId: String?) {
        val multipartFiles: ArrayList<MultipartBody.Part> = ArrayList()
        // When residentId is null the order is marked not resident facing, and notifyId is left as
        // it was.
        addEditEmergencyWORequest.isResidentFacing = residentId != null
        if (residentId != null) {
            addEditEmergencyWORequest.notifyId = ArrayList<String>().apply {
                add(residentId!!)
            }
        }
        // The request is serialized here, before the launch, so edits to addEditEmergencyWORequest
        // after this call do not change what is sent. The JSON travels as a single form part named
        // data.
        multipartFiles.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(addEditEmergencyWORequest)))
        viewModelScope.launch {
            tryToExecute(
                { repo.addEditEmergencyWorkOrder(multipartFiles, workOrderId, isEdit) },
                mutableWorkOrderDataLiveData
            )
        }
    }

    fun getAddEditEmergencyWORequest(): AddEditEmergencyWorkOrderRequest {
        return addEditEmergencyWORequest
    }

    fun getSuiteIdList(): ArrayList<String> {
        return suiteIdList
    }

    fun getSuiteNameList(): ArrayList<String> {
        return suiteNameList
    }

    fun getSuites(searchItem: String) {
        viewModelScope.launch {
            // Both ids are read when the coroutine runs and may be null.
            tryToExecute({ repo.getSuites(addEditEmergencyWORequest.propertyId,addEditEmergencyWORequest.unitsId, searchItem) }, mutableSuitesListLiveData)
        }
    }

    fun getSuitesList(): ArrayList<SuitInfo> {
        return suitesList
    }

    fun getSuitesListLiveData(): LiveData<Result<SuitesListResponse>> {
        return mutableSuitesListLiveData
    }

    fun getUnitIdList(): ArrayList<String> {
        return unitIdList
    }

    fun getUnitListEvent(): LiveData<Result<UnitListResponse>> {
        return mutableUnitList
    }

    fun getUnitNameList(): ArrayList<String> {
        return unitNameList
    }

    fun getWorkOrderDataLiveData(): LiveData<Result<AddEditWorkOrderResponse>> {
        return mutableWorkOrderDataLiveData
    }

    fun isBuildingEngineEnabled(): Boolean? {
        // Only a null cache triggers the repository. A null reply is asked for again on the next
        // call, while true or false is kept.
        if (buildingEngineEnabled == null) {
            buildingEngineEnabled = repo.isBuildingEngineEnabled()
        }
        return buildingEngineEnabled
    }

    fun verifyAndUpdateUnitList() {
        viewModelScope.launch {
            // Updates the stored unit list without touching any LiveData, so callers get no
            // completion signal.
            unitListRepo.verifyAndUpdateDBList(addEditEmergencyWORequest.propertyId)
        }
    }

    // Posts Loading, then the call's result; any exception is posted as an error instead.
    private suspend inline fun <T> tryToExecute(
        block: suspend () -> Result<T>?,
        liveData: MutableLiveData<Result<T>>
    ) {
        try {
            liveData.value = Result.Loading
            // A null from block is posted as null, replacing Loading.
            liveData.value = block()
        } catch (e: Exception) {
            liveData.value = Result.Failure(e)
        }
    }
}
