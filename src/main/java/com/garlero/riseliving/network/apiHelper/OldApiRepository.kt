package com.garlero.riseliving.network.apiHelper

import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest

/**
 * Edits one guest of a bulk guest list through the server's guest update
 * (ServerResidentAPI.updateGuestData), forced and confirmed as the bulk list's edit dialog sends it.
 */
class OldApiRepository(val context: Context) {

    /** A guest of the list of valid guests. */
    fun updateValidGuestList(request: AddSingleGuestRequest, listener: OnCallbackListener<AddSingleGuestResponse>) =
        updateGuest(request, listener)

    /** A guest of the list of invalid guests: the same update, which the server checks again. */
    fun updateInvalidGuestList(request: AddSingleGuestRequest, listener: OnCallbackListener<AddSingleGuestResponse>) =
        updateGuest(request, listener)

    private fun updateGuest(request: AddSingleGuestRequest, listener: OnCallbackListener<AddSingleGuestResponse>) {
        val updateGuestDataRequest = UpdateGuestDataRequest().apply {
            propertyId = App.dataManager?.propertyId
            residentId = request.resident_id
            guestId = request.guestId
            firstname = request.firstName
            lastname = request.lastName
            email = request.email
            // The number as typed, without separators: its country code (if one was typed) and digits.
            phoneNo = request.phoneNumber?.let { (request.phoneNumberCountryCode ?: "") + it }
            isEditedOnce = false
            isForced = true
            updateConfirm = true
            existingBulkIds.addAll(request.guestIdsList)
        }
        ApiHelper.enqueueWithRetry(App.appResidentComponent.serverResidentAPI.updateGuestData(updateGuestDataRequest), listener)
    }
}
