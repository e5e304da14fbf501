/*
 * Runs the labor screen's three repository requests (labor list, add or edit a labor, unit
 * exception price) and keeps the hour and minute text the user enters. Each request launches in
 * viewModelScope, sets its own LiveData to Loading, then to the repository's Result. If the call
 * throws, postError sets that same LiveData to a Failure. Observers only get the read-only
 * LiveData views. The hour and minute strings are turned into decimal hours and checked by
 * validate before a request is built from them.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@HiltViewModel
class AddEditLaborViewModel @Inject constructor(
    context: Application,
    private val repo: IAddEditLaborRepository,
) : AndroidViewModel(context) {

    /**
     * Each LiveData holds only the latest Result of its own request, so calling the same request
     * again replaces the earlier result.
     */
    private val mutableLaborList = MutableLiveData<Result<LaborListResponse>>()
    private val mutableAddEditLabor = MutableLiveData<Result<AddEditLaborResponse>>()
    private val mutableLaborUnitExceptionPrice = MutableLiveData<Result<UnitExceptionPriceResponse>>()

    /**
     * These are the raw text fields, where an empty string means nothing has been entered.
     * getTimeInHours and validate both read them.
     */
    var laborSelectedHour = ""
    var laborSelectedMinute = ""

    fun getLaborList() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending call, so observers see it before the result
                // or failure.
                mutableLaborList.value = Result.Loading
                mutableLaborList.value = repo.getLaborList()
            } catch (e: Exception) {
                postError(e, mutableLaborList)
            }
        }
    }

    fun addEditWorkOrder(
        addEditLaborRequest: AddLaborRequest,
        workOrderId: String?,
        workOrderLaborId: String?,
        isEdit: Boolean?,
    ) {
        viewModelScope.launch {
            try {
                mutableAddEditLabor.value = Result.Loading
                mutableAddEditLabor.value = repo.addEditLabor(
                    addEditLaborRequest,
                    workOrderId,
                    workOrderLaborId,
                    isEdit
                )
            } catch (e: Exception) {
                postError(e, mutableAddEditLabor)
            }
        }
    }

    fun getLaborUnitExceptionPrice(unitId: String?, laborId: String?) {
        viewModelScope.launch {
            try {
                mutableLaborUnitExceptionPrice.value = Result.Loading
                mutableLaborUnitExceptionPrice.value =
                    repo.getLaborUnitExceptionPrice(unitId, laborId)
            } catch (e: Exception) {
                postError(e, mutableLaborUnitExceptionPrice)
            }
        }
    }

    fun getLaborListEvent(): LiveData<Result<LaborListResponse>> {
        return mutableLaborList
    }

    fun getAddEditLaborEvent(): LiveData<Result<AddEditLaborResponse>> {
        return mutableAddEditLabor
    }

    /**
     * This is exposed as a property rather than a getter function, but it follows the same
     * read-only pattern.
     */
    val getLaborUnitExceptionPriceEvent: LiveData<Result<UnitExceptionPriceResponse>>
        get() = mutableLaborUnitExceptionPrice

    /**
     * The minutes part of a labor's decimal hours, as the minute field shows it: 2.75 h gives "45".
     */
    fun setMinutesInText(hours: Float?): String = (((hours ?: 0f) % 1) * 60).roundToInt().toString()

    /**
     * An empty field counts as zero. For example, "2" and "45" give 2 + 45/60 = 2.75. Text that
     * isn't a number makes toFloat throw.
     */
    fun getTimeInHours(): Float {
        var hours = 0.00f
        var minutes = 0.00f
        if (laborSelectedHour.isNotEmpty())
            hours = laborSelectedHour.toFloat()

        if (laborSelectedMinute.isNotEmpty())
            minutes = laborSelectedMinute.toFloat()

        return ((hours + (minutes / 60)))
    }

    /**
     * A true result flags a problem: a missing hour, minute or rate id, or the exact pair "0" and
     * "0". It returns false only when none of these apply.
     */
    fun validate(laborRateId: String): Boolean = when {
        laborSelectedHour.isEmpty() -> true
        laborSelectedMinute.isEmpty() -> true
        laborSelectedHour == "0" && laborSelectedMinute == "0" -> true
        laborRateId.isEmpty() -> true
        else -> false
    }
}

/**
 * A request that threw: its LiveData gets the failure in place of a result.
 */
private fun <T> postError(exception: Exception, liveData: MutableLiveData<Result<T>>) {
    // postValue delivers on the main thread later, so the failure replaces the Loading value
    // already set.
    liveData.postValue(Result.Failure(exception))
}
