/*
 * Fetches a resident's saved bank accounts and cards, the property payment setting and the payment
 * sources from ServerResidentAPI, and wraps each outcome in Result. Each call passes the raw
 * response through processNetworkCall, casts it to the expected model and applies its own success
 * test, and any exception thrown becomes Result.Failure. getPaymentSource saves the ACH and card
 * source ids into DataManager, and the bank-account fetch reads the ACH id back from there.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository

import android.content.Context

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository.IOneTimePaymentRepository
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

class OneTimePaymentRepositoryImpl @Inject constructor(
    val context: Context,
    val dataManager: DataManager,
    val serverResidentAPI: ServerResidentAPI
) : IOneTimePaymentRepository {

    override suspend fun fetchBankAccountsAndCardDetailsFromServer(): Result<BankAccountList> {
        return try {
            //fetch CARD DETAILS AND BANK ACCOUNTS FROM BACKEND OR REMOTE SOURCE
            val response = serverResidentAPI.getBankAccounts(
                dataManager.getUserId(),
                dataManager.achPaymentSource
            )
            // The cast throws if processNetworkCall returns another type, and the catch below
            // turns that into Failure.
            val data = processNetworkCall(context, response) as BankAccountList
            // Success requires code 200. For example, code 500 or a null code gives Failure
            // carrying the server's errorMessage.
            if (data.code != null && data.code == 200) {
                Result.Success(data)
            } else {
                //ERROR HAPPENED WHILE FETCHING BANK ACCOUNTS & SAVED CARDS
                Result.Failure(Exception(data.errorMessage))
            }
        } catch (error: Exception) {
            Result.Failure(error)
        }
    }

    override suspend fun fetchPaymentSetting(): Result<PaymentSetting> {
        return try {
            val response = serverResidentAPI.getPropertyPaymentSetting()
            val data = processNetworkCall(context, response) as PaymentSetting
            // This check depends on the payload being present, not on a status code.
            if (data.paymentSettingData != null) {
                Result.Success(data)
            } else {
                Result.Failure(Exception(data.errorMessage))
            }
        } catch (error: Exception) {
            Result.Failure(error)
        }
    }


    override suspend fun getPaymentSource(): Result<GetPaymentSourcesResponse> {
        return try {
            val response = serverResidentAPI.getPaymentSources()
            val data = processNetworkCall(context, response) as GetPaymentSourcesResponse
            // Here an errorMessage that is null or empty counts as success.
            if(data.errorMessage.isNullOrEmpty()){
                // Each id is saved only when present. If toInt throws, the catch returns Failure,
                // and a card id not yet reached is left unchanged.
                data.getData()?.achPaymentSource?.let { achPaymentSource ->
                    dataManager.achPaymentSource = achPaymentSource.toInt()
                }
                data.getData()?.cardPaymentSource?.let { cardPaymentSource ->
                    dataManager.cardPaymentSource = cardPaymentSource.toInt()
                }

                Result.Success(data)
            }else{
                Result.Failure(Exception(data.errorMessage))
            }
        }catch (e:Exception){
            Result.Failure(e)
        }
    }
}
