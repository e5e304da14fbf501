/*
 * Declares guest management for the current unit: listing and reading guests with their virtual
 * keys, editing and deleting them, and creating one from a pending guest and a pending virtual
 * key. A guest in progress is held in guestBeingCreated, a MutableLiveData that callers can
 * observe and also set directly.
 */
package com.sollarix.core.repository.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

interface GuestRepository {
    val guestBeingCreated: MutableLiveData<PendingGuest?>
    fun createGuestForCurrentUnit(pendingGuest: PendingGuest, pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>>
    fun deleteGuest(guestId: Long): LiveData<Resource<Boolean>>
    fun deleteGuestBeingCreated()
    fun getGuest(guestId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<GuestWithVirtualKeys>>
    fun getGuestsForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<GuestWithVirtualKeys>>>
    fun saveGuestBeingCreatedTemporarily(pendingGuest: PendingGuest)
    fun updateGuestDetailsForGuest(guestId: Long, firstName: String, lastName: String, email: String, phone: String?): LiveData<Resource<Long>>
}
