/*
 * Handles the ledger balance reply: a 200 reply is published, and when it carries a balance that
 * balance is also saved to DataManager and flagged as fetched in ReservationsAPIHelper; other
 * replies and failures become error responses.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

import retrofit2.Call

class LedgerBalanceCallback(
    private val ledgerBalanceData: MutableLiveData<GetLedgerBalanceResponse?>,
    private val reservationRepository: ReservationRepository
) : OnCallbackListener<GetLedgerBalanceResponse> {

    /**
     * No cancellation check here, so a call cancelled through cancelOngoingRequest still posts an
     * error value.
     */
    override fun onFailure(call: Call<GetLedgerBalanceResponse>?, error: ErrorModel?, retry: Boolean) {
        reservationRepository.setLedgerBalanceErrorDataValue(ledgerBalanceData, error?.msg)
    }

    override fun onResponse(response: GetLedgerBalanceResponse?) {
        if (response == null || response.code != 200) {
            reservationRepository.setLedgerBalanceErrorDataValue(ledgerBalanceData)
        } else {
            if (response.data?.ledgerBalance != null) {
                val ledgerBalance = response.data?.ledgerBalance?.toDouble()
                ReservationsAPIHelper.setLedgerBalanceFetched(true)
                reservationRepository.dataManager.setLadgerBalance(ledgerBalance.toString())
            }

            // A 200 reply is published even when it has no balance, in which case nothing is
            // saved.
            ledgerBalanceData.value = response
        }
    }
}
