/*
 * Wraps the three Adyen-related server calls behind the repository interface. Each call goes
 * through processNetworkCall and is cast to its expected DTO. A body code of 200 counts as
 * success; any other code, or any exception (a failed cast included), becomes Result.Failure
 * carrying a message. addCardToServer returns one Result computed on the IO dispatcher. The other
 * two return cold flows that emit exactly one Result each time they are collected. On success, the
 * public-key fetch caches its keys in dataManager and the countries fetch saves them to the local
 * database.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository

import android.content.Context
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.toGetCountries
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddCardAdyenRepositoryImpl @Inject constructor(
    val context: Context,
    val service: ServerResidentAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager
): AddCardAdyenRepository {

    /**
     * Property and user ids are read from dataManager when the call is made, so they must already
     * be set.
     */
    override suspend fun addCardToServer(paymentRequest: AddAdyenPaymentRequest): Result<AddCardResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val resp = processNetworkCall(
                    context,
                    service.addAdyenCard(
                        dataManager.getPropertyId(),
                        dataManager.getUserId(),
                        paymentRequest
                    )
                ) as AddCardResponse

                if (resp.code == 200) {
                    Result.Success(resp)
                } else {
                    // Prefers the server's own err text and falls back to the generic string only
                    // when err is null.
                    Result.Failure(Exception(resp.err ?: context.resources.getString(R.string.common_unexpected_error)))
                }
            } catch (e: Exception) {
                // Covers network errors and a response that is not an AddCardResponse, since a
                // failed cast throws here too.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_unexpected_error)))
            }
        }
    }

    override suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>> = flow {
        try {
            val response = processNetworkCall(context, service.getAdyenPublicKey()) as AdyenPublicKeysDto

            if(response.code == 200){
                // Caches environment and clientKey before emitting, so a collector reacting to
                // Success can read them from dataManager.
                dataManager.setAdyenEnvironment(response.publicKeys.environment)
                dataManager.setAdyenClientKey(response.publicKeys.clientKey)
                 emit(Result.Success(response))
            }
            else{
                emit(Result.Failure(Exception(context.resources.getString(R.string.common_unexpected_error))))
            }
        }
        catch(e: Exception){
            e.printStackTrace()
            emit(Result.Failure(e))
        }
    }

    /**
     * Converts the countries list to its stored form and saves it only on a 200 code; the flow
     * still emits the raw DTO.
     */
    override suspend fun getCountriesList(): Flow<Result<GetCountriesDto>> = flow {
        try {
            val response = processNetworkCall(context, service.getCountries()) as GetCountriesDto

            if(response.code == 200){
                val getCountries = response.toGetCountries()
                // Only the database write moves to Main. The emit stays outside withContext
                // because the flow builder rejects emissions from a different context.
                withContext(Dispatchers.Main) {
                    dbHelper.saveObjectToDB(getCountries)
                }
                emit(Result.Success(response))
            } else {
                emit(
                    Result.Failure(
                        Exception(
                            context.resources.getString(R.string.common_unexpected_error)
                        )
                    )
                )
            }

        }
        catch(e: Exception){
            e.printStackTrace()
            emit(Result.Failure(e))
        }
    }

}
