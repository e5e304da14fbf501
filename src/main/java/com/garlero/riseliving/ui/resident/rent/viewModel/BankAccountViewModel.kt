/*
 * ViewModel that hands callers LiveData objects obtained from a BankRepository it constructs
 * itself. Each getBankAccountList call replaces the stored reference with whatever the repository
 * returns, while getPaymentSource keeps no reference at all.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.repository.BankRepository

class BankAccountViewModel : ViewModel() {

    private var mutableBankAccountListResponseLiveData: MutableLiveData<BankAccountList>?=null
    private val bankRepository = BankRepository()

    /**
     * selectedBankAccountId is forwarded unchanged, null included, and the result may be null.
     */
    fun getBankAccountList(selectedBankAccountId: Int?): MutableLiveData<BankAccountList>? {
        mutableBankAccountListResponseLiveData = bankRepository.getBankAccountList(selectedBankAccountId)

        return mutableBankAccountListResponseLiveData
    }

    fun getPaymentSource(): MutableLiveData<GetPaymentSourcesResponse>?{
        val mutableLiveData = bankRepository.getPaymentSource()
        return mutableLiveData
    }
}
