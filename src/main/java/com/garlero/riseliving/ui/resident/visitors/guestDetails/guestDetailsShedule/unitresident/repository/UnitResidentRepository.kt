/*
 * Loads a unit's resident data through ServerResidentAPI using ApiHelper's retrying enqueue. It
 * returns a LiveData straight away, and the callback fills it in later. A result with code 200 is
 * posted after the first unit's default visitor floor is moved to the front of its floor list. Any
 * failure, null result or other code instead sets a response that carries only an error message,
 * so observers must check errorMessage as well as the data.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import retrofit2.Call

open class UnitResidentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI
) {

    open fun getUnitResident(
        unitID: String? = null
    ): MutableLiveData<UnitResidentResponse> {
        val unitResidentResponse = MutableLiveData<UnitResidentResponse>()

        // When no unitID is passed, the unit id held by DataManager is used.
        val unitResidentResponseCall =
            serverResidentAPI.getUnitResident(unitID ?: dataManager.getUnitsId())

        ApiHelper.enqueueWithRetry(
            unitResidentResponseCall,
            object : OnCallbackListener<UnitResidentResponse> {
                override fun onFailure(e: Call<UnitResidentResponse>?, t: ErrorModel?, isNonApiError: Boolean) {
                    setUnitResidentErrorDataValue(unitResidentResponse)
                }

                override fun onResponse(result: UnitResidentResponse?) {
                    if (result != null && result.code == 200) {
                        if (!result.unitData.isNullOrEmpty()) {
                            // Move the default floor to the top of the list
                            val defaultFloor = result.unitData?.get(0)?.visitorDefaultFloor
                            if (defaultFloor != null) {
                                // Removing entries with the default floor's id before inserting it
                                // at index 0 avoids a duplicate. For example, [A, B, C] with
                                // default B becomes [B, A, C]. Only the first unit's list is
                                // reordered.
                                result.unitData?.get(0)?.visitorFloorList?.removeAll { it.id == defaultFloor.id }
                                result.unitData?.get(0)?.visitorFloorList?.add(0, defaultFloor)
                            }
                        }
                        unitResidentResponse.postValue(result)
                    } else {
                        setUnitResidentErrorDataValue(unitResidentResponse)
                    }
                }
            }
        )
        return unitResidentResponse
    }

    /**
     * A null errorMessage falls back to the generic unexpected-error string. Both callers here
     * omit it, so every failure reports that string.
     */
    fun setUnitResidentErrorDataValue(
        unitResidentResponse: MutableLiveData<UnitResidentResponse>,
        errorMessage: String? = null
    ) {
        val response = UnitResidentResponse().apply {
            this.errorMessage = errorMessage ?: context.getString(R.string.common_unexpected_error)
        }
        unitResidentResponse.value = response
    }
}
