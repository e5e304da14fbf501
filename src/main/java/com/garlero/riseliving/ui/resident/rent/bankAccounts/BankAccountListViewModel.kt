/*
 * Runs three repository calls for bank accounts (fetching a link token, verifying an account,
 * adding an account) and publishes each outcome on its own LiveData stream. Each call launches a
 * coroutine in viewModelScope, emits Result.Loading, then emits the repository's Result or a
 * Result.Failure wrapping any thrown exception.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.plaid.link.result.LinkSuccessMetadata
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BankAccountListViewModel @Inject constructor(
    val repository: IBankAccountListRepository
) : ViewModel() {

    /**
     * Plain mutable fields, not LiveData, so observers get no notice when they change; nothing in
     * this class reads them.
     */
    var publicToken: String? = null
    var linkMetadata: LinkSuccessMetadata? = null

    /**
     * The private mutable backing is exposed only as the read-only LiveData below, so only this
     * class can emit values.
     */
    private var mutableLinkTokenEvent = MutableLiveData<Result<LinkTokenResponse>>()
    val linkTokenEvent: LiveData<Result<LinkTokenResponse>> get() = mutableLinkTokenEvent

    private var mutableVerifyBankAccountEvent = MutableLiveData<Result<VerificationBankAccountResponse>>()
    val verifyBankAccountEvent: LiveData<Result<VerificationBankAccountResponse>> get() = mutableVerifyBankAccountEvent

    private var mutableAddNewBankAccountEvent = MutableLiveData<Result<AddNewBankAccountResponse>>()
    val addNewBankAccountEvent: LiveData<Result<AddNewBankAccountResponse>> get() = mutableAddNewBankAccountEvent

    fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) {
        viewModelScope.launch {
            try {
                // Loading is emitted before the suspending call so observers can show progress
                // first; setting value directly works because viewModelScope runs on the main
                // thread.
                mutableAddNewBankAccountEvent.value = Result.Loading
                mutableAddNewBankAccountEvent.value = repository.addNewBankAccount(addNewBankAccountRequest)
            } catch (ex: Exception) {
                // A repository exception becomes Result.Failure here instead of escaping the
                // coroutine.
                mutableAddNewBankAccountEvent.value = Result.Failure(ex)
            }
        }
    }

    /**
     * The package name is passed to the repository unchanged.
     */
    fun fetchLinkToken(packageName: String) {
        viewModelScope.launch {
            try {
                mutableLinkTokenEvent.value = Result.Loading
                mutableLinkTokenEvent.value = repository.fetchLinkToken(packageName)
            } catch (ex: Exception) {
                mutableLinkTokenEvent.value = Result.Failure(ex)
            }
        }
    }

    /**
     * Every call starts its own coroutine, so overlapping calls can interleave and whichever
     * finishes last sets the final value.
     */
    fun verifyBankAccount(verifyBankRequest: VerifyBankRequest) {
        viewModelScope.launch {
            try {
                mutableVerifyBankAccountEvent.value = Result.Loading
                mutableVerifyBankAccountEvent.value = repository.verifyBankAccount(verifyBankRequest)
            } catch (ex: Exception) {
                mutableVerifyBankAccountEvent.value = Result.Failure(ex)
            }
        }
    }
}
