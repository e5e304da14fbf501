/*
 * Validates an Adyen card's billing address, saves the card through the repository, and loads the
 * public keys and country list the add-card screen needs. Validation checks each address field,
 * publishes one highlight event per field, and tallies failures in the shared count, which it
 * resets before returning. addCardToServer saves only when that tally is zero and reports Loading,
 * then the repository result or a Failure. fetchCardDetailsFromServer combines two use-case flows
 * into one success or failure event.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardUIData
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine

@HiltViewModel
class AddCardAdyenViewModel @Inject constructor(
    val context: Application, val getCountriesList: GetCountriesList,
    val getPublicKeys: GetPublicKeys, val repo: AddCardAdyenRepository): AndroidViewModel(context){

    /**
     * Carries Success(true) only when both the public keys and the country list loaded; anything
     * else becomes a Failure with a generic message.
     */
    private val mutableCardDetailEvent = MutableLiveData<Result<Boolean>>()
    var cardDetailEvent: LiveData<Result<Boolean>> = mutableCardDetailEvent

    private val mutableSaveCardDetailEvent = MutableLiveData<Result<AddCardResponse>>()
    var saveCardDetailEvent: LiveData<Result<AddCardResponse>> = mutableSaveCardDetailEvent

    /**
     * Receives one value per address field during each validation, country first and zip last; an
     * active observer gets all six in turn.
     */
    private val mutableTilHighLightEvent = MutableLiveData<AddCardUIData>()
    var tilHighLightEvent: LiveData<AddCardUIData> = mutableTilHighLightEvent

    /**
     * Failure tally shared by getErrorCount and validateCardDetails; it is only zero between
     * validations.
     */
    var count = 0

    /**
     * Every field is checked even after one fails, so each field's highlight is updated in a
     * single pass.
     */
    private fun validateCardDetails(paymentRequest: AddAdyenPaymentRequest): Boolean {
        val countryData = AddCardUIData.Country().apply {
            shouldShow = getErrorCount { paymentRequest.country.isNullOrEmpty() }
        }
        mutableTilHighLightEvent.value = countryData

        val streetData = AddCardUIData.Street().apply {
            shouldShow = getErrorCount { paymentRequest.street.isNullOrEmpty() }
        }
        mutableTilHighLightEvent.value = streetData

        val apartmentData = AddCardUIData.Apartment().apply {
            shouldShow = getErrorCount { paymentRequest.houseNumberOrName.isNullOrEmpty() }

        }
        mutableTilHighLightEvent.value = apartmentData

        val cityData = AddCardUIData.City().apply {
            shouldShow = getErrorCount { paymentRequest.city.isNullOrEmpty() }

        }
        mutableTilHighLightEvent.value = cityData

        val stateData = AddCardUIData.State().apply {
            shouldShow = getErrorCount { paymentRequest.stateOrProvince.isNullOrEmpty() }
        }
        mutableTilHighLightEvent.value = stateData

        val zipData = AddCardUIData.Zip().apply {
            shouldShow = getErrorCount { paymentRequest.postalCode.isNullOrEmpty() }
        }

        mutableTilHighLightEvent.value = zipData

        // With country and zip empty, count reaches 2, so the result is false.
        val isAllFieldValid = count <= 0
        // Resetting here keeps failures from this pass out of the next validation.
        count = 0
        return isAllFieldValid
    }

    // Counts a failed check and returns whether the check failed
    fun getErrorCount(function: () -> Boolean): Boolean {
        // The lambda runs once to decide the increment and again to produce the return value.
        if (function.invoke()) count++
        return function.invoke()
    }

    fun addCardToServer(paymentRequest: AddAdyenPaymentRequest){
        viewModelScope.launch {
            try {
                // On failed validation nothing is posted to the save event; only the field
                // highlights change.
                if (validateCardDetails(paymentRequest)) {
                    mutableSaveCardDetailEvent.value = Result.Loading
                    mutableSaveCardDetailEvent.value = repo.addCardToServer(paymentRequest)
                }
            } catch (e: Exception) {
                mutableSaveCardDetailEvent.value = Result.Failure(e)
            }
        }
    }

    fun fetchCardDetailsFromServer() {
        // Posted with setValue before launching, so this must be called on the main thread.
        mutableCardDetailEvent.value = Result.Loading

        viewModelScope.launch(Dispatchers.IO) {
            val pubKeyFlow = getPublicKeys.invoke()
            val countriesFlow = getCountriesList.invoke()

            // Emits only once both flows have produced a value, then again on each later emission
            // from either one.
            combine(pubKeyFlow, countriesFlow) {
                    publicKeyResponse, countriesResponse ->
                withContext(Dispatchers.Main) {
                    if (publicKeyResponse is Result.Success && countriesResponse is Result.Success) {
                        mutableCardDetailEvent.value = Result.Success(true)
                    } else {
                        mutableCardDetailEvent.value = Result.Failure(Exception(context.getString(R.string.common_unexpected_error)))
                    }
                }
            }.collect { }
        }
    }

}
