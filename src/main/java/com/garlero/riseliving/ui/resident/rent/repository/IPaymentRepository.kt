package com.garlero.riseliving.ui.resident.rent.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse

/**
 * Represents the interface for payment repository operations.
 * Methods:
 * - getDueAmount(): Method for getting the due amount.
 * - getBiltPaymentUrl(): Method for getting the Bilt payment URL.
 * - getPaymentusPaymentUrl(): Method for getting the Paymentus payment URL.
 */
interface IPaymentRepository {
    /**
     * Each call suspends and may return null as well as a Result, so callers must handle null
     * before reading success or error.
     */
    suspend fun getDueAmount(): Result<PaymentDueAmountResponse>?
    suspend fun getBiltPaymentUrl(): Result<BiltPaymentUrlResponse>?
    suspend fun getPaymentusPaymentUrl(): Result<PaymentusPaymentUrlResponse>?
}
