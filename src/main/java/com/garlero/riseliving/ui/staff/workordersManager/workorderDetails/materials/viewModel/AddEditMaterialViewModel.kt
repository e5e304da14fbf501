/*
 * Runs three repository requests (add or edit a material, load material categories, fetch a unit
 * exception price) and exposes each one's outcome through a read-only LiveData that wraps a
 * private mutable one. Every request follows the same path: a coroutine in viewModelScope sets
 * Loading, awaits the repository and stores the returned Result. If the repository throws,
 * postFailure stores a Failure instead. The three flows share no state, so they can run in any
 * order or at the same time.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies both the Application and the repository implementation.
 */
@HiltViewModel
class AddEditMaterialViewModel @Inject constructor(
    context: Application, private val repo: IAddEditMaterialRepository
) :
    AndroidViewModel(context) {
    /**
     * Each LiveData keeps only its latest Result, so an observer that becomes active late sees
     * just the newest state, not every Loading and result in between.
     */
    private var mutableMaterialCategoryList = MutableLiveData<Result<MaterialCategoryList?>>()
    private var mutableAddEditMaterial = MutableLiveData<Result<AddEditMaterialResponse?>>()
    private var mutableMaterialUnitExceptionPrice =
        MutableLiveData<Result<UnitExceptionPriceResponse?>>()

    val addEditMaterialEvent: LiveData<Result<AddEditMaterialResponse?>>
        get() = mutableAddEditMaterial

    val getMaterialUnitExceptionPriceEvent: LiveData<Result<UnitExceptionPriceResponse?>>
        get() = mutableMaterialUnitExceptionPrice

    /**
     * Add or edit a material.
     * @param addEditMaterialRequest
     * @param workOrderId
     * @param materialId
     * @param isEdit
     */
    fun addEditMaterial(
        addEditMaterialRequest: AddEditMaterialRequest,
        workOrderId: String?,
        materialId: String?,
        isEdit: Boolean?
    ) {
        viewModelScope.launch {
            try {
                // Setting value directly needs the main thread, which viewModelScope uses by
                // default, and it makes Loading visible before the request suspends.
                mutableAddEditMaterial.value = Result.Loading
                // The nullable ids and isEdit are passed through unchanged, so the repository
                // decides whether this is an add or an edit.
                val response = repo.addEditMaterial(addEditMaterialRequest, workOrderId, materialId, isEdit)
                mutableAddEditMaterial.value = response
            } catch (e: Exception) {
                // A thrown exception becomes a Failure, so observers get a final state after
                // Loading instead of the coroutine ending silently.
                postFailure(e, mutableAddEditMaterial)
            }
        }
    }

    /**
     * Get the details of material category.
     */
    fun getMaterialCategoryList() {
        viewModelScope.launch {
            try {
                mutableMaterialCategoryList.value = Result.Loading
                val pageApiParams = repo.getMaterialCategoryList()
                mutableMaterialCategoryList.value = pageApiParams
            } catch (e: Exception) {
                postFailure(e, mutableMaterialCategoryList)
            }
        }
    }

    val materialCategoryListEvent: LiveData<Result<MaterialCategoryList?>>
        get() = mutableMaterialCategoryList


    /**
     * Follows the same Loading-then-result flow; all three ids go to the repository unchecked.
     */
    fun getMaterialUnitExceptionPrice(
        unitId: String?,
        materialCategoryId: String?,
        materialId: String?
    ) {
        viewModelScope.launch {
            try {
                mutableMaterialUnitExceptionPrice.value = Result.Loading
                val response = repo.getMaterialUnitExceptionPrice(unitId, materialCategoryId, materialId)
                mutableMaterialUnitExceptionPrice.value = (response)
            } catch (e: Exception) {
                postFailure(e, mutableMaterialUnitExceptionPrice)
            }
        }
    }
}

/**
 * A request that threw: its LiveData gets the failure in place of a result.
 */
private fun <T> postFailure(exception: Exception, liveData: MutableLiveData<Result<T>>) {
    // postValue hands the Failure to the main thread and delivers it later rather than
    // immediately.
    liveData.postValue(Result.Failure(exception))
}
