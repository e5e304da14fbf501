/*
 * Declares virtual key management: creating a key for a guest, updating one, resending and
 * deleting keys singly or in a list, and a draft key held while one is built.
 * getVirtualKeyBeingCreated hands out a MutableLiveData, so callers can observe and write the
 * draft directly.
 */
package com.sollarix.core.repository.virtualkey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey

interface VirtualKeyRepository {
    fun updateExistingVirtualKey(guestId: Long, virtualKeyId: Long, pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>>
    fun createVirtualKeyForCurrentUnit(guestId: Long, pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>>
    fun saveVirtualKeyBeingCreatedTemporarily(pendingVirtualKey: PendingVirtualKey)
    fun resendVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>>
    fun resendVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>>
    fun getVirtualKeyBeingCreated(): MutableLiveData<PendingVirtualKey?>
    fun deleteVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>>
    fun deleteVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>>
    fun deleteVirtualKeyBeingCreated()
}
