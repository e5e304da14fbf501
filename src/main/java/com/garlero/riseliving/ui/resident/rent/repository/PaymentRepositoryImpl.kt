/*
 * Fetches three rent-payment responses from the resident API and turns each into a Result,
 * counting a missing payment URL or missing due-amount data as failure. Each method passes the API
 * call through processNetworkCall with the injected context, then checks one required field. A
 * failure carries the server's msg, or a generic localized string when msg is null. Any Exception
 * thrown while making or processing the call becomes a Failure with its message or the same
 * fallback string. The methods share no state and can be called in any order.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI
) : IPaymentRepository {

    override suspend fun getPaymentusPaymentUrl(): Result<PaymentusPaymentUrlResponse>{
        return try {
            val paymentusPaymentInformation = processNetworkCall(context,serverResidentAPI.getPaymentusPaymentInformation())
            // isNullOrEmpty fails both when paymentusUrlData is null and when its url is null or
            // empty, so a response whose data object is present but has no usable URL still ends
            // as Failure.
            if (paymentusPaymentInformation.paymentusUrlData?.url.isNullOrEmpty()){
                // This return leaves the function directly from inside try, so the catch block is
                // not involved, and the server's msg takes precedence over the generic string.
                return Result.Failure(Exception(paymentusPaymentInformation.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
            Result.Success(paymentusPaymentInformation)
        }catch (e: Exception){
            // e.message can be null for some exceptions, hence the fallback, so the Failure always
            // carries a non-null message.
            Result.Failure(Exception(e.message?:context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getDueAmount(): Result<PaymentDueAmountResponse>{
        return try {
            val dueAmount = processNetworkCall(context,serverResidentAPI.getPaymentDueAmount())
            // Only the presence of dueAmountData is checked, so any amount inside it, including
            // zero, counts as Success.
            if (dueAmount.dueAmountData!= null){
                return Result.Success(dueAmount)
            }
            Result.Failure(Exception(dueAmount.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
        }catch (e: Exception){
            Result.Failure(Exception(e.message?:context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getBiltPaymentUrl(): Result<BiltPaymentUrlResponse>{
        return try {
            val biltPaymentInformation = processNetworkCall(context,serverResidentAPI.getBiltPaymentInformation())
            // Same rule as the Paymentus method: a null biltUrlData or a null or empty url yields
            // Failure with msg or the generic string.
            if (biltPaymentInformation.biltUrlData?.url.isNullOrEmpty()){
                return Result.Failure(Exception(biltPaymentInformation.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
            Result.Success(biltPaymentInformation)
        }catch (e: Exception){
            Result.Failure(Exception(e.message?:context.getString(R.string.common_something_went_wrong)))
        }
    }
}
