package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.Result

/**
 * A request that threw: its LiveData gets the failure in place of a result.
 */
fun <T> Exception.setError(liveData: MutableLiveData<Result<T>>) {
    liveData.value = Result.Failure(this)
}
