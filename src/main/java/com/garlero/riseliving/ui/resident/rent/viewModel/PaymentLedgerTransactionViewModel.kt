/*
 * Hilt-injected ViewModel that exposes ledger entries, transactions and ledger balance from
 * PaymentRepository as LiveData. Entries and transactions follow a request-returns-LiveData
 * pattern: each call gets an object from the repository and stores it in a public field,
 * overwriting the previous one. The balance instead uses one LiveData created at construction.
 * Callers observe it through getLedgerBalance and start loads with requestLedgerBalance, so
 * observing before requesting is the expected order.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentLedgerTransactionViewModel @Inject constructor(private val paymentRepository: PaymentRepository) :
    ViewModel() {

    var mutableLedgerResponseLiveData: MutableLiveData<GetLedgerResponse>?=null
    var mutableTransactionsResponseLiveData: MutableLiveData<GetTransactionsResponse>?=null
    /**
     * Non-null from the start, unlike the other two fields, so getLedgerBalance can be observed
     * before any request is made.
     */
    var mutableLedgerBalanceResponseLiveData: MutableLiveData<GetLedgerBalanceResponse> = MutableLiveData()

    fun getLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse>{
        return mutableLedgerBalanceResponseLiveData
    }

    /**
     * All four filters are nullable and are passed to the repository as given.
     */
    fun getLedgerEntries(id:Int?,fromDate:String?,toDate:String?,amount:Float?): MutableLiveData<GetLedgerResponse>? {
        mutableLedgerResponseLiveData = paymentRepository.getLedgerEntries(id,fromDate,toDate,amount)
        return mutableLedgerResponseLiveData
    }

    fun getTransactions(id:Int?,fromDate:String?,toDate:String?): MutableLiveData<GetTransactionsResponse>? {
        mutableTransactionsResponseLiveData = paymentRepository.getTransactions(id,fromDate,toDate)
        return mutableTransactionsResponseLiveData
    }

    fun requestLedgerBalance(){
        // The current object is passed in and the returned one is stored. Observers registered
        // earlier through getLedgerBalance keep receiving values only while the repository returns
        // that same instance.
        mutableLedgerBalanceResponseLiveData = paymentRepository.getLedgerBalance(mutableLedgerBalanceResponseLiveData)
    }
}
