/*
 * Declares account operations. Every method except markOnboardingCompleted returns LiveData
 * wrapping a Resource, so callers observe a result that arrives later. validatePhoneNumber takes
 * the number together with a confirmation code and yields the Account. The update methods take the
 * account id explicitly.
 */
package com.sollarix.core.repository.account

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency

interface AccountRepository {
    fun getMyAccount(forceRefresh: Boolean): LiveData<Resource<Account>>
    fun getAccountResidencies(): LiveData<Resource<List<Residency>>>
    fun getResidencyForUnit(unitId: Long): LiveData<Resource<Residency>>
    fun resetPassword(existingPassword: String, newPassword: String): LiveData<Resource<Boolean>>
    fun requestPhoneNumberValidation(phoneNumber: String): LiveData<Resource<Boolean>>
    fun validatePhoneNumber(phoneNumber: String, confirmationCode: String): LiveData<Resource<Account>>
    fun isOnboardingCompleted(): LiveData<Resource<Boolean>>
    fun markOnboardingCompleted()
    fun updateAccountName(accountId: Long, firstName: String, lastName: String): LiveData<Resource<Boolean>>
    /**
     * phoneNumber is nullable here, unlike in the two validation methods.
     */
    fun updatePhoneNumber(accountId: Long, phoneNumber: String?): LiveData<Resource<Boolean>>
    fun sendFeedback(message: String): LiveData<Resource<Boolean>>
    fun signOutOfAllDevices(): LiveData<Resource<Boolean>>
    fun deleteClientToken(clientId: String): LiveData<Resource<Boolean>>
}
