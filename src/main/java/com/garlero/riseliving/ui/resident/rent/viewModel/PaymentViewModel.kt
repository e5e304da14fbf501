/*
 * Fetches three payment results from the injected repository and exposes each to the UI as
 * read-only LiveData. Each fetch method launches a coroutine in viewModelScope, publishes
 * Result.Loading, then publishes the Result the repository returns, or Result.Failure if the call
 * throws. The three streams are independent: each private MutableLiveData backs exactly one public
 * getter. Nothing is fetched at construction, so a screen sees no value until it calls a fetch
 * method.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(private val repo: IPaymentRepository) : ViewModel() {

    /**
     * Backs paymentDueAmountLiveData; only this class writes to it, so observers cannot push
     * values back.
     */
    private var mutableDueAmountLiveData: MutableLiveData<Result<PaymentDueAmountResponse>> =
        MutableLiveData()
    private var mutableBiltPaymentInfoLiveData: MutableLiveData<Result<BiltPaymentUrlResponse>> =
        MutableLiveData()
    private var mutablePaymentusPaymentInfoLiveData: MutableLiveData<Result<PaymentusPaymentUrlResponse>> =
        MutableLiveData()

    val biltPaymentInfoLiveData: LiveData<Result<BiltPaymentUrlResponse>>
        get() = mutableBiltPaymentInfoLiveData

    fun getBiltPaymentInformation() {
        viewModelScope.launch {
            try {
                // Loading is published before the suspending call so observers can show progress;
                // setting value directly works because viewModelScope runs on the main thread.
                mutableBiltPaymentInfoLiveData.value = Result.Loading
                val response = repo.getBiltPaymentUrl()
                // The repository already returns a Result, so both its success and its own
                // reported failures pass through unchanged.
                mutableBiltPaymentInfoLiveData.value = response
            } catch (ex: Exception) {
                // Any thrown exception becomes Result.Failure, so observers always get a final state
                // after Loading.
                mutableBiltPaymentInfoLiveData.value = Result.Failure(ex)
            }
        }
    }

    fun getPaymentDueAmount() {
        viewModelScope.launch {
            try {
                mutableDueAmountLiveData.value = Result.Loading
                // Calling this again while a request is in flight launches a second coroutine on
                // the same LiveData, and whichever finishes last sets the final value.
                val response = repo.getDueAmount()
                mutableDueAmountLiveData.value = response
            } catch (ex: Exception) {
                mutableDueAmountLiveData.value = Result.Failure(ex)
            }
        }
    }

    val paymentDueAmountLiveData: LiveData<Result<PaymentDueAmountResponse>>
        get() = mutableDueAmountLiveData

    val paymentusPaymentInfoLiveData: LiveData<Result<PaymentusPaymentUrlResponse>>
        get() = mutablePaymentusPaymentInfoLiveData

    fun getPaymentusPaymentInformation() {
        viewModelScope.launch {
            try {
                mutablePaymentusPaymentInfoLiveData.value = Result.Loading
                // Same Loading, result, Failure sequence as the Bilt fetch, kept on its own
                // LiveData so the two providers never overwrite each other.
                val response = repo.getPaymentusPaymentUrl()
                mutablePaymentusPaymentInfoLiveData.value = response
            } catch (ex: Exception) {
                mutablePaymentusPaymentInfoLiveData.value = Result.Failure(ex)
            }
        }
    }
}
